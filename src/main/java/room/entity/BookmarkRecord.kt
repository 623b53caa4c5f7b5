/*
 * Defines the Room row for the bookmark table, read and written through BookmarkDao; url is unique
 * across rows, so a second insert with the same url is rejected by the database.
 */
package room.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * 书签记录实体类，代表数据库中的一条书签记录。
 * 每个书签包含 URL、名称、Logo 图片 URL、时间戳、扩展信息、文件夹和主机信息。
 * 实现了 Serializable 接口，以便该类的对象可以被序列化。
 */
@Entity(
    tableName = "bookmark",
    indices = [Index(value = ["url"], unique = true)]
)
/**
 * id is declared in the class body, not the constructor, so equals, hashCode, toString and copy
 * ignore it: a copy starts with id 0, and two records differing only by id compare equal.
 */
data class BookmarkRecord(
    /**
     * 书签的 URL。
     */
    @ColumnInfo(name = "url")
    var url: String,
    /**
     * 书签的显示名称。
     */
    @ColumnInfo(name = "name")
    var name: String,
    /**
     * 书签的 Logo 图片 URL。
     */
    @ColumnInfo(name = "logo_url")
    val logoUrl: String?,
    /**
     * 记录的时间戳。
     */
    @ColumnInfo(name = "timestamp")
    val timestamp: Long,
    /**
     * 书签的扩展信息。
     */
    @ColumnInfo(name = "ext")
    val ext: String? = null,
    /**
     * 书签所在的文件夹，可为空。
     */
    @ColumnInfo(name = "folder")
    val folder: String? = null,
    /**
     * 书签对应的主机地址，可为空。
     */
    @ColumnInfo(name = "host")
    val host: String? = null
) : Serializable {
    /**
     * 数据库中记录的主键，自动生成。
     */
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0
}
