/*
 * Opens the mobile play page with an item id and a site key against a loopback source server. It
 * checks that the detail loads and its first episode reaches the player, and that an episode event
 * switches episodes while a pause stores the played index. It also checks that a web-parsed group
 * goes through the parser, whose timeout changes the player type, and that a parse handed from one
 * web view to a second reports one error. Each test gets its own server from @Before, stopped in
 * @After.
 */
package com.github.tvbox.osc.ui.activity.mobile

import com.github.tvbox.osc.waitFor
import com.github.tvbox.osc.LocalSource
import android.content.Intent
import android.os.Looper
import android.view.View
import org.robolectric.RuntimeEnvironment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.github.tvbox.osc.R
import com.github.tvbox.osc.api.ApiConfig
import com.github.tvbox.osc.base.App
import com.github.tvbox.osc.bean.VodPlayerManager
import com.github.tvbox.osc.cache.RoomDataManger
import com.github.tvbox.osc.ui.activity.mobile.event.MobileEvent
import com.github.tvbox.osc.ui.activity.mobile.parse.CustomWebView
import com.github.tvbox.osc.ui.activity.mobile.parse.ParseCallback
import org.greenrobot.eventbus.EventBus
import java.time.Duration
import com.movie.libutils.FastKVExt
import com.orhanobut.hawk.Hawk
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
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
        server = LocalSource.startWithConfig()
    }

    @After
    fun stopServer() = server.stop()

    /**
     * Puts the id and sourceKey extras in the Intent and returns the setup controller, so a test
     * can also pause the page.
     */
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
        // The first episode of the first group is served at /media/101/local/1.m3u8.
        assertEquals(server.url("/media/101/local/1.m3u8"), player.playUrl)
        assertEquals("星河漫游", App.getInstance().vodInfo?.name)
    }

    @Test
    fun episodeEventPlaysThatEpisodeAndPauseRecordsHistory() {
        val page = open("201", "local_json")
        val player = page.get().findViewById<VideoView<*>>(R.id.videoView)
        waitFor { player.playUrl == server.url("/media/201/local/1.m3u8") }
        // The episode index in the event is zero-based: index 2 plays file 3.m3u8.
        EventBus.getDefault().post(MobileEvent(7, 2))
        waitFor { player.playUrl == server.url("/media/201/local/3.m3u8") }
        // Past the last episode nothing changes.
        EventBus.getDefault().post(MobileEvent(7, 3))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(server.url("/media/201/local/3.m3u8"), player.playUrl)
        page.pause()
        // Pausing stores the zero-based index last played, 2, in the history keyed by site and id.
        assertEquals(2, RoomDataManger.getVodInfo("local_json", "201")?.playIndex)
    }

    @Test
    fun webGroupGoesToTheParserAndItsTimeoutSwitchesThePlayer() {
        // With the preview setting off, nothing plays until the preview's play button: the web group
        // is chosen first, then played (once an episode has played, errors no longer switch the player).
        FastKVExt.putBoolean("show_preview", false)
        // The finally block restores show_preview even if opening throws, so later tests see the
        // preview on.
        val page = try { open("101", "local_json") } finally { FastKVExt.putBoolean("show_preview", true) }
        val player = page.get().findViewById<VideoView<*>>(R.id.videoView)
        val chips = page.get().findViewById<RecyclerView>(R.id.choose_flag)
        waitFor { chips.childCount > 1 }
        // Child 1 of choose_flag is the web-parsed group; choosing it selects the group but does
        // not start playback.
        chips.getChildAt(1).performClick()
        assertTrue(player.playUrl.isNullOrEmpty())
        // The preview's play button starts the chosen group, which hands the episode to the
        // parser.
        page.get().findViewById<View>(R.id.vodPlay).performClick()
        waitFor { VodPlayerManager.instance.useParse }
        val typeBefore = VodPlayerManager.instance.playerType
        assertEquals("本地解析", ApiConfig.get().defaultParse?.name)
        // The WebView loads nothing here, so the parser's 15 s timeout reports an error: the first
        // fallback switches the player and tries again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16))
        assertNotEquals(typeBefore, VodPlayerManager.instance.playerType)
        assertFalse(player.playUrl.orEmpty().contains("/watch/"))
    }

    @Test
    fun aParseHandedOnToASecondViewReportsOnce() {
        // A bare FragmentActivity is enough to host the web views.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Counts every onParseError call; success calls are ignored.
        var errors = 0
        val callback = object : ParseCallback {
            override fun onParseSuccess(headers: Map<String, String>?, url: String?, referer: String?) {}
            override fun onParseError() { errors++ }
        }
        val page = server.url("/parse/?url=x")
        CustomWebView.create(activity).parseWith(page, page, emptyMap(), page, "本地解析", callback, true)
            .startParse(emptyMap(), page)
        // Only the second view's timeout reports; the first view's says nothing after the hand-off.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16))
        // Exactly one error shows the hand-off did not make both views report.
        assertEquals(1, errors)
    }
}
