/*
 * Tests MobileLocalVideoListActivity against a fake media store, Media, which is registered under
 * the MediaStore authority and answers every query with one row per file in its shared list. Each
 * test first fills that list with files under a temporary folder, then opens the activity, waits
 * for its folder rows and acts on them. Tapping a folder starts the player with a local series,
 * while a long press or the edit bar deletes after a dialog is confirmed. The checks use the
 * started intent, the player's current URL, the files on disk and the adapter's item count.
 */
package com.github.tvbox.osc.ui.activity.mobile

import com.github.tvbox.osc.waitFor
import android.content.ContentProvider
import android.content.ContentValues
import android.content.DialogInterface
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper.getMainLooper
import android.provider.MediaStore
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.github.tvbox.osc.R
import com.github.tvbox.osc.bean.VodInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import sourceserver.SourceServer
import xyz.doikki.videoplayer.player.VideoView
import java.io.File
import java.net.URL
import java.time.Duration

/** Job 30: folders of videos on storage, played as a "local" series, deleted with their files. */
@RunWith(RobolectricTestRunner::class)
class LocalVideoTest {
    @get:Rule
    val tmp = TemporaryFolder()

    /** The device's media store: one row per file it was given. */
    class Media : ContentProvider() {
        override fun onCreate() = true
        // The uri, selection, arguments and order are ignored: every query returns all files in
        // list order, with only the requested columns filled.
        override fun query(uri: Uri, projection: Array<String>?, s: String?, a: Array<String>?, o: String?): Cursor =
            MatrixCursor(projection).apply {
                files.forEachIndexed { i, f ->
                    addRow(projection!!.map {
                        when (it) {
                            // Ids start at 1 from the file's position in the list.
                            MediaStore.Video.Media._ID -> i + 1
                            MediaStore.Video.Media.DATA -> f.path
                            MediaStore.Video.Media.DISPLAY_NAME -> f.name
                            // The bucket id is the hash of the parent folder's path, so files in
                            // one folder group together: a.mp4 and b.mp4 share the Movies bucket,
                            // while c.mp4 has its own.
                            MediaStore.Video.Media.BUCKET_ID -> f.parentFile!!.path.hashCode().toString()
                            MediaStore.Video.Media.BUCKET_DISPLAY_NAME -> f.parentFile!!.name
                            // Size and duration both report the file length in bytes.
                            MediaStore.Video.Media.SIZE, MediaStore.Video.Media.DURATION -> f.length()
                            else -> null
                        }
                    }.toTypedArray())
                }
            }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
        // Shared across tests through the companion object, so each test clears it before adding
        // its own files.
        companion object { val files = mutableListOf<File>() }
    }

    private fun rows(list: RecyclerView): List<android.view.View> {
        // Measuring and laying out creates the row views before they are read.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 4000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    @Test
    fun foldersPlayAsALocalSeriesAndDeleteWithTheirFiles() {
        val movies = tmp.newFolder("Movies")
        val camera = tmp.newFolder("Camera")
        Media.files.clear()
        Media.files += listOf(File(movies, "a.mp4"), File(movies, "b.mp4"), File(camera, "c.mp4"))
        // A short-lived server is started just to fetch a real audio file and then stopped; the
        // bytes are written into each video so the player has playable content.
        val mp3 = SourceServer.startOnLoopback().let { s -> URL(s.url("/media/silence.mp3")).readBytes().also { s.stop() } }
        Media.files.forEach { it.writeBytes(mp3) }
        Robolectric.setupContentProvider(Media::class.java, MediaStore.AUTHORITY)

        val activity = Robolectric.buildActivity(MobileLocalVideoListActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        // Two rows, one per folder, appear once the store has been read.
        waitFor { (list.adapter?.itemCount ?: 0) >= 2 }
        val moviesRow = rows(list).first { it.findViewById<android.widget.TextView>(R.id.subTitle).text.contains("Movies") }

        moviesRow.findViewById<android.view.View>(R.id.contentLayout).performClick()
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(MobilePlayActivity::class.java.name, intent.component?.className)
        @Suppress("DEPRECATION")
        val vod = intent.extras!!.getSerializable("vodInfo") as VodInfo
        assertEquals("local", vod.sourceKey)
        // The two files of the Movies folder form the episodes under the play flag.
        assertEquals(2, vod.seriesMap[vod.playFlag]!!.size)
        // The player plays the folder's files one after the other (its clock moves with the looper's).
        val page = Robolectric.buildActivity(MobilePlayActivity::class.java, intent).setup()
        val player = page.get().findViewById<VideoView<*>>(R.id.videoView)
        assertEquals("file://" + File(movies, "a.mp4").path, player.playUrl)
        // The player moving on to b.mp4 shows it advances through the folder; polling every 100 ms
        // for up to 20 seconds gives the audio time to play out.
        waitFor(20_000, Duration.ofMillis(100)) { player.playUrl == "file://" + File(movies, "b.mp4").path }
        // The player page is torn down before the test returns to the list.
        page.pause().stop().destroy()

        // A long press asks for confirmation, and the dialog's positive button deletes the folder
        // together with its files.
        moviesRow.performLongClick()
        shadowOf(getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(getMainLooper()).idle()
        // Only the Movies folder goes; the Camera folder and its row stay, leaving one row.
        assertFalse(movies.exists())
        assertTrue(camera.exists())
        assertEquals(1, list.adapter!!.itemCount)
    }

    @Test
    fun theEditBarDeletesTheCheckedFoldersVideosAndKeepsItsOtherFiles() {
        val camera = tmp.newFolder("Camera")
        // The photo is not in the fake store, so the delete must leave it in place.
        val photo = File(camera, "p.jpg").apply { writeText("photo") }
        Media.files.clear()
        Media.files += File(camera, "c.mp4").apply { writeText("video") }
        Robolectric.setupContentProvider(Media::class.java, MediaStore.AUTHORITY)
        val activity = Robolectric.buildActivity(MobileLocalVideoListActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { list.adapter?.itemCount == 1 }

        // Tapping the toolbar enters edit mode.
        activity.findViewById<android.view.View>(R.id.toolbar).performClick()
        rows(list)[0].findViewById<android.view.View>(R.id.contentLayout).performClick()
        // In edit mode a tap only checks the row.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
        // Delete is pressed in the bar and then confirmed in the dialog.
        activity.findViewById<android.view.View>(R.id.delete).performClick()
        shadowOf(getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(getMainLooper()).idle()
        // The video is deleted while the photo, and with it the folder, remains; the list ends up
        // empty.
        assertFalse(File(camera, "c.mp4").exists())
        assertTrue(photo.exists())
        assertEquals(0, list.adapter!!.itemCount)
    }
}
