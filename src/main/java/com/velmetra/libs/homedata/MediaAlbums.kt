/*
 * Reads all rows from the external image store, newest first, into RecentItem objects and groups
 * them into one Playlist per bucket. queryImages does the cursor work and filters rows through
 * isImageFile. groupByAlbum calls it, splits the items by bucket id and sorts the albums by their
 * newest image. A failure during the query is only printed, and the rows read before it are still
 * returned.
 */
package com.velmetra.libs.homedata

import android.content.ContentUris
import android.database.Cursor
import android.provider.MediaStore
import com.blankj.utilcode.util.Utils
import com.velmetra.libs.video.Playlist
import com.velmetra.libs.video.RecentItem

object MediaAlbums {
    val IMAGE_PROJECTION = arrayOf(
        MediaStore.Images.Media._ID,
        MediaStore.Images.Media.SIZE,
        MediaStore.Images.Media.DISPLAY_NAME,
        MediaStore.Images.Media.BUCKET_ID,
        MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
        MediaStore.Images.Media.DATE_ADDED,
    )

    val ID_DATA_PROJECTION = arrayOf(
        MediaStore.Images.Media._ID,
        MediaStore.Images.Media.DATA,
    )

    fun queryImages(): MutableList<RecentItem> {
        val result = mutableListOf<RecentItem>()
        var cursor: Cursor? = null
        try {
            cursor = Utils.getApp().contentResolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                IMAGE_PROJECTION,
                null,
                null,
                MediaStore.Images.Media.DATE_ADDED + " DESC"
            )
            // moveToFirst is false for an empty result, so a null or empty cursor gives an empty
            // list.
            if (cursor != null && cursor.moveToFirst()) {
                // A missing column throws here, and the catch below turns that into an empty list.
                val idIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
                val sizeIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.SIZE)
                val nameIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME)
                val bucketIdIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_ID)
                val bucketNameIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME)
                val dateIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_ADDED)
                do {
                    val id = cursor.getLong(idIndex)
                    if (id > 0) {
                        val item = RecentItem()
                        // The row id goes into durationMs, size into positionMs, bucket id into
                        // url and bucket name into filePath; groupByAlbum reads url and filePath
                        // back under those names.
                        item.durationMs = id
                        item.extra = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id).toString()
                        item.positionMs = cursor.getLong(sizeIndex)
                        item.title = cursor.getString(nameIndex)
                        item.url = cursor.getString(bucketIdIndex)
                        item.filePath = cursor.getString(bucketNameIndex)
                        // DATE_ADDED is in seconds, so 1000 becomes 1000000 milliseconds.
                        item.updatedAt = cursor.getLong(dateIndex) * 1000L
                        if (item.isImageFile()) {
                            result.add(item)
                        }
                    }
                } while (cursor.moveToNext())
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Closing has its own try, so an error while closing cannot leave the method.
            try {
                cursor?.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return result
    }

    fun groupByAlbum(): List<Playlist> {
        val images = queryImages()
        if (images.isEmpty()) {
            return emptyList()
        }
        // Items with a null bucket id share one group under the empty key.
        val grouped = images.groupBy { it.url ?: "" }
        return grouped.map { entry ->
            val bucketId = entry.key
            // Newest first, so firstOrNull below gives the album's latest image.
            val albumItems = entry.value.sortedByDescending { it.updatedAt }
            Playlist().apply {
                name = bucketId
                // coverUrl gets the newest image's bucket name, or a fixed fallback label when
                // that name is null or empty; sortIndex gets the image count.
                coverUrl = albumItems.firstOrNull()?.filePath.orEmpty().ifEmpty { "未命名相册" }
                sortIndex = albumItems.size
                subtitle = albumItems.firstOrNull()?.extra.orEmpty()
                items = albumItems.toMutableList()
            }
        }.toMutableList().apply {
            // Albums are put latest first by their newest image, and a missing time counts as 0.
            if (size > 1) {
                sortWith(Comparator { first, second ->
                    compareValues(second.items.firstOrNull()?.updatedAt ?: 0L,
                        first.items.firstOrNull()?.updatedAt ?: 0L)
                })
            }
        }
    }

    /**
     * A row with an empty extra is rejected, and a null or empty title is accepted. Otherwise the
     * lowercased title must end with a listed extension, so "IMG_1.JPG" passes and "clip.mp4" does
     * not.
     */
    fun RecentItem.isImageFile(): Boolean {
        if (extra.isEmpty()) {
            return false
        }
        val name = (title ?: "").lowercase()
        if (name.isEmpty()) {
            return true
        }
        return name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png") ||
            name.endsWith(".webp") || name.endsWith(".bmp") || name.endsWith(".heic") ||
            name.endsWith(".heif") || name.endsWith(".gif") || name.endsWith(".avif")
    }
}
