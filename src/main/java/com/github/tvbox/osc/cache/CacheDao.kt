/*
 * Room access to the cache table by key. Both save methods replace a row whose key already exists,
 * so saving works as an upsert, and get returns null when no row has the key.
 */
package com.github.tvbox.osc.cache

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface CacheDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun save(cache: Cache)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun save(list: List<Cache>)

    @Query("SELECT * FROM cache WHERE `key` = :key")
    fun get(key: String): Cache?

    @Query("SELECT * FROM cache")
    fun getAll(): List<Cache>

    @Query("DELETE FROM cache WHERE `key` = :key")
    fun delete(key: String)
}
