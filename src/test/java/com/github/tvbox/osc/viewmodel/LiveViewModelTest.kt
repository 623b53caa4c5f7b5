/*
 * Feeds live-channel lists to LiveViewModel and checks the groups it posts. The groups helper
 * wraps text in a successful OkGo response, idles the main looper so posted values arrive, and
 * reads the live data. The summary helper flattens groups into strings, so M3U and TXT parses of
 * the same list can be compared, along with how malformed lines, duplicate names and group
 * passwords are handled.
 */
package com.github.tvbox.osc.viewmodel

import android.os.Looper
import com.github.tvbox.osc.bean.LiveChannelGroup
import com.lzy.okgo.model.Response
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import sourceserver.SourceServer

/** Job 46: live lists (M3U and TXT) read into channel groups by the live tab's view model. */
@RunWith(RobolectricTestRunner::class)
class LiveViewModelTest {
    /**
     * A new model for each test, since JUnit creates a new instance per test method.
     */
    private val model = LiveViewModel()

    /**
     * Values are posted to the main looper, so idle() must run before the live data is read.
     */
    private fun groups(text: String): List<LiveChannelGroup> {
        model.getLiveChanelGroup(Response.success(false, text, null))
        shadowOf(Looper.getMainLooper()).idle()
        return model.liveChannelGroupLiveData!!.value!!
    }

    /**
     * Gives "group:name=url|url, name=…"; an empty group becomes just "group:".
     */
    private fun summary(groups: List<LiveChannelGroup>) = groups.map { g ->
        g.groupName + ":" + g.liveChannels.joinToString { c -> c.channelName + "=" + c.channelUrls.joinToString("|") { it.url } }
    }

    @Test
    fun m3uAndTxtListsOfTheServerGiveTheSameGroups() {
        val server = SourceServer.startOnLoopback()
        try {
            val http = OkHttpClient()
            fun get(path: String) = http.newCall(Request.Builder().url(server.url(path)).build()).execute().body!!.string()
            val fromM3u = groups(get("/live.m3u"))
            // The favourites group comes first, then the list's groups in order.
            assertEquals(listOf("收藏频道", "新闻", "影视"), fromM3u.map { it.groupName })
            // A relative entry is resolved against the list's /live/ folder, with its name
            // percent-encoded.
            assertEquals(server.url("/live/") + "%E6%9C%AC%E5%9C%B0%E6%96%B0%E9%97%BB.m3u8",
                fromM3u[1].liveChannels[0].channelUrls[0].url)
            // Both formats must give the same names, URLs and order.
            assertEquals(summary(fromM3u), summary(groups(get("/live.txt"))))
        } finally {
            server.stop()
        }
    }

    @Test
    fun malformedLinesAreSkippedAndSameNamedEntriesBecomeSources() {
        val list = groups("""
            #EXTM3U
            http://orphan.example/a.m3u8
            #EXTINF:-1 group-title="G",One
            not a url
            http://one.example/1.m3u8
            #EXTINF:-1 group-title="G",One
            http://one.example/2.m3u8
            #EXTINF:-1,Lone
            http://lone.example/x.m3u8
        """.trimIndent())
        // The URL before any #EXTINF and the "not a url" line are dropped. The two "One" entries
        // merge into one channel with two URLs, and an entry with no group-title lands in the
        // default group.
        assertEquals(listOf("收藏频道:", "G:One=http://one.example/1.m3u8|http://one.example/2.m3u8",
            "默认分组:Lone=http://lone.example/x.m3u8"), summary(list))
    }

    @Test
    fun aChannelWithNoHttpUrlGivesThePlayerNothing() {
        // Index 1 skips the favourites group that always comes first.
        val channel = groups("#EXTM3U\n#EXTINF:-1,Typo\nrtmp://typo.example/live\n")[1].liveChannels.single()
        val posted = mutableListOf<String?>()
        model.result!!.observeForever { posted.add(it) }
        model.getUrl(channel)
        shadowOf(Looper.getMainLooper()).idle()
        // The channel's only address is rtmp, and getUrl posts nothing at all, not even null.
        assertEquals(emptyList<String?>(), posted)
    }

    @Test
    fun txtGroupLineCarriesTheGroupPassword() {
        // "体育_1234" splits at the underscore into name and password, and "#" separates two URLs of
        // one channel.
        val list = groups("体育_1234,#genre#\n球赛,http://a.example/1.m3u8#http://a.example/2.m3u8\n新闻,#genre#\n早间,http://b.example/n.m3u8\n")
        assertEquals(listOf("收藏频道", "体育", "新闻"), list.map { it.groupName })
        assertEquals("1234", list[1].groupPassword)
        // A group line with no underscore has no password.
        assertNull(list[2].groupPassword)
        assertEquals(2, list[1].liveChannels[0].channelUrls.size)
    }
}
