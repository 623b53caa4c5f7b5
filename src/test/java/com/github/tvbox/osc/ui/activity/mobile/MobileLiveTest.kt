/*
 * Drives the mobile live page under Robolectric against a loopback source server. It checks
 * channel groups, play addresses, the hourly guide, favourites, a password-locked group, adding
 * and choosing a live source, refusing an unsupported address, the settings sheet surviving
 * recreation, and the empty-list message. The @Before step starts the server, deletes the Hawk
 * keys the page reads and writes, clears the group password and loads the server's config, so each
 * test starts from the same stored state. The texts and click helpers give a RecyclerView a fixed
 * layout before reading or touching its children, and click drains the main looper afterwards.
 */
package com.github.tvbox.osc.ui.activity.mobile

import com.github.tvbox.osc.LocalSource
import com.github.tvbox.osc.waitFor
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ClipboardUtils
import com.github.tvbox.osc.R
import com.github.tvbox.osc.api.ApiConfig
import com.github.tvbox.osc.bean.LiveChannelGroup
import com.github.tvbox.osc.bean.LiveSourceBean
import com.github.tvbox.osc.ui.activity.mobile.dialog.MobileLiveSettingDialog
import com.github.tvbox.osc.ui.activity.mobile.dialog.MobileLiveSourceInputDialog
import com.github.tvbox.osc.ui.activity.mobile.dialog.MobileLiveSourceManagerDialog
import com.github.tvbox.osc.ui.activity.mobile.dialog.MobilePassWordDialog
import com.orhanobut.hawk.Hawk
import java.net.URLEncoder
import java.time.Duration
import java.time.LocalTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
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

/** Jobs 22 and 23: the live page on the local server's live lists, and its list of live sources. */
@RunWith(RobolectricTestRunner::class)
class MobileLiveTest {
    private lateinit var server: SourceServer

    @Before
    fun start() {
        server = SourceServer.startOnLoopback()
        // Deleting these keys means a favourite, chosen source or last channel stored by one test
        // cannot change the groups or the source the next test opens with.
        listOf("live_source_url_current", "live_source_url_history", "live_chanele_collectd",
            "live_channel_group", "last_live_channel").forEach { Hawk.delete(it) }
        // An opened group's password stays for the process (the page's companion state).
        MobileLiveFragment.setMGroupPassWord("")
        // The config is loaded after the keys are cleared and before any activity is built,
        // because openLivePage reads the live lists it provides.
        LocalSource.loadConfig(server.url("/config.json"))
    }

    @After
    fun stop() {
        server.stop()
    }

    /**
     * Reads view id from each attached child in screen order; only children that fit the
     * 2000-pixel-high frame are attached, so a long list could yield fewer rows than its adapter
     * holds.
     */
    private fun texts(list: RecyclerView, id: Int): List<String> {
        // Without a window the list creates no child views until it is measured and laid out by
        // hand.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 2000)
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(id).text.toString() }
    }

    /**
     * position is a child index, which matches the adapter position only while the list is
     * unscrolled, as it is throughout these tests.
     */
    private fun click(list: RecyclerView, position: Int, long: Boolean = false) {
        list.measure(0, 0)
        list.layout(0, 0, 1080, 2000)
        list.getChildAt(position).let { if (long) it.performLongClick() else it.performClick() }
        // Runs everything the click posted to the main looper, so handlers and adapter updates are
        // done before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * setup() takes the activity through create, start and resume, but its groups are not filled
     * yet, so this waits for at least one group before returning.
     */
    private fun openLivePage(): MobileLiveActivity {
        val activity = Robolectric.buildActivity(MobileLiveActivity::class.java).setup().get()
        val groups = activity.findViewById<RecyclerView>(R.id.chanel_group_list)
        // A missing adapter counts as zero items, so the wait also covers the adapter not being
        // set yet.
        waitFor { (groups.adapter?.itemCount ?: 0) > 0 }
        return activity
    }

    /**
     * URLEncoder uses form encoding in UTF-8, so the Chinese channel name becomes percent escapes
     * and the result must match the player's address exactly.
     */
    private fun liveUrl(channel: String) = server.url("/live/") + URLEncoder.encode(channel, "UTF-8") + ".m3u8"

    @Test
    fun channelsOfTheLiveListPlayWithTheirGuideAndAFavouriteIsKept() {
        // The guide address is set before the page opens, so the guide for the chosen channel is
        // fetched from the server's /epg/ path.
        MobileLiveFragment.setEPGurl(server.url("/epg/"))
        val activity = openLivePage()
        val groups = activity.findViewById<RecyclerView>(R.id.chanel_group_list)
        val channels = activity.findViewById<RecyclerView>(R.id.chanel_name_list)
        // Index 0 is the favourites group, listed even when it holds nothing (the end of this test
        // shows it empty), and the live list's groups follow.
        assertEquals(listOf("收藏频道", "新闻", "影视"), texts(groups, R.id.name))

        // Index 1 is 新闻, whose two channels are listed next.
        click(groups, 1)
        assertEquals(listOf("本地新闻", "本地财经"), texts(channels, R.id.chanel_name))
        click(channels, 0)
        val video = activity.findViewById<VideoView<*>>(R.id.videoView)
        assertEquals(liveUrl("本地新闻"), video.playUrl)
        // The guide of 本地新闻 runs by the hour through its eight titles; the page shows the one of
        // this hour and the next (none in the day's last hour, which has no next one).
        val hour = LocalTime.now().hour
        // Eight titles repeat through the day: hour h uses titles[h % 8].
        val titles = listOf("早间新闻", "天气预报", "整点新闻", "财经报道", "午间新闻", "纪录片", "晚间新闻", "夜间新闻")
        // For example, hour 9 gives 9 % 8 = 1, so the slot is "09:00-10:00 天气预报".
        fun slot(h: Int) = "%02d:00-%02d:00 %s".format(h, h + 1, titles[h % 8])
        // At hour 23 the next slot would be hour 24, which the guide does not have, so the check
        // is skipped.
        if (hour < 23) {
            val epg1 = activity.findViewById<TextView>(R.id.epg1)
            waitFor { epg1.text.toString() == slot(hour) }
            // At hour 22 the next slot is "23:00-24:00 夜间新闻" (23 % 8 = 7), and the page ends the
            // day at 23:59, so "24:00" is replaced before comparing.
            assertEquals(slot(hour + 1).replace("24:00", "23:59"), activity.findViewById<TextView>(R.id.epg2).text.toString())
        }

        // A long press keeps the channel in the favourites, on screen and in storage.
        click(channels, 1, long = true)
        // The favourites group is stored whole under this key, with an empty group as the default
        // when nothing is stored.
        assertEquals(listOf("本地财经"), Hawk.get("live_chanele_collectd", LiveChannelGroup()).liveChannels.map { it.channelName })
        // The favourites group now lists the channel that was long-pressed.
        click(groups, 0)
        assertEquals(listOf("本地财经"), texts(channels, R.id.chanel_name))
        // A second long press, in its own group, removes it again.
        click(groups, 1)
        // Back in 新闻, child 1 is again 本地财经, so this long press toggles the same channel off.
        click(channels, 1, long = true)
        assertEquals(emptyList<String>(), Hawk.get("live_chanele_collectd", LiveChannelGroup()).liveChannels.map { it.channelName })
        click(groups, 0)
        // Removing the last favourite leaves the favourites group selectable but empty.
        assertEquals(emptyList<String>(), texts(channels, R.id.chanel_name))
    }

    @Test
    fun aChannelPlaysThroughTheControllersProgressTicksThenAnotherIsChosen() {
        val activity = openLivePage()
        val groups = activity.findViewById<RecyclerView>(R.id.chanel_group_list)
        val channels = activity.findViewById<RecyclerView>(R.id.chanel_name_list)
        click(groups, 1)
        click(channels, 0)
        val video = activity.findViewById<VideoView<*>>(R.id.videoView)
        // The player's clock moves: the live window buffers past its short duration while the progress ticks.
        val end = System.currentTimeMillis() + 20_000
        var ticks = 0
        // Each pass advances the looper clock by 200 ms and sleeps 10 ms of real time so the
        // player's threads can run, and only passes in the playing state count; 30 ticks therefore
        // need 6 s of looper time while playing.
        while (ticks < 30 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            Thread.sleep(10)
            if (video.currentPlayState == VideoView.STATE_PLAYING) ticks++
        }
        // Exactly 30 shows the loop ended on the count and not on the deadline.
        assertEquals(30, ticks)
        // Choosing another channel while one plays replaces the play address.
        click(channels, 1)
        assertEquals(liveUrl("本地财经"), video.playUrl)
    }

    @Test
    fun aLockedGroupOpensOnlyWithItsPassword() {
        // The source named 本地TXT is stored as current before the page opens, so the page loads
        // that list; first() throws if the config has no such source.
        Hawk.put("live_source_url_current", ApiConfig.get().currentLiveUrls.first { it.name == "本地TXT" })
        val activity = openLivePage()
        val groups = activity.findViewById<RecyclerView>(R.id.chanel_group_list)
        val channels = activity.findViewById<RecyclerView>(R.id.chanel_name_list)
        click(groups, 1)
        // Group 2 is locked: the tap opens the password dialog while the channel list still shows
        // the group opened before.
        click(groups, 2)
        assertEquals(listOf("本地新闻", "本地财经"), texts(channels, R.id.chanel_name))
        // single() fails if the dialog was not shown or was shown twice.
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<MobilePassWordDialog>().single()
        val input = dialog.requireView().findViewById<EditText>(R.id.etName)
        val confirm = dialog.requireView().findViewById<View>(R.id.confirm)

        input.setText("0000")
        confirm.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // A wrong password keeps the dialog open and leaves the channel list unchanged.
        assertTrue(dialog.isAdded)
        assertEquals(listOf("本地新闻", "本地财经"), texts(channels, R.id.chanel_name))

        input.setText("1234")
        confirm.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The right password closes the dialog and shows the locked group's channels; it stays
        // valid for the process, which is why @Before clears it.
        assertTrue(!dialog.isAdded)
        assertEquals(listOf("电影频道", "剧场频道"), texts(channels, R.id.chanel_name))
    }

    @Test
    fun aLiveSourceIsAddedAndSelected() {
        val activity = openLivePage()
        // The live_lines label opens the source manager dialog.
        activity.findViewById<View>(R.id.live_lines).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val manager = activity.supportFragmentManager.fragments.filterIsInstance<MobileLiveSourceManagerDialog>().single()
        // subActionBtn in the manager opens the input dialog for a new source.
        manager.requireView().findViewById<View>(R.id.subActionBtn).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val input = activity.supportFragmentManager.fragments.filterIsInstance<MobileLiveSourceInputDialog>().single()
        input.requireView().findViewById<EditText>(R.id.etName).setText("我的直播")
        input.requireView().findViewById<EditText>(R.id.etLine).setText(server.url("/live.txt"))
        input.requireView().findViewById<View>(R.id.confirm).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val sources = manager.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        // The new source is listed first.
        assertEquals("我的直播", texts(sources, R.id.name).first())
        // A long press copies the address of the row pressed.
        sources.getChildAt(0).performLongClick()
        assertEquals(server.url("/live.txt"), ClipboardUtils.getText().toString())
        // Tapping the name chooses the source, which is different from the long press on the row
        // above.
        sources.getChildAt(0).findViewById<View>(R.id.name).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The chosen source is stored and the page reloads from it.
        assertEquals(server.url("/live.txt"), Hawk.get<LiveSourceBean>("live_source_url_current").sourceUrl)
        assertEquals("我的直播", activity.findViewById<TextView>(R.id.live_lines).text.toString())
        val groups = activity.findViewById<RecyclerView>(R.id.chanel_group_list)
        // The page reloads from the new source, so its groups are awaited again before touching
        // them.
        waitFor { (groups.adapter?.itemCount ?: 0) > 0 }
        // The list served at /live.txt also has a locked group at index 2, so the password dialog
        // appears.
        click(groups, 2)
        assertNotNull(activity.supportFragmentManager.fragments.filterIsInstance<MobilePassWordDialog>().singleOrNull())
    }

    @Test
    fun aWrongLiveAddressIsRefused() {
        val activity = openLivePage()
        activity.findViewById<View>(R.id.live_lines).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        activity.supportFragmentManager.fragments.filterIsInstance<MobileLiveSourceManagerDialog>().single()
            .requireView().findViewById<View>(R.id.subActionBtn).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val input = activity.supportFragmentManager.fragments.filterIsInstance<MobileLiveSourceInputDialog>().single()
        input.requireView().findViewById<EditText>(R.id.etName).setText("坏地址")
        // An ftp address is refused with the toast below.
        input.requireView().findViewById<EditText>(R.id.etLine).setText("ftp://x/live.m3u")
        input.requireView().findViewById<View>(R.id.confirm).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("不支持当前格式", ShadowToast.getTextOfLatestToast())
        // Nothing is added to the history; the empty default applies because @Before deleted the
        // key.
        assertTrue(Hawk.get("live_source_url_history", arrayListOf<LiveSourceBean>()).isEmpty())
    }

    @Test
    fun theSettingsSheetComesBackWhenThePageIsRebuilt() {
        val controller = Robolectric.buildActivity(MobileLiveActivity::class.java).setup()
        controller.get().findViewById<View>(R.id.live_setting).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(controller.get().supportFragmentManager.fragments.any { it is MobileLiveSettingDialog })
    }

    @Test
    fun withNoLiveListThePageSaysSo() {
        // After ApiConfig.reset() the page has no live list, so it only shows the empty-list
        // toast.
        ApiConfig.reset()
        Robolectric.buildActivity(MobileLiveActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("频道列表为空", ShadowToast.getTextOfLatestToast())
    }
}
