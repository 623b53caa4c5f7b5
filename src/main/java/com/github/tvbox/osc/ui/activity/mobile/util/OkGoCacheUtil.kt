/*
 * Turns the INTERFACE_CACHE_SWITCH flag, which is on by default, into OkGo cache settings. Each
 * method reads the flag on every call, so the mode and the expiry time agree only if the flag does
 * not change between the two calls.
 */
package com.github.tvbox.osc.ui.activity.mobile.util

import com.lzy.okgo.cache.CacheMode
import com.movie.libutils.FastKVExt

/**
 * OkGo缓存工具类
 */
object OkGoCacheUtil {
    
    /**
     * 获取缓存模式
     */
    fun getCacheMode(): CacheMode {
        return if (FastKVExt.getBoolean("INTERFACE_CACHE_SWITCH", true)) {
            CacheMode.IF_NONE_CACHE_REQUEST
        } else {
            CacheMode.NO_CACHE // 不缓存
        }
    }
    
    /**
     * 获取缓存过期时间
     */
    fun getCacheExpireTime(): Long {
        return if (FastKVExt.getBoolean("INTERFACE_CACHE_SWITCH", true)) {
            // 2 × 60 × 60 × 1000 = 7,200,000 milliseconds.
            2 * 60 * 60 * 1000L // 2小时
        } else {
            0L // 不缓存
        }
    }
}
