/*
 * Reads one stored switch, default on, at every access to choose OkGo's cache mode and max age:
 * cache first when on, no cache and zero when off.
 */
package com.velmetra.libs.homedata

import com.lzy.okgo.cache.CacheMode as RequestCacheMode
import com.velmetra.libs.loader.HawkStore

object CacheConfig {
    val cachePolicy: RequestCacheMode
        get() = if (HawkStore.getBoolean("INTERFACE_CACHE_SWITCH", true)) RequestCacheMode.IF_NONE_CACHE_REQUEST else RequestCacheMode.NO_CACHE

    // Two hours in milliseconds while interface caching is enabled.
    val cacheMaxAge: Long
        get() = if (HawkStore.getBoolean("INTERFACE_CACHE_SWITCH", true)) 7200000L else 0L
}
