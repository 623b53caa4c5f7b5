/*
 * Checks that an APK found in the device's Download folder is listed and sent to a TV peer once a
 * TV address is chosen. Each test starts a TvPeer on loopback that writes into a fresh temp
 * folder, and stops it and deletes the folder afterwards. The test fakes storage permission, the
 * APK file and its package info, then drives the list activity, the address dialog and an EventBus
 * post. It then checks what the peer received under "/sync/apk".
 */
package com.github.tvbox.osc.ui.lan

import com.github.tvbox.osc.waitFor
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Environment
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.github.tvbox.osc.R
import com.github.tvbox.osc.bean.MobileIpAddressBean
import com.github.tvbox.osc.ui.activity.mobile.ApkListActivity
import com.hjq.permissions.Permission
import java.io.File
import java.nio.file.Files
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import tvpeer.TvPeer

@RunWith(RobolectricTestRunner::class)
class ApkSendTest {
    /**
     * Created once per test instance; the peer writes received files here, and the folder is
     * deleted recursively in stop().
     */
    private val folder: File = Files.createTempDirectory("tv").toFile()
    private lateinit var peer: TvPeer

    @Before
    fun start() {
        peer = TvPeer.startOnLoopback(folder)
    }

    @After
    fun stop() {
        peer.stop()
        folder.deleteRecursively()
    }

    /**
     * Measures and lays out at a fixed 1080x1920 so RecyclerView binds its rows; without it
     * findViewHolderForAdapterPosition returns null.
     */
    private fun lay(view: View) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 1080, 1920)
    }

    @Test
    fun aDownloadedApkIsListedAndSentToTheTvOnceOneIsChosen() {
        val app = RuntimeEnvironment.getApplication()
        // Storage permission is granted up front so the activity can read external storage without
        // a permission request.
        shadowOf(app).grantPermissions(*Permission.Group.STORAGE)
        val apk = File(Environment.getExternalStorageDirectory(), "Download/player.apk")
        apk.parentFile!!.mkdirs()
        // 4096 bytes counting 0..255 over and over, so the byte-for-byte comparison at the end
        // would catch a truncated or reordered copy.
        apk.writeBytes(ByteArray(4096) { it.toByte() })
        // Registers archive info for this exact path, so the activity reads the label "Player"
        // from the package manager instead of parsing the fake file.
        shadowOf(app.packageManager).setPackageArchiveInfo(apk.path, PackageInfo().apply {
            packageName = "com.example.player"
            versionName = "1.2"
            applicationInfo = ApplicationInfo().apply { packageName = "com.example.player"; nonLocalizedLabel = "Player" }
        })

        val activity = Robolectric.buildActivity(ApkListActivity::class.java).setup().get()
        lay(activity.binding.root)
        // Polls until the adapter holds exactly one row; the safe calls keep the check false while
        // the view or adapter is still missing.
        waitFor { activity.binding.root.findViewById<RecyclerView>(R.id.recyclerView)?.adapter?.itemCount == 1 }
        val list = activity.binding.root.findViewById<RecyclerView>(R.id.recyclerView)
        // Laid out again after the items arrive, so row 0 has a view holder.
        lay(list)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Player", row.findViewById<android.widget.TextView>(R.id.apkName).text.toString())

        // No TV address yet: choosing the APK asks for one and sends nothing.
        row.findViewById<View>(R.id.apkInstall).performClick()
        // Runs the main-looper tasks the click posted, so the address dialog is shown before it is
        // looked up.
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(peer.received("/sync/apk"))
        val dialog = ShadowDialog.getLatestDialog()
        assertNotNull(dialog)

        // An address posted over EventBus is added to the open dialog's list, which the next
        // idle() lets it render.
        EventBus.getDefault().post(MobileIpAddressBean().apply { name = "TV"; ipAddress = peer.address() })
        shadowOf(Looper.getMainLooper()).idle()
        val peers = dialog.findViewById<RecyclerView>(R.id.ipAddressList)
        lay(peers)
        peers.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.name).performClick()
        waitFor { peer.received("/sync/apk") != null }
        // The name sent is the app label, not the file name "player.apk".
        assertEquals("Player", peer.received("/sync/apk")!!["fileName"])
        assertArrayEquals(apk.readBytes(), peer.file("Player").readBytes())
    }
}
