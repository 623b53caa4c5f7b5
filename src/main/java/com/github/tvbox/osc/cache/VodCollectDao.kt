/*
 * Room queries on the favourites table. insert replaces on a conflict of the unique source and
 * video index, so the new row gets a fresh id. insert returns that row id, and getAll lists the
 * newest first.
 */
package com.github.tvbox.osc.cache

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface VodCollectDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(collect: VodCollect): Long

    @Query("SELECT * FROM vodCollect ORDER BY id DESC")
    fun getAll(): List<VodCollect>

    /**
     * In SQL a null never equals anything, so a null source key or video id always counts 0.
     */
    @Query("SELECT COUNT(*) FROM vodCollect WHERE sourceKey = :sourceKey AND vodId = :vodId")
    fun count(sourceKey: String?, vodId: String?): Int

    @Query("DELETE FROM vodCollect WHERE sourceKey = :sourceKey AND vodId = :vodId")
    fun delete(sourceKey: String?, vodId: String?)

    @Query("DELETE FROM vodCollect WHERE id = :id")
    fun deleteById(id: Int)
}
