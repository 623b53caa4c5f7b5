/*
 * Offers Java-callable static key-value accessors that forward almost every call to FastKVExtNew,
 * which stores through Hawk. The only exception is get, which reads Hawk directly. Some null
 * defaults are replaced here before forwarding, so the defaults a caller sees can differ from the
 * ones FastKVExtNew would apply.
 */
package com.movie.libutils

import com.orhanobut.hawk.Hawk
import java.util.HashMap

object FastKVExt {
    @JvmStatic
    fun putObject(key: String?, any: Any?) {
        FastKVExtNew.putObject(key,any)
    }

    @JvmStatic
    fun contains(key: String?): Boolean {
        return FastKVExtNew.contains(key);
    }

    @JvmStatic
    fun getBoolean(key: String?, b: Boolean?): Boolean {
        return FastKVExtNew.getBoolean(key,b);
    }

    @JvmStatic
    fun getInt(key: String?, i: Int?): Int {
        // A null default becomes -1 here, not the 0 that FastKVExtNew would use.
        return FastKVExtNew.getInt(key,i?:-1);
    }

    @JvmStatic
    fun getLong(key: String?, i: Long?): Long {
        return FastKVExtNew.getLong(key,i);
    }

    @JvmStatic
    fun get(key: String?): Any? {
        // Reads Hawk directly without the FastKVExtNew initialization step.
        return Hawk.get<Any>(key)
    }

    @JvmStatic
    fun <T> getMap(key: String?, t: Class<T>?): HashMap<String, HashMap<String, String>>? {
        return FastKVExtNew.getMap(key,t);
    }

    @JvmStatic
    fun getString(key: String?, s: String? = ""): String? {
        // A null default becomes an empty string, matching FastKVExtNew.
        return FastKVExtNew.getString(key,s?:"");
    }

    @JvmStatic
    fun putBoolean(key: String?, value: Boolean?) {
        FastKVExtNew.putBoolean(key,value);
    }

    @JvmStatic
    fun putInt(key: String?, value: Int?) {
        // Goes through putObject, so a null value is stored as null rather than being replaced.
        FastKVExtNew.putObject(key,value);
    }


    @JvmStatic
    fun <T> putList(key: String?, value: List< T>?) {
        FastKVExtNew.putList(key,value);
    }

    @JvmStatic
    fun <T> put(key: String?, value: T) {
        FastKVExtNew.put(key,value);
    }

    @JvmStatic
    fun putLong(key: String?, value: Long?) {
        FastKVExtNew.putLong(key,value);
    }

    @JvmStatic
    fun putString(key: String?, value: String?) {
        FastKVExtNew.putString(key,value);
    }

    @JvmStatic
    fun remove(key: String?) {
        FastKVExtNew.remove(key);
    }

    @JvmStatic
    fun clearExcept(exceptKey: String? = "") {
        // Defaults to an empty except-key and forwards to the legacy-store clear.
        FastKVExtNew.clearLegacyStore(exceptKey);
    }
}
