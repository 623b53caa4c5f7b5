package com.github.tvbox.osc.ui.activity

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import android.view.inputmethod.EditorInfo
import com.draradex.weblibrary.event.SniffEvent
import com.github.tvbox.osc.BannerCache
import com.github.tvbox.osc.R
import com.github.tvbox.osc.ui.activity.mobile.MobileHomeActivity
import com.github.tvbox.osc.ui.activity.mobile.event.MobileEvent
import com.github.tvbox.osc.ui.activity.mobile.fragment.KsShortVideoFragment
import com.github.tvbox.osc.ui.activity.mobile.fragment.djx.DySearchActivity
import com.github.tvbox.osc.ui.activity.mobile.fragment.djx.DyShortVideoParentFragment
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Jobs 37-39 with the closed SDKs' stand-ins: no drama service, no KS content, no ad. */
@RunWith(RobolectricTestRunner::class)
class ShortVideoTest {
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Before
    fun cacheBanner() = BannerCache.put()

    // Job 37: the launcher's centre button opens the short-video screen; its tabs switch the pages,
    // and the drama categories ask for the interface that the SDK cannot give.
    @Test
    fun centreButtonOpensShortVideosWhoseTabsSwitchPages() {
        val homeController = Robolectric.buildActivity(MobileHomeActivity::class.java).setup()
        val home = homeController.get()
        home.binding!!.mobileHomeTab.tabVideoContainer.performClick()
        val started = shadowOf(home).nextStartedActivity
        assertEquals(DyShortVideoActivity::class.java.name, started.component?.className)

        val controller = Robolectric.buildActivity(DyShortVideoActivity::class.java, started).setup()
        val activity = controller.get()
        idle()
        val tabs = activity.binding.tabLayout
        assertEquals(5, tabs.tabCount)
        assertTrue(activity.supportFragmentManager.fragments.any { it is DyShortVideoParentFragment })
        assertEquals("请配置接口后使用", ShadowToast.getTextOfLatestToast())

        tabs.getTabAt(4)!!.select()
        idle()
        assertEquals(4, activity.binding.viewPager.currentItem)
        assertTrue(tabs.getTabAt(4)!!.customView!!.isSelected)
        assertFalse(tabs.getTabAt(0)!!.customView!!.isSelected)
        controller.destroy()
        homeController.destroy()
    }

    // Job 37: the drama search refuses an empty word and, without a drama service, searches nothing.
    @Test
    fun dramaSearchNeedsAWordAndTheService() {
        val controller = Robolectric.buildActivity(DySearchActivity::class.java).setup()
        val search = controller.get().findViewById<TextView>(R.id.search)
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast())
        search.setText("hero")
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertEquals("请配置接口后使用", ShadowToast.getTextOfLatestToast())
        controller.destroy()
    }

    // Job 38: the short-video tab shows the KS content page; event 42 loads a fresh one.
    @Test
    fun shortVideoTabShowsContentPageAndEvent42ReloadsIt() {
        val controller = Robolectric.buildActivity(DyShortVideoActivity::class.java).setup()
        val activity = controller.get()
        activity.binding.tabLayout.getTabAt(2)!!.select()
        idle()
        val ks = activity.supportFragmentManager.fragments.filterIsInstance<KsShortVideoFragment>().single()
        val page = ks.childFragmentManager.findFragmentById(R.id.container)
        assertNotNull(page)
        assertEquals(View.GONE, ks.requireView().findViewById<View>(R.id.search).visibility)

        EventBus.getDefault().post(MobileEvent(42, ""))
        idle()
        assertNotSame(page, ks.childFragmentManager.findFragmentById(R.id.container))
        controller.destroy()
    }

    // Job 39: playing a sniffed link costs a reward ad; with no ad the gate reports the failed load
    // and the link is not played.
    @Test
    fun sniffedLinkWithoutRewardAdIsNotPlayed() {
        val controller = Robolectric.buildActivity(MobileHomeActivity::class.java).setup()
        val home = controller.get()
        shadowOf(home).clearNextStartedActivities()
        EventBus.getDefault().post(SniffEvent(1, "http://127.0.0.1:1/a.m3u8", "a"))
        idle()
        assertEquals("广告加载异常", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(home).nextStartedActivity)
        controller.destroy()
    }
}
