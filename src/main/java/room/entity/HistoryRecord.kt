/*
 * Defines the Room row for the history table; url is unique, so HistoryDao's REPLACE insert
 * removes the older row when a url is visited again.
 */
package room.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * The name property is stored in the column named title.
 */
@Entity(tableName = "history",indices = [Index(value = ["url"], unique = true)])
data class HistoryRecord(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    @ColumnInfo(name = "url")
    val url: String,
    @ColumnInfo(name = "title")
    val name: String,
    @ColumnInfo(name = "logo_url")
    val logoUrl: String?,
    @ColumnInfo(name = "timestamp")
    val timestamp: Long,
    @ColumnInfo(name = "ext")
    val ext: String?,
    @ColumnInfo(name = "host")
    val host: String? = null
)
