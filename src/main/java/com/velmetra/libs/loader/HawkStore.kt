/*
 * Offers a static, Java-callable facade over Hawk key-value storage, where most calls forward to
 * HawkStoreImpl, which builds Hawk before use. The facade sets its own defaults for missing
 * values, so results can differ from calling HawkStoreImpl directly.
 */
package com.velmetra.libs.loader

import com.orhanobut.hawk.Hawk

object HawkStore {
    /*获取数据*/
    @JvmStatic
    fun getObject(key: String): Any? {
        return Hawk.get(key)
    }

    /*保存数据*/
    @JvmStatic
    fun <T> putObject(key: String, value: T) {
        HawkStoreImpl.putObject(key, value)
    }

    /*保存数据*/
    @JvmStatic
    fun <T> putList(key: String, value: List<T>) {
        HawkStoreImpl.putList(key, value)
    }

    @JvmStatic
    fun contains(key: String): Boolean {
        return HawkStoreImpl.contains(key)
    }

    @JvmStatic
    fun remove(key: String) {
        HawkStoreImpl.remove(key)
    }

    @JvmStatic
    fun clearExcept(exceptKey: String = "") {
        HawkStoreImpl.clearExcept(exceptKey)
    }

    @JvmStatic
    fun putInt(key: String, value: Int?) {
        // Goes through putValue, so a null is handed to Hawk as is, whereas putLong, putString and
        // putBoolean replace null with 0L, an empty string or false.
        return HawkStoreImpl.putValue(key, value)
    }

    @JvmStatic
    fun putLong(key: String, value: Long?) {
        return HawkStoreImpl.putLong(key, value)
    }

    @JvmStatic
    fun putString(key: String, value: String?) {
        return HawkStoreImpl.putString(key, value)
    }

    @JvmStatic
    fun putBoolean(key: String, value: Boolean?) {
        return HawkStoreImpl.putBoolean(key, value)
    }

    @JvmStatic
    fun putValue(key: String, value: Any?) {
        return HawkStoreImpl.putValue(key, value)
    }

    @JvmStatic
    fun <T> getMap(key: String, clazz: Class<T>): HashMap<String, HashMap<String, String>> {
        return HawkStoreImpl.getMap(key, clazz)
    }

    @JvmStatic
    fun getInt(key: String, defaultValue: Int? = -1): Int {
        // A null or omitted default becomes -1; for example a missing key returns -1 here but 0
        // from HawkStoreImpl.getInt with its own default.
        return HawkStoreImpl.getInt(key, defaultValue ?: -1)
    }

    @JvmStatic
    fun getLong(key: String, defaultValue: Long? = 0): Long {
        return HawkStoreImpl.getLong(key, defaultValue)
    }

    @JvmStatic
    fun getString(key: String, defaultValue: String? = null): String {
        return HawkStoreImpl.getString(key, defaultValue ?: "")
    }

    @JvmStatic
    fun getBoolean(key: String, defaultValue: Boolean? = false): Boolean {
        return HawkStoreImpl.getBoolean(key, defaultValue)
    }
}
