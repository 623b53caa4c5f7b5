/*
 * Shows the push dialog on a bare FragmentActivity before each test, types a text into its line
 * field and confirms it. Each test then checks either the intent started for MobilePlayActivity or
 * the toast and dialog state after a refusal. The last test also builds the started play screen
 * from that intent and polls its VideoView. It does this once against a live SourceServer on
 * loopback and once after stopping the server. Each push idles the main looper, so the confirm
 * click's posted work runs before the assertions.
 */
package com.github.tvbox.osc.ui.activity.mobile.dialog

import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import com.github.tvbox.osc.R
import com.github.tvbox.osc.ui.activity.mobile.MobilePlayActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import sourceserver.SourceServer
import xyz.doikki.videoplayer.player.VideoView
import java.time.Duration

/** Job 12: a link pushed through the push dialog opens the play screen, which plays it. */
@RunWith(RobolectricTestRunner::class)
class PushPlayTest {
    private lateinit var activity: FragmentActivity
    private lateinit var dialog: MobilePushPlayDialog

    @Before
    fun show() {
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The app theme is applied before the dialog is shown and inflates its views.
        activity.setTheme(R.style.AppTheme)
        dialog = MobilePushPlayDialog()
        dialog.show(activity.supportFragmentManager)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Overwrites the line field, confirms, and idles, so any toast, dismissal or started intent
     * exists when the caller checks it.
     */
    private fun push(link: String) {
        dialog.requireView().findViewById<EditText>(R.id.etLine).setText(link)
        dialog.requireView().findViewById<View>(R.id.confirm).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aPushedLinkOpensThePlayScreen() {
        // Only the started intent is checked here, so nothing needs to answer at this address.
        push("http://127.0.0.1:8090/media/101/0/1.m3u8")
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(MobilePlayActivity::class.java.name, started.component!!.className)
        assertEquals("http://127.0.0.1:8090/media/101/0/1.m3u8", started.getStringExtra("id"))
        // The link travels as the "id" extra with the source key "push_agent", and the dialog is
        // dismissed after a successful push.
        assertEquals("push_agent", started.getStringExtra("sourceKey"))
        assertTrue(activity.supportFragmentManager.fragments.none { it is MobilePushPlayDialog })
    }

    @Test
    fun aTextThatIsNoLinkIsRefusedAndTheDialogStays() {
        push("not a link")
        assertEquals("请输入正确的播放链接", ShadowToast.getTextOfLatestToast())
        // A refused text is cleared from the field while the dialog stays added.
        assertEquals("", dialog.requireView().findViewById<EditText>(R.id.etLine).text.toString())
        assertNull(shadowOf(activity).nextStartedActivity)
        assertTrue(dialog.isAdded)
    }

    /** Opens the play screen the push started and lets its player run until done (the player's clock moves). */
    private fun play(done: (VideoView<*>) -> Boolean) {
        // Builds the play screen from the intent the push started, so the screen receives the same
        // extras.
        val page = Robolectric.buildActivity(MobilePlayActivity::class.java, shadowOf(activity).nextStartedActivity).setup()
        val player = page.get().findViewById<VideoView<*>>(R.id.videoView)
        // The player works on its own threads, so the loop moves the looper's clock 100 ms at a
        // time and sleeps 10 ms of real time, for up to 20 seconds of wall time.
        val end = System.currentTimeMillis() + 20_000
        while (!done(player) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
        // The message carries the last state and URL, so a timeout shows how far the player got.
        assertTrue("player state ${player.currentPlayState}, url ${player.playUrl}", done(player))
        // The page is torn down so its player releases before the next push.
        page.pause().stop().destroy()
    }

    @Test
    fun aPushedLinkPlaysAndOneThatDoesNotAnswerEndsInThePlayersError() {
        val server = SourceServer.startOnLoopback()
        val link = server.url("/media/101/local/1.m3u8")
        push(link)
        play { it.playUrl == link && it.currentPlayState == VideoView.STATE_PLAYING }
        server.stop()
        // The successful push dismissed the first dialog, so show() opens a new one; the same link
        // then gets no answer and the player has to reach STATE_ERROR.
        show()
        push(link)
        play { it.playUrl == link && it.currentPlayState == VideoView.STATE_ERROR }
    }
}
