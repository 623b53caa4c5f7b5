/*
 * Wraps Hawk so that each read and write first makes sure Hawk is built, and the typed calls
 * replace null defaults or values with 0, 0L, false or an empty string. clearExcept works below
 * Hawk, wiping the SharedPreferences file named Hawk2 directly while keeping one raw entry.
 */
package com.velmetra.libs.loader

import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.SPUtils
import com.orhanobut.hawk.Hawk

object HawkStoreImpl {
        /*初始化*/
        fun ensureInitialized(): Boolean {
            // Hawk is built once with the application context; later calls skip the build.
            if (!Hawk.isBuilt()) {
                Hawk.init(Utils.getApp()).build()
            }
            // Always true, so callers can ignore the result.
            return true
        }
    /*获取数据*/
    @JvmStatic
    fun getString(key: String, defaultValue: String? = ""): String {
        ensureInitialized()
        return Hawk.get(key, defaultValue ?: "")
    }

    /*获取数据*/
    @JvmStatic
    fun getBoolean(key: String, defaultValue: Boolean? = false): Boolean {
        ensureInitialized()
        return Hawk.get(key, defaultValue ?: false)
    }

    @JvmStatic
    fun <T> getMap(key: String, clazz: Class<T>): HashMap<String, HashMap<String, String>> {
        ensureInitialized()
        // A missing key yields a new empty map.
        return Hawk.get(key, hashMapOf())
    }

    /*保存数据*/
    @JvmStatic
    fun <T> putObject(key: String, value: T) {
        ensureInitialized()
        Hawk.put(key, value)
    }

    @JvmStatic
    fun <T> putList(key: String, value: List<T>) {
        ensureInitialized()
        Hawk.put(key, value)
    }

    /*获取数据*/
    @JvmStatic
    fun getInt(key: String, defaultValue: Int?= 0): Int {
        ensureInitialized()
        return Hawk.get(key, defaultValue ?: 0)
    }

    /*保存数据*/
    @JvmStatic
    fun putLong(key: String, value: Long?) {
        ensureInitialized()
        // Null is stored as 0L, so a later getLong returns 0 rather than its default.
        Hawk.put(key, value ?: 0L)
    }

    /*保存数据*/
    @JvmStatic
    fun putString(key: String, value: String?) {
        ensureInitialized()
        Hawk.put(key, value ?: "")
    }

    @JvmStatic
    fun putBoolean(key: String, value: Boolean?) {
        ensureInitialized()
        Hawk.put(key, value ?: false)
    }

    @JvmStatic
    fun putValue(key: String, value: Any?) {
        ensureInitialized()
        Hawk.put(key, value)
    }


    /*获取数据*/
    @JvmStatic
    fun getLong(key: String, defaultValue: Long? = 0): Long {
        ensureInitialized()
        return Hawk.get(key, defaultValue ?: 0L)
    }


    @JvmStatic
    fun contains(key: String): Boolean {
        ensureInitialized()
        return Hawk.contains(key)
    }

    @JvmStatic
    fun remove(key: String) {
        ensureInitialized()
        Hawk.delete(key)
    }

    @JvmStatic
    fun clearExcept(exceptKey: String = "") {
        // 清空 "Hawk2" 存储，保留 exceptKey 对应的原始数据
        val sp = SPUtils.getInstance("Hawk2", 0)
        // Keeps the stored string only if the key is non-empty and present; an empty exceptKey
        // clears everything.
        val kept = if (exceptKey.isNotEmpty() && sp.contains(exceptKey)) sp.getString(exceptKey) else null
        sp.clear()
        if (kept != null) {
            // The kept value is written back raw, as it was stored, after the clear.
            sp.put(exceptKey, kept)
        }
    }
}
