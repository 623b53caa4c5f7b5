/*
 * Opens the play page for item 201 in @Before, waits for its first address, and drains the queue
 * of started activities, so each test reads only the intents its own actions start. Actions are
 * triggered by posting a MobileEvent type through EventBus and idling the main looper: 54 for
 * download, 12 for casting and 30 for the floating player. The tests cover the external downloader
 * and its fallback page, download resolution of one episode, casting to a DLNA renderer and to a
 * loopback TV peer, and the picture-in-picture and floating-window modes.
 */
package com.github.tvbox.osc.ui.activity.mobile

import com.github.tvbox.osc.waitFor
import com.github.tvbox.osc.LocalSource
import android.app.PendingIntent
import android.content.Intent
import android.content.pm.PackageInfo
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.android.cast.dlna.dmc.DLNACastManager
import com.android.cast.dlna.dmc.control.OnDeviceControlListener
import com.github.tvbox.osc.R
import com.github.tvbox.osc.api.ApiConfig
import com.github.tvbox.osc.base.App
import com.github.tvbox.osc.ui.activity.H5ADActivity
import com.github.tvbox.osc.ui.activity.mobile.event.MobileEvent
import com.github.tvbox.osc.screen.MobileMutiscreenListDialog
import com.github.tvbox.osc.util.IDMDownLoadUtil
import com.github.tvbox.osc.util.ScanTask
import com.github.tvbox.osc.viewmodel.SourceViewModel
import com.google.gson.JsonParser
import com.movie.libutils.FastKVExt
import com.orhanobut.hawk.Hawk
import java.io.File
import java.nio.file.Files
import org.fourthline.cling.model.meta.Device
import org.fourthline.cling.model.meta.DeviceDetails
import org.fourthline.cling.model.meta.DeviceIdentity
import org.fourthline.cling.model.types.DeviceType
import org.fourthline.cling.model.types.UDN
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings
import sourceserver.SourceServer
import tvpeer.TvPeer
import xyz.doikki.videoplayer.player.VideoView

/** Jobs 19-21 from the play page: download through the external app, cast, picture-in-picture. */
@RunWith(RobolectricTestRunner::class)
class PlayerOutletsTest {
    private lateinit var server: SourceServer
    private lateinit var page: MobilePlayActivity
    private lateinit var player: VideoView<*>
    /**
     * Re-read on each use rather than kept in a field.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun openPlayer() {
        server = LocalSource.startWithConfig()
        page = Robolectric.buildActivity(MobilePlayActivity::class.java,
            Intent(app, MobilePlayActivity::class.java).putExtra("id", "201").putExtra("sourceKey", "local_json")
        ).setup().get()
        player = page.findViewById(R.id.videoView)
        waitFor { !player.playUrl.isNullOrEmpty() }
        // Each read removes one started intent, so the loop empties the queue the page's setup may
        // have filled.
        while (shadowOf(app).nextStartedActivity != null) Unit
    }

    @After
    fun stop() = server.stop()

    /**
     * n is the 1-based file number; item 201 has files 1 to 3.
     */
    private fun episode(n: Int) = server.url("/media/201/local/$n.m3u8")

    /**
     * Idling after the post runs the page's handler and anything it posted before the test
     * asserts.
     */
    private fun post(type: Int) {
        EventBus.getDefault().post(MobileEvent(type, ""))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun downloadHandsTheEpisodesToTheDownloaderApp() {
        // Installing the package makes the downloader visible to the package manager, so the
        // download goes to it.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "idm.internet.download.manager.plus" })
        post(54)

        val intent = shadowOf(app).nextStartedActivity
        assertEquals("idm.internet.download.manager.plus", intent.component!!.packageName)
        // Every episode of the group is sent in order, with a filename built from the title and
        // the episode number.
        assertEquals(listOf(episode(1), episode(2), episode(3)), intent.getStringArrayListExtra("url_list"))
        assertEquals(listOf("小城故事第1集", "小城故事第2集", "小城故事第3集"), intent.getStringArrayListExtra("url_list.filename"))
        // The intent's data is the first episode.
        assertEquals(episode(1), intent.dataString)
    }

    @Test
    fun downloadWithoutTheDownloaderOpensItsPage() {
        // Without the downloader installed, the same event opens H5ADActivity with an http URL
        // extra.
        post(54)

        val intent = shadowOf(app).nextStartedActivity
        assertEquals(H5ADActivity::class.java.name, intent.component!!.className)
        assertTrue(intent.getStringExtra("URL")!!.startsWith("http"))
    }

    @Test
    fun aLongPressedCmsEpisodeResolvesWithItsIndex() {
        val model = SourceViewModel()
        var result: JSONObject? = null
        model.playResult.observeForever { result = it }
        // Index 1 is zero-based, so it resolves the second episode, episode(2).
        IDMDownLoadUtil().downloadFromVodInfo(model, App.getInstance().vodInfo, 1)
        shadowOf(Looper.getMainLooper()).idle()

        // The result is flagged as a download and carries the index it was asked for.
        assertTrue(result!!.getBoolean("isDownLoad"))
        assertEquals(1, result!!.getInt("downLoadIndex"))
        assertEquals(episode(2), result!!.getString("url"))
    }

    @Test
    fun castsToADlnaRendererAndToTheTvApp() {
        val folder: File = Files.createTempDirectory("tv").toFile()
        val peer = TvPeer.startOnLoopback(folder)
        // A renderer with type MediaRenderer version 1 and name 客厅电视; the list shows it with the
        // DLNA prefix.
        val renderer = Device<DeviceIdentity, Device<*, *, *>, Any>(DeviceIdentity(UDN("uuid:renderer-1")),
            DeviceType("schemas-upnp-org", "MediaRenderer", 1), DeviceDetails("客厅电视", null))
        try {
            post(12)
            val dialog = page.supportFragmentManager
                .findFragmentByTag(MobileMutiscreenListDialog::class.java.simpleName) as MobileMutiscreenListDialog
            // The device is added after the dialog exists and removed in finally, so later tests
            // do not see it.
            DLNACastManager.addDevice(renderer)
            // The sweep of the LAN cannot reach a loopback port; the peer's address is scanned as the dialog scans its devices'.
            ScanTask(dialog).startScan(listOf(peer.address()))
            // Two rows are expected: the renderer and the TV peer.
            waitFor { dialog.adapter.items.size == 2 }
            val list = dialog.binding!!.recyclerView
            list.measure(0, 0)
            list.layout(0, 0, 1080, 2000)
            assertEquals(listOf("DLNA投屏_客厅电视", "IP投屏_TV"),
                (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.name).text.toString() })

            list.getChildAt(0).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val calls = DLNACastManager.connectDevice(renderer, object : OnDeviceControlListener {}).transportCalls
            // Exactly one transport call was recorded, and its first two values are the
            // setAVTransportURI action and the first episode's address.
            assertEquals(listOf("setAVTransportURI", episode(1)), calls.single().take(2))

            list.getChildAt(1).performClick()
            // received returns the parameters the peer got on /action, or null until a request
            // arrives.
            waitFor { peer.received("/action") != null }
            val got = peer.received("/action")
            assertEquals("castYSC", got["do"])
            val config = JsonParser.parseString(got["config"]).asJsonObject
            // The config handed to the TV carries the home API address and the current item's
            // name.
            assertEquals(FastKVExt.getString("api_url"), config["homeApiUrl"].asString)
            assertEquals("小城故事", config["vodInfo"].asJsonObject["name"].asString)
        } finally {
            // The renderer, the peer and the temp folder are all cleaned up even if an assertion
            // fails.
            DLNACastManager.removeDevice(renderer)
            peer.stop()
            folder.deleteRecursively()
        }
    }

    @Test
    fun pictureInPictureActionsStepTheEpisode() {
        // Style 1 gives picture-in-picture and style 2 the floating window, as these two tests
        // show.
        FastKVExt.putInt("FLOAT_STYLE", 1)
        post(30)
        assertTrue(page.isInPictureInPictureMode)

        // FLAG_NO_CREATE returns null unless the page already created a matching ACTION_NEXT
        // broadcast, so !! fails if it did not; sending it steps to episode 2.
        PendingIntent.getBroadcast(page, 0, Intent("ACTION_NEXT"), PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_NO_CREATE)!!.send()
        waitFor { player.playUrl == episode(2) }
    }

    @Test
    fun theFloatingWindowHoldsThePlayerAndItsBackButtonReturns() {
        FastKVExt.putInt("FLOAT_STYLE", 2)
        // Without the overlay permission the floating window would not be shown.
        ShadowSettings.setCanDrawOverlays(true)
        post(30)
        // The player is moved into the floating card, which makes cardview its parent.
        waitFor { (player.parent as? View)?.id == R.id.cardview }

        ((player.parent as View).parent as View).findViewById<View>(R.id.ivBack).performClick()
        var intent = shadowOf(app).nextStartedActivity
        // Other started intents are skipped until the one for the play page.
        while (intent != null && intent.component?.className != MobilePlayActivity::class.java.name) intent = shadowOf(app).nextStartedActivity
        // The play page is reopened with isFromFloat set to true.
        assertTrue(intent!!.getBooleanExtra("isFromFloat", false))
    }
}
