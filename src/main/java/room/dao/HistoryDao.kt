package room.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow
import room.entity.HistoryRecord

/**
 * 历史数据访问对象接口，用于操作历史表（history）的各种数据库操作。
 * 该接口使用 Room 持久化库处理历史记录的增删改查操作，部分查询方法返回 Flow 支持响应式数据流。
 */
@Dao
interface HistoryDao {
    /**
     * 插入一条新的历史记录到数据库，如果冲突则替换。
     *
     * @param record 要插入的历史记录对象
     * @return 新插入或更新记录的 ID
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(record: HistoryRecord): Long

    /**
     * 更新数据库中的历史记录。
     *
     * @param record 要更新的历史记录对象
     */
    @Update
    suspend fun update(record: HistoryRecord)

    /**
     * 从数据库中删除指定的历史记录。
     *
     * @param record 要删除的历史记录对象
     */
    @Delete
    suspend fun delete(record: HistoryRecord)

    /**
     * 获取所有历史记录，按时间降序排列，返回响应式数据流。
     *
     * @return 包含历史记录列表的 Flow 实例
     */
    @Query("SELECT * FROM history ORDER BY timestamp DESC")
    fun getAllHistory(): Flow<List<HistoryRecord>>

    /**
     * 获取从指定偏移量开始的 30 条历史记录，按时间降序排列，返回响应式数据流。
     *
     * @param offset 偏移量
     * @return 包含历史记录列表的 Flow 实例
     */
    @Query("SELECT * FROM history ORDER BY timestamp DESC LIMIT 30 OFFSET :offset ")
    fun getHistoryWithOffset(offset: Int): Flow<List<HistoryRecord>?>

    /**
     * 根据 URL 获取单条历史记录。
     *
     * @param url 要查询的 URL
     * @return 符合条件的历史记录，如果不存在则返回 null
     */
    @Query("SELECT * FROM history WHERE url = :url LIMIT 1")
    suspend fun getByUrl(url: String): HistoryRecord?

    /**
     * 获取历史记录的总数量。
     *
     * @return 历史记录的总数量
     */
    @Query("SELECT COUNT(*) FROM history")
    suspend fun getCount(): Int

    /**
     * 删除所有历史记录。
     *
     * @return 删除的记录数量
     */
    @Query("DELETE FROM history")
    suspend fun deleteAll(): Int

    /**
     * 清理指定时间之前的历史记录。
     *
     * @param cutoffTime 截止时间戳，早于此时间的记录将被删除
     * @return 删除的记录数量
     */
    @Query("DELETE FROM history WHERE timestamp < :cutoffTime")
    suspend fun clearOldHistory(cutoffTime: Long): Int


}
