/*
 * Room queries on the history table, all ordered by id. A replacing insert gives a re-watched
 * video a new, highest id. RoomDataManger calls keepNewest after each insert to cap the history.
 */
package com.github.tvbox.osc.cache

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface VodRecordDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(record: VodRecord): Long

    /**
     * SQLite treats a negative limit as no limit.
     */
    @Query("SELECT * FROM vodRecord ORDER BY id DESC LIMIT :limit")
    fun getAll(limit: Int): List<VodRecord>

    @Query("SELECT * FROM vodRecord WHERE sourceKey = :sourceKey AND vodId = :vodId")
    fun get(sourceKey: String?, vodId: String?): VodRecord?

    @Query("DELETE FROM vodRecord WHERE sourceKey = :sourceKey AND vodId = :vodId")
    fun delete(sourceKey: String?, vodId: String?)

    /**
     * Also used by clearAll; the ids of later rows keep counting from the old highest.
     */
    @Query("DELETE FROM vodRecord")
    fun deleteAll()

    /** Deletes all but the newest [count] records. */
    @Query("DELETE FROM vodRecord WHERE id NOT IN (SELECT id FROM vodRecord ORDER BY id DESC LIMIT :count)")
    fun keepNewest(count: Int)
}
