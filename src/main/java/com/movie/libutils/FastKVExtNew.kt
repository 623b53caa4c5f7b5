/*
 * Wraps Hawk storage so that each read or write first makes sure Hawk is initialized with the
 * application context. Put methods for Boolean, Long and String replace null with false, 0 or an
 * empty string before storing. The generic, object and list puts store whatever is given. Getters
 * pass a non-null default to Hawk and fall back to it when the key is absent.
 */
package com.movie.libutils

import com.blankj.utilcode.util.Utils
import com.orhanobut.hawk.Hawk
import com.velmetra.libs.loader.HawkStoreImpl
import java.util.HashMap

object FastKVExtNew {
    @JvmStatic
    fun putBoolean(key: String?, value: Boolean?) {
        ensureInit();
        Hawk.put(key,value?: false);
    }

    @JvmStatic
    fun contains(key: String?): Boolean {
        ensureInit()
        return Hawk.contains(key)
    }

    @JvmStatic
    fun getBoolean(key: String?, b: Boolean?): Boolean {
        ensureInit()
        // A null default becomes false.
        return Hawk.get(key,b?:false);
    }

    @JvmStatic
    fun getInt(key: String?, i: Int?): Int {
        ensureInit()
        return Hawk.get(key,i?:0);
    }

    @JvmStatic
    fun <T> getMap(
        key: String?,
        t: Class<T>?
    ): HashMap<String, HashMap<String, String>>? {
        ensureInit()
        // The requested class is not used; the default is a new empty nested map.
        return Hawk.get(key, HashMap<String, HashMap<String, String>>())
    }


    @JvmStatic
    fun getLong(key: String?, i: Long?): Long {
        ensureInit()
        return Hawk.get(key,i?:0L);
    }

    @JvmStatic
    fun getString(key: String?, s: String?): String {
        ensureInit()
        return Hawk.get(key,s?:"");
    }


    @JvmStatic
    fun putObject(key: String?, any: Any?) {
        ensureInit()
        // No null substitution, unlike the typed puts.
        Hawk.put(key,any);
    }

     @JvmStatic
     fun <T> putList( key: String?,  value: List<T?>?) {
        ensureInit()
         Hawk.put(key,value)
    }

    @JvmStatic
    fun putLong( key: String?,  value: Long?) {
        ensureInit()
        // A null value is stored as 0L.
        Hawk.put(key,value?:0L);
    }

    @JvmStatic
    fun <T> put( key: String?,  value: T?) {
        ensureInit()
        Hawk.put(key,value);
    }

    @JvmStatic
    fun remove(key: String?) {
        ensureInit()
        Hawk.delete(key);
    }

    @JvmStatic
    fun putString(key: String?, value: String?) {
        ensureInit()
        Hawk.put(key,value?:"")
    }

    /**
     * Does not call ensureInit and delegates clearing to HawkStoreImpl with a null except-key
     * turned into an empty string.
     */
    @JvmStatic
    fun clearLegacyStore(exceptKey: String?) {
        // 清空 Hawk 使用的 SP 文件 "Hawk2"，保留 exceptKey 对应的原始数据
        HawkStoreImpl.clearExcept(exceptKey.orEmpty())
    }

    /**
     * Initializes Hawk only if it is not built yet, so repeated calls are cheap. Both branches
     * return true.
     */
    fun ensureInit(): Boolean {
        return if (Hawk.isBuilt()){
            true
        } else {
            Hawk.init(Utils.getApp())
            true
        }
    }

}
