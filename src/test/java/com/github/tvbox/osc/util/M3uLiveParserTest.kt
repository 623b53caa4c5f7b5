package com.github.tvbox.osc.util

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 46: the naming and numbering rules of M3U entries. */
@RunWith(RobolectricTestRunner::class)
class M3uLiveParserTest {
    @Test
    fun namesLogosAndNumbersFollowTheEntryAttributes() {
        val groups = M3uLiveParser.parseM3u("""
            #EXTM3U
            #EXTINF:-1 tvg-name="CCTV1" tvg-logo="http://l.example/1.png" group-title="央视",CCTV-1 综合
            http://a.example/1.m3u8
            #EXTINF:-1 group-title="央视",Extra, CCTV-2
            http://a.example/2.m3u8
            #EXTINF:-1 tvg-name="CCTV1" tvg-logo="http://l.example/other.png" group-title="央视",x
            http://b.example/1.m3u8
        """.trimIndent())
        val channels = groups[1].liveChannels
        // tvg-name wins over the display text; without it, the text after the last comma.
        assertEquals(listOf("CCTV1", "CCTV-2"), channels.map { it.channelName.trim() })
        assertEquals("http://l.example/1.png", channels[0].channelLogo)
        assertEquals(listOf("源1", "源2"), channels[0].channelSourceNames)
        assertEquals(listOf(0, 1), channels.map { it.channelIndex })
        assertEquals(listOf(1, 2), channels.map { it.channelNum })
        assertEquals(1, groups[1].groupIndex)
        // Text that is no M3U list gives nothing, not even the favourites group.
        assertTrue(M3uLiveParser.parseM3u("CCTV1,http://a.example/1.m3u8").isEmpty())
    }
}
