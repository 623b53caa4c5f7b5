/*
 * Exercises the phone-to-TV LAN features: the app's embedded control server, history sync through
 * the dialog, address saving, and peer scanning. Each test gets a fresh TvPeer on loopback with
 * its own temp folder, which is torn down afterwards. The server test reads the embedded server's
 * endpoints over plain OkHttp. The sync tests open MobileUpDownLoadDialog on a bare activity and
 * add the TV by posting a MobileIpAddressBean. They then wait for the peer or the local database
 * to change.
 */
package com.github.tvbox.osc.ui.lan

import com.github.tvbox.osc.serveOnLoopback
import com.github.tvbox.osc.waitFor
import android.os.Looper
import android.util.Base64
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.github.tvbox.osc.LocalSource
import com.github.tvbox.osc.R
import com.github.tvbox.osc.base.App
import com.github.tvbox.osc.bean.MobileIpAddressBean
import com.github.tvbox.osc.bean.VodInfo
import com.github.tvbox.osc.cache.RoomDataManger
import com.github.tvbox.osc.server.ControlManager
import com.github.tvbox.osc.ui.activity.mobile.bean.CastDevice
import com.github.tvbox.osc.ui.dialog.MobileUpDownLoadDialog
import com.github.tvbox.osc.util.M3UAdsUtil
import com.github.tvbox.osc.util.ScanTask
import com.google.gson.JsonParser
import com.orhanobut.hawk.Hawk
import java.io.File
import java.nio.file.Files
import okhttp3.OkHttpClient
import okhttp3.Request
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import tvpeer.TvPeer

@RunWith(RobolectricTestRunner::class)
class LanTest {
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
     * Blocking GET that returns the body as text; use() closes the response, and the !! throws if
     * there is no body.
     */
    private fun get(url: String) = OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { it.body!!.string() }

    @Test
    fun embeddedServerAnswersMediaParseAndFiltersTheM3u8() {
        // The /media endpoint answers from this in-memory current item, so it must be set before
        // the request.
        App.getInstance().currentVodInfo = VodInfo().apply {
            name = "Film"
            curVodSeries = VodInfo.VodSeries("Part 1", "http://127.0.0.1/film.m3u8")
        }
        // The base address ends in a slash, since paths are appended straight to it.
        val base = ControlManager.get().getAddress(true)
        val media = JsonParser.parseString(get(base + "media")).asJsonObject
        assertEquals("http://127.0.0.1/film.m3u8", media["url"].asString)
        // The title is the video name and the series name joined by one space.
        assertEquals("Film Part 1", media["title"].asString)

        // The page URL goes in as URL-safe Base64 with no line breaks, so it survives as a query
        // value. The response should hold jxs with the decoded page appended.
        val page = Base64.encodeToString("http://127.0.0.1/watch/1".toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP)
        assertTrue(get(base + "parse?jxs=http://127.0.0.1/jx/?url=&url=$page").contains("http://127.0.0.1/jx/?url=http://127.0.0.1/watch/1"))

        // The source's config carries an ad rule for its media host (127.0.0.1): a playlist there
        // loses the segment the rule names.
        LocalSource.startWithConfig().stop()
        // A two-segment playlist: a relative clip.ts and a rooted /ads/1.ts that the loaded ad
        // rule is expected to remove.
        val host = serveOnLoopback("/ad.m3u8", "#EXTM3U\n#EXTINF:2,\nclip.ts\n#EXTINF:2,\n/ads/1.ts\n")
        try {
            val m3u8 = "http://127.0.0.1:${host.address.port}/ad.m3u8"
            val encoded = Base64.encodeToString(m3u8.toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP)
            // Keeps only the segment lines: blank lines and every #-tag line are dropped.
            val proxied = get("$base.proxy_m3u8?&url=$encoded&headers=").lines().filter { it.isNotEmpty() && !it.startsWith("#") }
            // The kept segment comes back resolved to an absolute URL on the playlist's host and
            // port.
            assertEquals(listOf("http://127.0.0.1:${host.address.port}/clip.ts"), proxied)
        } finally {
            host.stop(0)
            // Host rules live in a shared map that outlives the test, so they are cleared for
            // later tests.
            M3UAdsUtil.getHostRules().clear()
        }
    }

    @Test
    fun historyGoesUpToTheTvAndComesBack() {
        // The record is inserted under source key "site" and id "7", the same pair the download
        // step looks up.
        RoomDataManger.insertVodRecord("site", VodInfo().apply { id = "7"; sourceKey = "site"; name = "Kept" })
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // Each sync closes the dialog; the TV is added again (as a scan or QR code adds it) when it is reopened.
        fun chooseTv(button: Int) {
            val dialog = MobileUpDownLoadDialog.newInstance()
            dialog.show(activity.supportFragmentManager, "")
            shadowOf(Looper.getMainLooper()).idle()
            EventBus.getDefault().post(MobileIpAddressBean().apply { name = "TV"; ipAddress = peer.address() })
            shadowOf(Looper.getMainLooper()).idle()
            val list = dialog.requireView().findViewById<RecyclerView>(R.id.ipAddressList)
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920)
            // Remembers the current dialog so the wait below can tell when a new one has opened
            // after the click.
            val before = ShadowDialog.getLatestDialog()
            list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.name).performClick()
            // Waits for a newer dialog that contains the requested button, because it appears
            // asynchronously after the TV is chosen.
            waitFor { ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog()?.findViewById<View>(button) != null }
            ShadowDialog.getLatestDialog().findViewById<View>(button).performClick()
        }
        chooseTv(R.id.upload)
        waitFor { peer.received("/sync/upload") != null }
        // The upload request carries the history in a playHistory field that holds the record's
        // name.
        assertTrue(peer.received("/sync/upload")!!["playHistory"]!!.contains("Kept"))

        // The local history is emptied, so the record can only come back from the TV.
        RoomDataManger.clearAll()
        chooseTv(R.id.downLoad)
        waitFor { RoomDataManger.getVodInfo("site", "7") != null }
    }

    @Test
    fun anIpWithoutPortIsNotSaved() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        MobileUpDownLoadDialog.newInstance().show(activity.supportFragmentManager, "")
        shadowOf(Looper.getMainLooper()).idle()
        // An address with no port is expected to be rejected, so nothing is written to Hawk.
        EventBus.getDefault().post(MobileIpAddressBean().apply { name = "TV"; ipAddress = "127.0.0.1" })
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(Hawk.contains("ip_address_list"))
    }

    @Test
    fun scanFindsTheTvAmongTheSavedPeers() {
        // found stays null until onFind runs, and waitFor blocks on that.
        var found: List<CastDevice>? = null
        ScanTask(object : ScanTask.Listener {
            override fun onFind(devices: List<CastDevice>) {
                found = devices
            }
        }).startScan(listOf(peer.address()))
        waitFor { found != null }
        // The single saved address should give exactly one device, under this name.
        assertEquals(listOf("IP投屏_TV"), found!!.map { it.name })
    }
}
