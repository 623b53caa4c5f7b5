/*
 * Runs MobileHomeActivity from a launcher intent, once against a loopback source server and once
 * against a loopback WebDAV server. shows lays out the whole window at a fixed phone size and
 * reports whether any shown view contains a given text, which is how the tests tell which page is
 * visible. The first test taps every bottom tab, checking the pager page and the tab selection
 * each time, then rotates the screen with the history favourites page open. The second presses
 * back twice with exit backup switched on and waits for a backup file on the server.
 */
package com.github.tvbox.osc.ui.activity.mobile

import com.github.tvbox.osc.waitFor
import android.content.Intent
import android.content.res.Configuration
import android.os.Looper
import android.view.View
import org.robolectric.RobolectricTestRunner
import com.github.tvbox.osc.BannerCache
import com.github.tvbox.osc.R
import com.github.tvbox.osc.bean.VodInfo
import com.github.tvbox.osc.cache.RoomDataManger
import com.github.tvbox.osc.ui.activity.mobile.bean.WebDavBackUpBean
import com.google.android.material.tabs.TabLayout
import com.movie.libutils.FastKVExt
import com.orhanobut.hawk.Hawk
import davserver.DavServer
import java.io.File
import java.nio.file.Files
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
    /**
     * The intent a launcher sends, reused by both tests.
     */
    private val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)

    private fun shows(root: View, text: String): Boolean {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2340, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 2340)
        // findViewsWithText matches views whose text contains the given text, ignoring case;
        // isShown drops views that are hidden themselves or through a parent.
        return ArrayList<View>().also { root.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.any { it.isShown }
    }

    @Test
    fun launcherShowsHomeAndSwitchesThroughBottomTabs() {
        val server = SourceServer.startOnLoopback()
        try {
            Hawk.put("api_url", server.url("/config.json"))
            // Banner data is seeded before the activity starts.
            BannerCache.put()
            val controller = Robolectric.buildActivity(MobileHomeActivity::class.java, launch).setup()
            val activity = controller.get()
            val pager = activity.binding!!.activityViewPager2
            val tabs = activity.binding!!.mobileHomeTab
            assertEquals(0, pager.currentItem)
            assertTrue(tabs.tabHome.isSelected)
            waitFor { shows(activity.window.decorView, "星河日记") }
            // Each tab maps to a pager page: live 1, history 3, settings 4, home 0; page 2 is not
            // visited here.
            for ((tab, page) in listOf(tabs.tabLive to 1, tabs.tabHistory to 3, tabs.tabSetting to 4, tabs.tabHome to 0)) {
                tab.performClick()
                shadowOf(Looper.getMainLooper()).idle()
                assertEquals(page, pager.currentItem)
                assertTrue(tab.isSelected)
            }
            // Selection follows the tapped tab, so settings is no longer selected once home is.
            assertFalse(tabs.tabSetting.isSelected)
            // Back on the home page after the round, its videos show again.
            waitFor { shows(activity.window.decorView, "星河日记") }

            // With the history pager's favourites page open, 直播 still takes a rotation. The second tap on
            // 历史 comes as a user's, past the tab's double-tap window of wall-clock time (a double tap changes no page).
            Thread.sleep(700)
            tabs.tabHistory.performClick()
            waitFor { shows(activity.window.decorView, "影视收藏") }
            // Index 1 of the history pager's tab layout is the favourites page.
            activity.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
            tabs.tabLive.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            controller.configurationChange(Configuration(activity.resources.configuration).apply { orientation = Configuration.ORIENTATION_LANDSCAPE })
            // After the rotation the pager still shows the live page.
            assertEquals(1, pager.currentItem)
        } finally {
            server.stop()
        }
    }

    @Test
    fun leavingWithExitBackupOnPutsABackupOnWebDav() {
        val folder = Files.createTempDirectory("dav").toFile()
        // A WebDAV server backed by a temp folder, requiring the account that is stored below.
        val dav = DavServer.startOnLoopback(folder, "me", "secret")
        try {
            FastKVExt.putObject("WEB_DAV_ACCOUNT", WebDavBackUpBean().apply { name = "me"; pwd = "secret"; url = dav.url() })
            // Turns on backup when leaving the app; the inserted record gives the backup some data
            // to hold.
            FastKVExt.putBoolean("IS_EXIT_APP_BACKUP", true)
            RoomDataManger.insertVodRecord("site", VodInfo().apply { id = "7"; sourceKey = "site"; name = "Kept" })
            BannerCache.put()
            val activity = Robolectric.buildActivity(MobileHomeActivity::class.java, launch).setup().get()
            activity.onBackPressed()
            // The activity is finishing only after the second back press.
            activity.onBackPressed()
            assertTrue(activity.isFinishing)
            // The backup lands in the YSC_mobile folder of the server's directory as a .backup
            // file, possibly after the activity has finished, hence the wait.
            waitFor { File(folder, "YSC_mobile").list()?.any { it.endsWith(".backup") } == true }
        } finally {
            dav.stop()
            // The temp folder is removed even when the test fails.
            folder.deleteRecursively()
        }
    }
}
