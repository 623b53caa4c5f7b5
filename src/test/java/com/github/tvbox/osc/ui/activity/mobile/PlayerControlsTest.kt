/*
 * Checks the play page's per-video controls: a speed chosen in the settings pop-up, the
 * ControlWord labels following their controls and the lock, a local subtitle file reaching the
 * ExoPlayer media item, and danmaku XML served over loopback and parsed into timed, coloured
 * items. Every page opened through open is kept in pages and, in @After, taken through pause, stop
 * and destroy before the server stops. The words, findController and findRecycler helpers walk the
 * view tree depth-first.
 */
package com.github.tvbox.osc.ui.activity.mobile

import com.github.tvbox.osc.waitFor
import com.github.tvbox.osc.LocalSource
import android.content.Intent
import android.graphics.Color
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.github.tvbox.osc.R
import com.github.tvbox.osc.api.ApiConfig
import com.github.tvbox.osc.bean.VodPlayerManager
import com.github.tvbox.osc.danmu.Parser
import com.github.tvbox.osc.ui.activity.mobile.controller.MobileVodController
import com.github.tvbox.osc.ui.activity.mobile.view.MobilePlaySettingPopUp
import com.github.tvbox.osc.ui.view.ControlWord
import com.github.tvbox.osc.viewmodel.SourceViewModel
import com.orhanobut.hawk.Hawk
import fi.iki.elonen.NanoHTTPD
import master.flame.danmaku.danmaku.model.android.DanmakuContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import sourceserver.SourceServer
import xyz.doikki.videoplayer.exo.ExoMediaPlayer
import xyz.doikki.videoplayer.player.VideoView
import java.io.File
import java.time.Duration

/** Jobs 16-18: per-video player settings, subtitle files and danmaku on the play page. */
@RunWith(RobolectricTestRunner::class)
class PlayerControlsTest {
    private lateinit var server: SourceServer

    @Before
    fun loadConfig() {
        server = LocalSource.startWithConfig()
    }

    private val pages = mutableListOf<org.robolectric.android.controller.ActivityController<MobilePlayActivity>>()

    @After
    fun stopServer() {
        // The calls follow the lifecycle order, pause before stop before destroy, which the
        // controller expects.
        pages.forEach { it.pause().stop().destroy() }
        server.stop()
    }

    private fun open(id: String, site: String) = Robolectric.buildActivity(
        MobilePlayActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), MobilePlayActivity::class.java)
            .putExtra("id", id).putExtra("sourceKey", site)
    ).setup().also { pages.add(it) }

    @Test
    fun speedChosenInThePopUpIsStoredAndAppliedToThePlayer() {
        val page = open("101", "local_json")
        val player = page.get().findViewById<VideoView<*>>(R.id.videoView)
        waitFor { !player.playUrl.isNullOrEmpty() }
        page.get().findViewById<View>(R.id.setting).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // single() fails unless exactly one settings pop-up is showing.
        val popUp = (page.get() as FragmentActivity).supportFragmentManager.fragments
            .filterIsInstance<MobilePlaySettingPopUp>().single()
        val speeds = popUp.requireView().findViewById<View>(R.id.speedPlayLayout)
        // Takes the first RecyclerView found depth-first under the speed layout.
        val list = findRecycler(speeds)
        // An EXACTLY spec gives the list a real 1000-pixel size, so its rows are created and laid
        // out.
        val exact = View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY)
        list.measure(exact, exact)
        list.layout(0, 0, 1000, 1000)
        // "0.75" is the second speed.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The speed lands in three places: the manager, its playConfig under "sp" and the player;
        // 0.75 is exact in binary, so the zero delta holds.
        assertEquals(0.75f, VodPlayerManager.instance.speed)
        assertEquals(0.75, VodPlayerManager.instance.playConfig!!.getDouble("sp"), 0.0)
        assertEquals(0.75f, player.speed)
    }

    @Test
    fun controlWordsShowAndHideWithTheirControlsAndATapOnOneTapsItsControl() {
        val page = open("101", "local_json")
        val player = page.get().findViewById<VideoView<*>>(R.id.videoView)
        // !! fails the test if the page holds no MobileVodController.
        val controller = findController(page.get().window.decorView)!!
        // single() fails if no word or more than one carries this text.
        fun word(text: String) = words(controller).single { it.text == text }
        // The words follow their controls when the window draws.
        fun draw() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // Once playing, the controller hides its controls; they are shown after that, as a user's tap does.
        waitFor(20_000, Duration.ofMillis(100)) { player.currentPlayState == VideoView.STATE_PLAYING }
        controller.show()
        draw()
        // Both words are visible while their controls are shown.
        assertTrue(word("返回").isShown && word("锁屏").isShown)
        // A tap on 锁屏 locks: the controls hide, all but the lock, and their words with them.
        word("锁屏").performClick()
        draw()
        assertTrue(controller.isLocked)
        assertFalse(word("返回").isShown)
        assertTrue(word("锁屏").isShown)
    }

    /**
     * Collects each ControlWord depth-first; a view that is neither a word nor a group adds
     * nothing, and a word's own children are not searched.
     */
    private fun words(v: View): List<ControlWord> = if (v is ControlWord) listOf(v)
        else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { words(g.getChildAt(it)) } }.orEmpty()

    /**
     * Returns the first MobileVodController in depth-first order, or null if there is none.
     */
    private fun findController(v: View): MobileVodController? = v as? MobileVodController
        ?: (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { findController(g.getChildAt(it)) } }

    /**
     * A leaf throws; a group swallows each child's failure with runCatching and takes the first
     * success, and first() throws NoSuchElementException when no child has a list, so the failure
     * rises to the caller.
     */
    private fun findRecycler(v: View): RecyclerView = when (v) {
        is RecyclerView -> v
        is android.view.ViewGroup -> (0 until v.childCount).asSequence()
            .mapNotNull { runCatching { findRecycler(v.getChildAt(it)) }.getOrNull() }.first()
        else -> throw NoSuchElementException()
    }

    @Test
    fun localSubtitleFileChosenGoesToThePlayer() {
        val page = open("101", "local_json")
        val player = page.get().findViewById<VideoView<*>>(R.id.videoView)
        waitFor { !player.playUrl.isNullOrEmpty() }
        // The page's own controller, the one its player reports to.
        val controller = page.get().mMobileVodController
        // Robolectric has no decoders, so the engine never reports "prepared" itself: the video view's
        // prepared state is handed to the controller as the player would, which binds the track helper.
        controller.setPlayState(VideoView.STATE_PREPARED)
        assertEquals(player.player, controller.playerTrackUtil.getPlayer())
        // One SRT cue, shown from second 1 to second 2.
        val srt = File.createTempFile("episode", ".srt").apply {
            writeText("1\n00:00:01,000 --> 00:00:02,000\n你好\n")
        }
        // The path is handed to the listener as the file picker would; idling lets the player
        // apply the new media item.
        MobileVodController.DialogTrackSelectListener(controller.playerTrackUtil).onPathSelected(srt.path)
        shadowOf(Looper.getMainLooper()).idle()
        // mInternalPlayer is the ExoPlayer inside the engine, whose current media item carries the
        // subtitle configurations.
        val exo = (player.player as ExoMediaPlayer).mInternalPlayer
        val subs = exo.currentMediaItem!!.localConfiguration!!.subtitleConfigurations
        // The URI's path must equal the temp file's path exactly.
        assertEquals(listOf(srt.path), subs.map { it.uri.path })
    }

    @Test
    fun danmakuServedOnLoopbackIsParsedIntoTimedColouredItems() {
        // The first p value is the time in seconds and the fourth the colour; 16711680 is
        // 0xFF0000, red, which with full alpha is the asserted 0xffff0000.
        val xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><i><chatserver>x</chatserver>" +
            "<d p=\"12.5,1,25,16711680\">红 &amp;amp; 白</d>" +
            "<d p=\"3,5,25,0\">黑</d><d p=\"1,1\">短</d></i>"
        // Port 0 lets the system pick a free port, read back as listeningPort; the same XML is
        // served for any request.
        val danmuServer = object : NanoHTTPD("127.0.0.1", 0) {
            override fun serve(session: IHTTPSession) =
                newFixedLengthResponse(Response.Status.OK, "text/xml", xml)
        }.apply { start() }
        try {
            val model = SourceViewModel()
            var body: String? = null
            // observeForever needs no lifecycle owner; body is set once the view model posts the
            // fetched text.
            model.danmuResult.observeForever { body = it }
            model.getDanMuData("http://127.0.0.1:${danmuServer.listeningPort}/danmu.xml")
            waitFor { body != null }
            // As the play page hands it to the danmaku view: the view sets the config and asks for the items.
            val parser = Parser(body)
            // The config is set before the items are read, in the same order the play page uses.
            val items = parser.setConfig(DanmakuContext.create()).danmakus
            assertTrue(parser.hasDanmu())
            // The entry with too few params is dropped.
            assertEquals(2, items.size())
            // A time of 12.5 s is stored as 12500 ms.
            val red = items.shownAt(12500).single { it.time == 12500L }
            assertEquals(0xffff0000.toInt(), red.textColor)
            assertEquals("红 & 白", red.text)
            // Colour 0 at 3 s gives black text with a white shadow.
            val black = items.shownAt(3000).single()
            assertEquals(Color.BLACK, black.textColor)
            assertEquals(Color.WHITE, black.textShadowColor)
        } finally {
            // The finally block stops the server even when an assertion fails.
            danmuServer.stop()
        }
    }
}
