/*
 * Persists single values in the app-wide Preferences DataStore with a save-time stamp, and reads
 * them back once, either raw, parsed from JSON, or only if fresh. Every read takes the first
 * snapshot of the data flow and every write goes through an atomic edit. All keys share one
 * timestamp entry, so whichever key was saved last sets the age that getData checks for every key.
 */
package com.movie.libutils

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.Utils
import com.velmetra.libs.loader.dataStore
import kotlinx.coroutines.flow.first
import kotlin.reflect.KClass

object DataStoreUtils {

    // 定义Preferences Keys
    object Keys {
        /**
         * Predefined string key for general content.
         */
        val contentKey = stringPreferencesKey("content")
        /**
         * One shared timestamp slot, overwritten by every saveData call whatever key it writes.
         */
        private val timestampKey = longPreferencesKey("timestamp")

        fun getTimestampKey() = timestampKey
    }

    // 存储String数据
    suspend fun saveData(key: Preferences.Key<String>, content: String) {
        val timestamp = System.currentTimeMillis()
        Utils.getApp().dataStore.edit { prefs ->
            prefs[key] = content
            // Written in the same edit as the value, so the value and its stamp change together.
            prefs[Keys.getTimestampKey()] = timestamp
        }
    }

    // 读取String数据
    suspend fun getStringData(key: Preferences.Key<String>): String? {
        val prefs = Utils.getApp().dataStore.data.first()
        return prefs[key]
    }

    // 读取泛型数据
    @Suppress("UNCHECKED_CAST")
    suspend fun <T : Any> getDataT(key: Preferences.Key<T>, clazz: KClass<T>): T? {
        val prefs = Utils.getApp().dataStore.data.first()
        // A stored String is treated as JSON and parsed into clazz; any other stored type is
        // returned as is.
        return when (val value = prefs[key]) {
            is String -> GsonUtils.fromJson(value, clazz.java) // 转换字符串为对象
            else -> value
        }
    }

    // 删除数据
    suspend fun deleteData(key: Preferences.Key<*>) {
        Utils.getApp().dataStore.edit { prefs ->
            prefs.remove(key)
        }
    }

    /**
     * Returns the value only if the shared timestamp is at most three minutes old, and returns
     * null if either the value or the timestamp is missing.
     */
    suspend fun <T : Any> getData(key: Preferences.Key<T>): T? {
        val prefs = Utils.getApp().dataStore.data.first()
        val value = prefs[key]
        val storedTime = prefs[Keys.getTimestampKey()]

        return if (value != null && storedTime != null) {
            val currentTime = System.currentTimeMillis()
            // 3 * 60 * 1000 = 180000 ms; saved at 0 and read at 200000, the difference exceeds the
            // limit and the branch below runs.
            if ((currentTime - storedTime) <= 3 * 60 * 1000) {
                value
            } else {
                // Removes only this key; the shared timestamp stays, so other keys keep being aged
                // against it.
                deleteData(key) // 超时删除数据
                null
            }
        } else null
    }

}
