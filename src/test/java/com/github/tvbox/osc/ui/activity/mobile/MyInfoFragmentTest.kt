/*
 * Hosts the "My" tab fragment in a plain FragmentActivity and clicks grid items by their label. It
 * checks which activity each item starts, that the player item adds a child fragment tagged
 * "player", and which toast the about and ad items show. The storage permissions are granted
 * first, so the local video item goes straight to its activity.
 */
package com.github.tvbox.osc.ui.activity.mobile

import android.Manifest
import android.os.Looper.getMainLooper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.github.tvbox.osc.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Job 26: the "My" tab's grid opens what each item names. */
@RunWith(RobolectricTestRunner::class)
class MyInfoFragmentTest {

    /**
     * The 4000-pixel-high layout makes room for every grid item; first() throws if no attached
     * item carries the label.
     */
    private fun clickItem(list: RecyclerView, name: String) {
        list.measure(0, 0)
        list.layout(0, 0, 1080, 4000)
        val row = (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.name).text == name }
        row.performClick()
        // Draining the looper lets the click's posted work start its activity or show its toast
        // before the assertion.
        shadowOf(getMainLooper()).idle()
    }

    @Test
    fun gridItemsOpenTheirScreens() {
        val app = RuntimeEnvironment.getApplication()
        // Granted before any click, so 本地视频 passes its permission step and starts its activity.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        val fragment = MyInfoFragment.newInstance()
        // commitNow adds the fragment at once, so its binding exists by the time settingList is
        // read.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(getMainLooper()).idle()
        val list = fragment.binding.settingList

        clickItem(list, "更多设置")
        // nextStartedActivity removes the oldest unread started intent, so each check reads only
        // the activity its own click started.
        assertEquals(MobileSettingActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        clickItem(list, "摇一摇")
        assertEquals(MobileShakeRecommendActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        // Local videos go through the storage permission first.
        clickItem(list, "本地视频")
        assertEquals(MobileLocalVideoListActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        // The player item shows the default-player choice.
        clickItem(list, "播放器")
        // The default-player choice is added as a child fragment tagged "player".
        assertEquals(true, fragment.childFragmentManager.findFragmentByTag("player")?.isAdded)
        clickItem(list, "关于")
        assertEquals("TVBox 1.0", ShadowToast.getTextOfLatestToast())
        // The ad item asks for a reward ad, which the ad SDK's stand-in never has.
        clickItem(list, "看广告")
        assertEquals("广告加载异常", ShadowToast.getTextOfLatestToast())
    }
}
