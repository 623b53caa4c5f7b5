/*
 * Tests local and WebDAV backup and restore against a DavServer on loopback that serves a
 * temporary directory for a fixed user and password. Before each test one history record and a
 * Hawk setting are written, and changeEverything wipes both, so a restore can be seen to bring
 * them back. Local backups go to a fixed folder on external storage. WebDAV backups are uploaded
 * by BackupUtil and listed by WebDavBackUpDialog, whose first row restores. Work that finishes off
 * the main thread is awaited with waitFor, or with timed loops that keep idling the main looper.
 */
package com.github.tvbox.osc.ui.backup

import com.github.tvbox.osc.waitFor
import android.os.Environment
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.github.tvbox.osc.R
import com.github.tvbox.osc.bean.VodInfo
import com.github.tvbox.osc.cache.RoomDataManger
import com.github.tvbox.osc.ui.activity.mobile.bean.WebDavBackUpBean
import com.github.tvbox.osc.ui.activity.mobile.dialog.MobileBackUpDialog
import com.github.tvbox.osc.ui.dialog.WebDavBackUpDialog
import com.github.tvbox.osc.util.BackupUtil
import com.hjq.permissions.Permission
import com.movie.libutils.FastKVExt
import com.orhanobut.hawk.Hawk
import davserver.DavServer
import java.io.File
import java.nio.file.Files
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class BackupTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Made once per test instance and deleted in stop, so each test starts with an empty WebDAV
     * root.
     */
    private val davRoot: File = Files.createTempDirectory("dav").toFile()
    private lateinit var dav: DavServer
    private lateinit var activity: AppCompatActivity

    @Before
    fun start() {
        dav = DavServer.startOnLoopback(davRoot, "me", "secret")
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        RoomDataManger.insertVodRecord("site", VodInfo().apply { id = "7"; sourceKey = "site"; name = "Kept" })
        Hawk.put("home_setting", "before")
    }

    @After
    fun stop() {
        dav.stop()
        davRoot.deleteRecursively()
    }

    /**
     * The assertNull proves the wipe took effect, so a later match can only come from the restore.
     */
    private fun changeEverything() {
        RoomDataManger.clearAll()
        Hawk.put("home_setting", "after")
        assertNull(RoomDataManger.getVodInfo("site", "7"))
    }

    /**
     * Waits for rows, measures with EXACTLY specs so the list gets a definite 1080 by 1920 size,
     * then taps the name view of the row at adapter position 0.
     */
    private fun clickFirstRow(dialog: DialogFragment, list: Int) {
        val recycler = dialog.requireView().findViewById<RecyclerView>(list)
        waitFor { (recycler.adapter?.itemCount ?: 0) > 0 }
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        recycler.layout(0, 0, 1080, 1920)
        recycler.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.name).performClick()
    }

    @Test
    fun localBackupRestoresHistoryAndSettings() {
        // Storage permissions are granted so the local backup can write to external storage.
        shadowOf(app).grantPermissions(*Permission.Group.STORAGE)
        val dialog = MobileBackUpDialog()
        dialog.show(activity.supportFragmentManager, "")
        shadowOf(Looper.getMainLooper()).idle()
        dialog.requireView().findViewById<View>(R.id.bottomText).performClick()
        val folder = File(Environment.getExternalStorageDirectory(), "影视仓/ysc_mobile_backup")
        // single() requires exactly one backup entry in the folder, holding the files "hawk" and
        // "sqlite".
        assertEquals(listOf("hawk", "sqlite"), folder.listFiles()!!.single().list()!!.sorted())

        changeEverything()
        clickFirstRow(dialog, R.id.recycler_view)
        assertEquals("Kept", RoomDataManger.getVodInfo("site", "7")?.name)
        assertEquals("before", Hawk.get<String>("home_setting"))
        // The folder lies outside davRoot, so stop does not remove it and the test deletes it
        // here.
        folder.deleteRecursively()
    }

    /**
     * The user name matches the one the server was started with; only the password varies between
     * tests.
     */
    private fun account(pwd: String) = WebDavBackUpBean().apply { name = "me"; this.pwd = pwd; url = dav.url() }

    @Test
    fun webDavBackupIsListedAndRestored() {
        FastKVExt.putObject("WEB_DAV_ACCOUNT", account("secret"))
        BackupUtil.backup(false)
        val uploaded = File(davRoot, "YSC_mobile")
        // The upload finishes off the main thread, so the test polls for a name ending in
        // ".backup" inside YSC_mobile.
        waitFor { uploaded.list()?.any { it.endsWith(".backup") } == true }

        changeEverything()
        val dialog = WebDavBackUpDialog.newInstance()
        dialog.show(activity.supportFragmentManager, "")
        shadowOf(Looper.getMainLooper()).idle()
        clickFirstRow(dialog, R.id.recycler_view_mobile)
        waitFor { Hawk.get<String>("home_setting") == "before" }
        assertEquals("Kept", RoomDataManger.getVodInfo("site", "7")?.name)
        // The restore's callback schedules the app's relaunch (a process exit); it must come within
        // this test, so that the reset of the main looper drops it rather than a later test's clock.
        waitFor { ShadowToast.getTextOfLatestToast() == "恢复成功" }
    }

    @Test
    fun aBackupGoesIntoTheFolderAnEarlierOneMade() {
        // The folder already exists before the backup runs, and the upload still has to land
        // inside it.
        File(davRoot, "YSC_mobile").mkdirs()
        FastKVExt.putObject("WEB_DAV_ACCOUNT", account("secret"))
        BackupUtil.backup(false)
        waitFor { File(davRoot, "YSC_mobile").list()?.any { it.endsWith(".backup") } == true }
    }

    @Test
    fun aListingAfterAWrongPasswordShowsTheBackups() {
        File(davRoot, "YSC_mobile").mkdirs()
        // One file in the folder, so a working listing shows exactly one row.
        File(davRoot, "YSC_mobile/2024-01-01.backup").writeText("zip")
        fun openList(pwd: String): WebDavBackUpDialog {
            FastKVExt.putObject("WEB_DAV_ACCOUNT", account(pwd))
            return WebDavBackUpDialog.newInstance().also { it.show(activity.supportFragmentManager, pwd) }
        }
        // Each dialog is shown under its password as tag, so the two dialogs do not share a tag.
        openList("wrong")
        // The refused listings end and leave their kept-alive connections for the next one.
        val end = System.currentTimeMillis() + 1000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val list = openList("secret")
        shadowOf(Looper.getMainLooper()).idle()
        val recycler = list.requireView().findViewById<RecyclerView>(R.id.recycler_view_mobile)
        waitFor { recycler.adapter?.itemCount == 1 }
    }

    @Test
    fun wrongWebDavPasswordUploadsNothing() {
        FastKVExt.putObject("WEB_DAV_ACCOUNT", account("wrong"))
        BackupUtil.backup(false)
        // With nothing to wait for, the test idles for 1.5 seconds, then checks that the account
        // is still saved and the WebDAV root is still empty.
        val end = System.currentTimeMillis() + 1500
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertNotNull(BackupUtil.loadWebDavAccount())
        assertTrue(davRoot.list()!!.isEmpty())
    }
}
