package com.github.tvbox.osc.ui.activity.mobile

import android.content.Intent
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import com.github.tvbox.osc.R
import com.github.tvbox.osc.api.ApiConfig
import com.github.tvbox.osc.base.App
import com.orhanobut.hawk.Hawk
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import sourceserver.SourceServer
import xyz.doikki.videoplayer.player.VideoView

/** Job 14: a tile's id and site open the play page, which loads the detail and hands the episode to the player. */
@RunWith(RobolectricTestRunner::class)
class MobilePlayActivityTest {
    private lateinit var server: SourceServer

    @Before
    fun loadConfig() {
        server = SourceServer.startOnLoopback()
        ApiConfig.reset()
        Hawk.put("api_url", server.url("/config.json"))
        var done = false
        ApiConfig.get().loadConfig(false, object : ApiConfig.LoadConfigCallback {
            override fun success() {
                done = true
            }

            override fun error(msg: String?) = throw AssertionError(msg)
        })
        waitFor { done }
    }

    @After
    fun stopServer() = server.stop()

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue("no answer in time", done())
    }

    private fun open(id: String, site: String) = Robolectric.buildActivity(
        MobilePlayActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), MobilePlayActivity::class.java)
            .putExtra("id", id).putExtra("sourceKey", site)
    ).setup()

    @Test
    fun detailThenFirstEpisodeToThePlayer() {
        val page = open("101", "local_json")
        val player = page.get().findViewById<VideoView<*>>(R.id.videoView)
        waitFor { !player.playUrl.isNullOrEmpty() }
        assertEquals(server.url("/media/101/local/1.m3u8"), player.playUrl)
        assertEquals("星河漫游", App.getInstance().vodInfo?.name)
    }
}
