/*
 * Reads and writes string values in the app's preferences DataStore, reached through the
 * application from Utils; every save also stamps the store with the current time.
 */
package com.velmetra.libs.loader

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.blankj.utilcode.util.Utils
import kotlinx.coroutines.flow.first

object DataStoreHelper {
    object Keys {
        val contentKey = stringPreferencesKey("content")
        val timestampKey = longPreferencesKey("timestamp")
    }
    /**
     * Suspends until the first snapshot is read; an unsaved key gives null.
     */
    suspend fun getStringData(key: Preferences.Key<String>): String? {
        val dataStore = Utils.getApp().dataStore
        // 获取最新数据
        val preferences = dataStore.data.first()
        // 返回数据
        return preferences[key]
    }

    suspend fun saveData(key: Preferences.Key<String>, content: String) {
        val timestamp = System.currentTimeMillis()
        val dataStore = Utils.getApp().dataStore
        // One edit writes both, so content and timestamp change together.
        dataStore.edit { preferences ->
            preferences[key] = content
            preferences[Keys.timestampKey] = timestamp
        }
    }
}
