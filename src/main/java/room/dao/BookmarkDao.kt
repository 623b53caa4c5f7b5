package room.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow
import room.entity.BookmarkRecord

/**
 * 书签数据访问对象接口，用于操作书签表（bookmark）的各种数据库操作。
 * 该接口使用 Room 持久化库处理书签的增删改查操作，查询方法返回 Flow 支持响应式数据流。
 */
@Dao
interface BookmarkDao {
    /**
     * 插入一条新的书签记录到数据库。
     *
     * @param bookmark 要插入的书签记录对象
     * @return 新插入记录的 ID
     */
    @Insert
    suspend fun insert(bookmark: BookmarkRecord): Long

    /**
     * 更新数据库中的书签记录。
     *
     * @param bookmark 要更新的书签记录对象
     */
    @Update
    suspend fun update(bookmark: BookmarkRecord)

    /**
     * 从数据库中删除指定的书签记录。
     *
     * @param bookmark 要删除的书签记录对象
     */
    @Delete
    suspend fun delete(bookmark: BookmarkRecord)

    /**
     * 获取所有书签记录，返回响应式数据流。
     *
     * @return 包含书签记录列表的 Flow 实例
     */
    @Query("SELECT * FROM bookmark")
    fun getAllBookmarks(): Flow<List<BookmarkRecord>>

    /**
     * 获取指定文件夹下的所有书签记录，返回响应式数据流。
     *
     * @param folder 文件夹名称
     * @return 包含书签记录列表的 Flow 实例
     */
    @Query("SELECT * FROM bookmark WHERE folder = :folder ORDER BY name COLLATE NOCASE ASC")
    fun getBookmarksByFolder(folder: String): Flow<List<BookmarkRecord>>

    /**
     * 获取所有不为空的文件夹名称，返回响应式数据流。
     *
     * @return 包含文件夹名称列表的 Flow 实例
     */
    @Query("SELECT DISTINCT folder FROM bookmark WHERE folder IS NOT NULL")
    fun getFolders(): Flow<List<String>>

    /**
     * 根据 URL 获取单条书签记录。
     *
     * @param url 要查询的 URL
     * @return 符合条件的书签记录，如果不存在则返回 null
     */
    @Query("SELECT * FROM bookmark WHERE url = :url LIMIT 1")
    suspend fun getByUrl(url: String): BookmarkRecord?

    /**
     * 根据偏移量和每页显示的记录数获取书签记录。
     *
     * @param offset 偏移量
     * @param limit 每页显示的记录数
     * @return 书签记录列表
     */
    @Query("SELECT * FROM bookmark  LIMIT :limit OFFSET :offset")
    suspend fun getBookmarksByPage(offset: Int, limit: Int): List<BookmarkRecord>?

    /**
     * 获取书签的总数量，返回响应式数据流。
     *
     * @return 包含书签总数量的 Flow 实例
     */
    @Query("SELECT COUNT(*) FROM bookmark")
    fun getBookmarkCount(): Flow<Int>
}
