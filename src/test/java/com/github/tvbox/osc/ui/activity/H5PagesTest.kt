/*
 * Drives H5ADActivity through Robolectric. open starts it with a URL, a title and a warning text,
 * and webView finds its WebView so the test can read the URL it was asked to load. Whether the
 * warning shows depends on the stored dialog_show flag, which each test sets first. Accepting the
 * warning stores true, so a later open shows no dialog. Clicks are followed by idling the main
 * looper so their handlers finish.
 */
package com.github.tvbox.osc.ui.activity

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.blankj.utilcode.util.ClipboardUtils
import com.github.tvbox.osc.R
import com.github.tvbox.osc.ui.activity.mobile.event.MobileEvent
import com.movie.libutils.FastKVExt
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowWebView

/**
 * Job 36: the in-app page opened with a URL: one-time warning, copy link, close confirm, a page
 * sent by event 28, and the long-press sheet of an image (share). Robolectric's WebView loads
 * nothing; the test reads what it was asked to load.
 */
@RunWith(RobolectricTestRunner::class)
class H5PagesTest {
    private val page = "http://127.0.0.1:9/promo.html"

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * setup takes the activity through create, start and resume, so the load and the warning have
     * already been requested when it returns.
     */
    private fun open(): H5ADActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), H5ADActivity::class.java)
            .putExtra(H5ADActivity.URL, page).putExtra(H5ADActivity.TITLE, "Promo")
            .putExtra(H5ADActivity.WARNING_TEXT, "third-party page")
        return Robolectric.buildActivity(H5ADActivity::class.java, intent).setup().get()
    }

    /**
     * Depth-first search of the view tree that returns the first WebView it meets, or null if
     * there is none.
     */
    private fun webView(v: View): WebView? = when (v) {
        is WebView -> v
        is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { webView(v.getChildAt(it)) }
        else -> null
    }

    @Test
    fun pageLoadsWarnsOnceCopiesAndAsksBeforeClosing() {
        // Setting false makes this open show the warning.
        FastKVExt.putBoolean("dialog_show", false)
        val activity = open()
        idle()
        val web = webView(activity.window.decorView)!!
        assertEquals(page, shadowOf(web).lastLoadedUrl)
        val warning = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        assertEquals("third-party page", shadowOf(warning).message.toString())
        warning.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        // The stored true is what the last open in this test relies on.
        assertTrue(FastKVExt.getBoolean("dialog_show", false))

        activity.findViewById<View>(R.id.copyLink).performClick()
        // The copied text is the URL from the intent extra.
        assertEquals(page, ClipboardUtils.getText().toString())

        // The URL is checked without idling, so the new page must be requested inside the post
        // call.
        EventBus.getDefault().post(MobileEvent(28, "http://127.0.0.1:9/other.html"))
        assertEquals("http://127.0.0.1:9/other.html", shadowOf(web).lastLoadedUrl)

        activity.findViewById<View>(R.id.image_back).performClick()
        val close = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        // Cancelling the close dialog leaves the activity running.
        close.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        idle()
        assertFalse(activity.isFinishing)
        activity.findViewById<View>(R.id.image_back).performClick()
        // The positive button of the close dialog finishes the activity.
        close.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertTrue(activity.isFinishing)

        // Resetting the shadow means a null latest dialog proves the next open showed none.
        ShadowAlertDialog.reset()
        open()
        idle()
        assertNull(ShadowAlertDialog.getLatestAlertDialog())
    }

    @Test
    fun longPressOnAnImageOffersToShareThePage() {
        // Setting true skips the warning, so the only popup is the image's sheet.
        FastKVExt.putBoolean("dialog_show", true)
        val activity = open()
        idle()
        val web = webView(activity.window.decorView)!!
        // Fakes a press on an image, so the long-press handler sees an image hit with this URL.
        shadowOf(web).setHitTestResult(ShadowWebView.createHitTestResult(WebView.HitTestResult.IMAGE_TYPE, "http://127.0.0.1:9/qr.png"))
        // The page's long-press listener (Robolectric's WebView doesn't pass the press on to it).
        assertTrue(H5ADActivity.handleWebViewLongClick(activity, web))
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        popup.contentView.findViewById<View>(R.id.share).performClick()
        // The share button starts a chooser. The real share intent is inside its EXTRA_INTENT, and
        // its text ends with the page URL.
        val chooser = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith(page))
    }
}
