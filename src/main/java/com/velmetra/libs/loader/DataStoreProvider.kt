/*
 * Gives every Context the same preferences DataStore, stored under the name app_preferences,
 * created lazily on first access.
 */
@file:JvmName("DataStoreProvider")

package com.velmetra.libs.loader

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

val Context.dataStore: DataStore<Preferences> by preferencesDataStore(
    name = "app_preferences",
)
