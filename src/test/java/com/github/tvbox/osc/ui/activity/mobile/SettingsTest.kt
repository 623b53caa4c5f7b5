/*
 * Drives the settings screens under Robolectric by clicking their rows and tapping entries in the
 * bottom-sheet lists those rows open. Each test then checks three things: the value stored through
 * FastKVExt, the label the row now shows and, for the DNS row, the resolver endpoint that
 * OkGoHelper's client uses. findList searches a dialog's window for its list, and choose lays that
 * list out and taps one entry. Every click is followed by idling the main looper, so posted work
 * and fragment transactions finish before the assertions read anything.
 */
package com.github.tvbox.osc.ui.activity.mobile

import android.os.Looper.getMainLooper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.github.tvbox.osc.R
import com.github.tvbox.osc.util.OkGoHelper
import com.movie.libutils.FastKVExt
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Jobs 27 and 28: a row of the settings pages stores its choice where the app reads it. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    /**
     * Depth-first search that returns the view itself when it is a RecyclerView, otherwise the
     * first one found among a group's children in child order, and null for a leaf or for a group
     * that holds none.
     */
    private fun findList(view: View): RecyclerView? = when (view) {
        is RecyclerView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findList(view.getChildAt(it)) }
        else -> null
    }

    /** Taps the text of row [position] of the list in the bottom sheet [dialog]. */
    private fun choose(dialog: DialogFragment, position: Int) {
        val list = findList(dialog.dialog!!.window!!.decorView)!!
        // A RecyclerView creates no child rows until it is measured and laid out; the 4000-pixel
        // height leaves room for every row, so getChildAt(position) finds the row wanted.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 4000)
        list.getChildAt(position).findViewById<View>(R.id.name).performClick()
        // Runs the work the tap posted, such as closing the sheet and updating the row's label.
        shadowOf(getMainLooper()).idle()
    }

    @Test
    fun dnsRowSwitchesTheClientsResolver() {
        val activity = Robolectric.buildActivity(MobileSettingActivity::class.java).setup().get()
        shadowOf(getMainLooper()).idle()
        // The DNS sheet is shown through this fragment's child fragment manager, so it is looked
        // up there under the tag "dns" and not on the activity.
        val fragment = activity.supportFragmentManager.fragments.first { it is MobileSettingFragment }
        fun pickDns(position: Int) {
            activity.findViewById<View>(R.id.llDns).performClick()
            shadowOf(getMainLooper()).idle()
            choose(fragment.childFragmentManager.findFragmentByTag("dns") as DialogFragment, position)
        }
        pickDns(1)
        // The chosen position is stored as the index under "doh_url"; the next line checks that
        // the client's endpoint equals OkGoHelper.getDnsUrl for that same index.
        assertEquals(1, FastKVExt.getInt("doh_url", 0))
        assertEquals(OkGoHelper.getDnsUrl(1), OkGoHelper.dnsOverHttps.url.toString())
        assertEquals("腾讯", activity.findViewById<TextView>(R.id.tvDns).text.toString())
        // "Off" has no endpoint: the client goes back to the system's resolver.
        pickDns(0)
        assertNull(OkGoHelper.dnsOverHttps.url)
    }

    @Test
    fun playerRowSetsTheDefaultPlayer() {
        val activity = Robolectric.buildActivity(MobilePlaySettingActivity::class.java).setup().get()
        shadowOf(getMainLooper()).idle()
        activity.findViewById<View>(R.id.llPlay).performClick()
        shadowOf(getMainLooper()).idle()
        // The player sheet is taken to be the fragment most recently added to the activity.
        choose(activity.supportFragmentManager.fragments.last() as DialogFragment, 1)
        // The default 2 differs from the expected 1, so the assertion fails if the tap stored
        // nothing.
        assertEquals(1, FastKVExt.getInt("play_type", 2))
        assertEquals("IJK播放器", activity.findViewById<TextView>(R.id.tvPlay).text.toString())

        // The render row switches its value on the click itself, without opening a list, so the
        // stored value and label are read at once with no looper idle.
        activity.findViewById<View>(R.id.llRender).performClick()
        assertEquals(0, FastKVExt.getInt("play_render", 1))
        assertEquals("TextureView", activity.findViewById<TextView>(R.id.tvRenderType).text.toString())
    }

    /** Job 39: personalisation lies behind a reward ad; the ad stand-in grants none, so the page stays shut. */
    @Test
    fun personalityRowAsksForARewardAdFirst() {
        val activity = Robolectric.buildActivity(MobileSettingActivity::class.java).setup().get()
        shadowOf(getMainLooper()).idle()
        activity.findViewById<View>(R.id.llPersonality).performClick()
        shadowOf(getMainLooper()).idle()
        assertEquals("广告加载异常", ShadowToast.getTextOfLatestToast())
        // No activity was started, so the personalisation page stayed shut after the toast.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }
}
