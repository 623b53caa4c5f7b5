package com.github.tvbox.osc.ui.activity.mobile

import android.content.Intent
import android.os.Looper
import org.robolectric.RobolectricTestRunner
import com.github.tvbox.osc.BannerCache
import com.orhanobut.hawk.Hawk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import sourceserver.SourceServer

@RunWith(RobolectricTestRunner::class)
class MobileHomeActivityTest {
    @Test
    fun launcherShowsHomeAndSwitchesThroughBottomTabs() {
        val server = SourceServer.startOnLoopback()
        try {
            Hawk.put("api_url", server.url("/config.json"))
            BannerCache.put()
            val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            val activity = Robolectric.buildActivity(MobileHomeActivity::class.java, launch).setup().get()
            val pager = activity.binding!!.activityViewPager2
            val tabs = activity.binding!!.mobileHomeTab
            assertEquals(0, pager.currentItem)
            assertTrue(tabs.tabHome.isSelected)
            for ((tab, page) in listOf(tabs.tabLive to 1, tabs.tabHistory to 3, tabs.tabSetting to 4, tabs.tabHome to 0)) {
                tab.performClick()
                shadowOf(Looper.getMainLooper()).idle()
                assertEquals(page, pager.currentItem)
                assertTrue(tab.isSelected)
            }
            assertFalse(tabs.tabSetting.isSelected)
        } finally {
            server.stop()
        }
    }
}
