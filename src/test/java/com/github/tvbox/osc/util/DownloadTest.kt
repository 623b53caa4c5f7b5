package com.github.tvbox.osc.util

import android.content.pm.PackageInfo
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.github.tvbox.osc.api.ApiConfig
import com.github.tvbox.osc.base.App
import com.github.tvbox.osc.bean.VodInfo
import com.github.tvbox.osc.ui.activity.H5ADActivity
import com.github.tvbox.osc.viewmodel.SourceViewModel
import com.orhanobut.hawk.Hawk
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
import sourceserver.SourceServer

/** Job 19: episodes handed to the external downloader app, or its download page when it is missing. */
@RunWith(RobolectricTestRunner::class)
class DownloadTest {
    private lateinit var server: SourceServer
    private lateinit var activity: FragmentActivity
    private val downloader = "idm.internet.download.manager.plus"

    @Before
    fun start() {
        server = SourceServer.startOnLoopback()
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        App.getInstance().currentVodInfo = VodInfo().apply {
            name = "星河漫游"
            sourceKey = "local_json"
            playFlag = "local"
            seriesMap = linkedMapOf("local" to listOf(
                VodInfo.VodSeries("第1集", server.url("/media/101/local/1.m3u8")),
                VodInfo.VodSeries("第2集", server.url("/media/101/local/2.m3u8"))))
        }
    }

    @After
    fun stop() = server.stop()

    private fun nextStarted() = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    @Test
    fun directLinksGoToTheDownloaderAsOneList() {
        shadowOf(activity.packageManager).installPackage(PackageInfo().apply { packageName = downloader })
        IDMDownLoadUtil().downloadSeries(activity, server.url("/media/101/local/1.m3u8"), 0, mapOf("Referer" to "http://site/"))

        val intent = nextStarted()
        assertEquals(downloader, intent.component!!.packageName)
        assertEquals(listOf(server.url("/media/101/local/1.m3u8"), server.url("/media/101/local/2.m3u8")),
            intent.getStringArrayListExtra("url_list"))
        assertEquals(listOf("星河漫游第1集", "星河漫游第2集"), intent.getStringArrayListExtra("url_list.filename"))
        assertEquals("http://site/", intent.getBundleExtra("extra_headers")!!.getString("Referer"))
        assertEquals(server.url("/media/101/local/1.m3u8"), intent.dataString)
    }

    @Test
    fun withoutTheDownloaderItsDownloadPageOpens() {
        IDMDownLoadUtil().downloadFile(activity, "星河漫游第1集", server.url("/media/101/local/1.m3u8"), null)

        val intent = nextStarted()
        assertEquals(H5ADActivity::class.java.name, intent.component!!.className)
        assertTrue(intent.getStringExtra("URL")!!.startsWith("http"))
    }

    @Test
    fun aCmsEpisodeResolvesWithTheChosenIndex() {
        ApiConfig.reset()
        Hawk.put("api_url", server.url("/config.json"))
        var loaded = false
        ApiConfig.get().loadConfig(false, object : ApiConfig.LoadConfigCallback {
            override fun success() {
                loaded = true
            }

            override fun error(msg: String?) = throw AssertionError(msg)
        })
        val end = System.currentTimeMillis() + 10_000
        while (!loaded && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        val model = SourceViewModel()
        var result: JSONObject? = null
        model.playResult.observeForever { result = it }

        IDMDownLoadUtil().downloadFromVodInfo(model, App.getInstance().getVodInfo(), 1)
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(result!!.getBoolean("isDownLoad"))
        assertEquals(1, result!!.getInt("downLoadIndex"))
        assertEquals(server.url("/media/101/local/2.m3u8"), result!!.getString("url"))
        assertEquals(0, result!!.getInt("parse"))
    }
}
