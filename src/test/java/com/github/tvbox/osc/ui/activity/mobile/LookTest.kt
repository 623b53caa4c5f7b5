/*
 * Covers the wallpaper and watermark of MobileSettingActivity under Robolectric, running the main
 * looper by hand after each action. The wallpaper test writes a small PNG into the public Pictures
 * folder and picks it from the WallPaperDialog opened by the settings fragment. It then checks
 * both the path stored in App and the window background, and resets them through a second dialog.
 * The other tests call the permission callback's denial directly and count watermark views tagged
 * "water" across two activities.
 */
package com.github.tvbox.osc.ui.activity.mobile

import com.github.tvbox.osc.waitFor
import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.os.Environment
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.github.tvbox.osc.R
import com.github.tvbox.osc.base.App
import com.github.tvbox.osc.ui.dialog.WallPaperDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.util.concurrent.TimeUnit

/** Job 4: wallpaper picked on the settings page (blurred page background), reset, and the one-time watermark. */
@RunWith(RobolectricTestRunner::class)
class LookTest {
    /**
     * Runs queued main-thread work so that clicks and fragment transactions take effect before the
     * next check.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun settingFragment(activity: MobileSettingActivity) =
        activity.supportFragmentManager.fragments.filterIsInstance<MobileSettingFragment>().single()

    @Test
    fun pickedWallpaperIsBlurredIntoThePageAndResetRestoresTheColour() {
        // Storage permissions are granted so the dialog can list the picture.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val picture = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "sea.png")
        picture.parentFile!!.mkdirs()
        // A 64 by 64 solid blue bitmap, saved as PNG, is the picture the dialog is expected to
        // list.
        Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }
            .compress(Bitmap.CompressFormat.PNG, 100, picture.outputStream())

        val activity = Robolectric.buildActivity(MobileSettingActivity::class.java).setup().get()
        idle()
        val fragment = settingFragment(activity)
        fragment.requireView().findViewById<View>(R.id.llWp).performClick()
        idle()
        val dialog = fragment.childFragmentManager.fragments.filterIsInstance<WallPaperDialog>().single()
        val list = dialog.binding.recyclerView
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        // Exactly one entry: the picture just written.
        assertEquals(1, list.adapter!!.itemCount)
        list.getChildAt(0).performClick()
        idle()
        assertEquals(picture.absolutePath, App.getInstance().getWallpaperPath())
        // The picture is set on the window background as a bitmap, which may happen after the pick
        // returns, so the test waits for it.
        waitFor { activity.window.decorView.background is BitmapDrawable }

        val again = WallPaperDialog()
        // A fresh dialog is shown to reach the reset button.
        again.show(fragment.childFragmentManager, "again")
        idle()
        again.binding.reset.performClick()
        idle()
        // Reset stores an empty path and puts a plain colour back as the background.
        assertEquals("", App.getInstance().getWallpaperPath())
        assertTrue(activity.window.decorView.background is ColorDrawable)
    }

    @Test
    fun refusedStorageSendsTheUserToTheSystemSettings() {
        val activity = Robolectric.buildActivity(MobileSettingActivity::class.java).setup().get()
        idle()
        // The denial is fed straight to the callback, with the storage permission and true as its
        // second argument.
        WallPaperPermissionCallback(settingFragment(activity))
            .onDenied(mutableListOf(Manifest.permission.READ_EXTERNAL_STORAGE), true)
        idle()
        val next: Intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        // The next activity is the app's details page in the system settings.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, next.action)
    }

    @Test
    fun watermarkShowsOnceForFiveSeconds() {
        // Counts the views tagged "water" among the content root's direct children.
        fun marks(a: MobileSettingActivity): Int {
            val content = a.findViewById<ViewGroup>(android.R.id.content)
            return (0 until content.childCount).count { content.getChildAt(it).tag == "water" }
        }
        val first = Robolectric.buildActivity(MobileSettingActivity::class.java).setup().get()
        assertEquals(1, marks(first))
        // Five seconds of looper time remove the mark.
        shadowOf(Looper.getMainLooper()).idleFor(5, TimeUnit.SECONDS)
        assertEquals(0, marks(first))
        val second = Robolectric.buildActivity(MobileSettingActivity::class.java).setup().get()
        // A second activity in the same process shows no mark, since it has already been shown
        // once.
        assertEquals(0, marks(second))
    }
}
