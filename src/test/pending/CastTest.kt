// Parked: needs com.movie.libutils.net.OkHttp (owner B) for castTo; move to src/test/java/com/github/tvbox/osc/screen/ once it is in the build.
package com.github.tvbox.osc.screen

import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.android.cast.dlna.dmc.DLNACastManager
import com.github.tvbox.osc.R
import com.github.tvbox.osc.bean.CastBean
import com.github.tvbox.osc.bean.VodInfo
import com.github.tvbox.osc.ui.activity.mobile.bean.CastDevice
import com.github.tvbox.osc.ui.activity.mobile.castTo
import com.github.tvbox.osc.util.ScanTask
import com.google.gson.JsonParser
import com.movie.libutils.FastKVExt
import java.io.File
import java.nio.file.Files
import org.fourthline.cling.model.meta.Device
import org.fourthline.cling.model.meta.DeviceDetails
import org.fourthline.cling.model.meta.DeviceIdentity
import org.fourthline.cling.model.types.DeviceType
import org.fourthline.cling.model.types.UDN
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import tvpeer.TvPeer

/** Job 20: the cast list with a DLNA renderer and the TV app on the LAN, and a cast to the TV. */
@RunWith(RobolectricTestRunner::class)
class CastTest {
    private val folder: File = Files.createTempDirectory("tv").toFile()
    private lateinit var peer: TvPeer
    private val renderer = Device(DeviceIdentity(UDN("uuid:renderer-1")),
        DeviceType("schemas-upnp-org", "MediaRenderer", 1), DeviceDetails("客厅电视", null))

    @Before
    fun start() {
        peer = TvPeer.startOnLoopback(folder)
    }

    @After
    fun stop() {
        DLNACastManager.removeDevice(renderer)
        peer.stop()
        folder.deleteRecursively()
    }

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue("not done in time", done())
    }

    @Test
    fun listsTheRendererAndTheTvAndCastsTheVideoToTheTv() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        val dialog = MobileMutiscreenListDialog.newInstance()
        var chosen: CastDevice? = null
        dialog.setOnSelectListener(object : MobileMutiscreenListDialog.OnSelectListener {
            override fun onSelect(device: CastDevice?) {
                chosen = device
            }
        })
        dialog.show(activity.supportFragmentManager, "cast")
        shadowOf(Looper.getMainLooper()).idle()

        DLNACastManager.addDevice(renderer)
        ScanTask(dialog).startScan(listOf(peer.address()))
        val list = dialog.binding!!.recyclerView
        waitFor { dialog.adapter.items.size == 2 }
        list.measure(0, 0)
        list.layout(0, 0, 1080, 2000)
        assertEquals(listOf("DLNA投屏_客厅电视", "IP投屏_TV"),
            (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.name).text.toString() })

        list.getChildAt(1).performClick()
        val tv = chosen!!
        assertTrue(tv.isLocalIPCast)
        FastKVExt.putString("api_url", "http://127.0.0.1/config.json")
        castTo(tv, CastBean().createCastBean(VodInfo().apply { name = "星河漫游"; playIndex = 1 }))

        val got = peer.received("/action")
        assertEquals("castYSC", got["do"])
        val config = JsonParser.parseString(got["config"]).asJsonObject
        assertEquals("http://127.0.0.1/config.json", config["homeApiUrl"].asString)
        assertEquals("星河漫游", config["vodInfo"].asJsonObject["name"].asString)
    }
}
