/*
 * Checks two link helpers: DefaultConfig's video-format test and quote trimming, and Thunder's
 * link detection and its play or error callbacks.
 */
package com.github.tvbox.osc.util

import com.github.tvbox.osc.thunder.Thunder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LinkChecksTest {
    @Test
    fun videoFormatIsTakenFromThePathNotTheQuery() {
        assertTrue(DefaultConfig.isVideoFormat("https://cdn.example/v/index.m3u8?token=1"))
        assertTrue(DefaultConfig.isVideoFormat("http://a.example/movie.MP4"))
        // The .mp4 is only in the query, so the page does not count as video.
        assertFalse(DefaultConfig.isVideoFormat("http://a.example/page.html?next=x.mp4"))
        assertFalse(DefaultConfig.isVideoFormat("javascript:void(0)"))
        // Surrounding spaces and the quotes inside them are both removed.
        assertEquals("http://a/b.mp4", DefaultConfig.trimQuotes(" \"http://a/b.mp4\" "))
    }

    @Test
    fun thunderLinksPlayTheWrappedAddressAndOthersReportAnError() {
        // A magnet link counts as a thunder link here.
        assertTrue(Thunder.isThunderLink("magnet:?xt=urn:btih:abc"))
        assertFalse(Thunder.isThunderLink("https://a.example/b.mp4"))
        // A thunder link is Base64 of the address wrapped in "AA" and "ZZ"; play should receive
        // the address with both wrappers removed.
        val wrapped = "thunder://" + android.util.Base64.encodeToString(
            "AAhttp://a.example/b.mp4ZZ".toByteArray(), android.util.Base64.NO_WRAP)
        val seen = mutableListOf<String>()
        val callback = object : Thunder.ThunderCallback {
            override fun play(url: String?) { seen.add("play $url") }
            override fun onUrls(urlMap: Map<Int, String>?) {}
            override fun onError(code: Int, info: String?) { seen.add("error $code") }
        }
        Thunder.instance.startThunder(wrapped, callback)
        Thunder.instance.startThunder("ed2k://|file|a.mkv|1|x|/", callback)
        // Both entries are present right after the two calls and in call order, so in these cases
        // the callbacks run before startThunder returns. The ed2k link reports error code -1.
        assertEquals(listOf("play http://a.example/b.mp4", "error -1"), seen)
    }
}
