package com.velmetra.libs.web

import com.velmetra.libs.sniffing.Sniffer
import com.velmetra.libs.sniffing.SniffingVideo
import java.util.regex.Pattern

/** Finds playable media links in request URLs and in a page's HTML. */
class SniffHelper {
    private val found = LinkedHashSet<String>()

    fun pattern(): Pattern = VIDEO_PATTERN

    fun createVideo(url: String, headers: Map<String, String>): SniffingVideo {
        found.add(url)
        val suffix = VIDEO_PATTERN.matcher(url).let { if (it.find()) it.group(1) ?: "" else "" }
        return SniffingVideo(url, suffix, 0, suffix).apply { setHeaders(headers) }
    }

    /** Reports the first media link in the HTML, or finishes with code 1 when there is none. */
    fun scanHtml(html: String, listener: Sniffer.Listener) {
        val matcher = VIDEO_PATTERN.matcher(html.replace("\\/", "/"))
        if (matcher.find()) {
            listener.onVideoFound(createVideo(matcher.group(), HashMap()))
        } else {
            listener.onFinished(1)
        }
    }

    fun clear() {
        found.clear()
    }

    object UserAgent {
        fun defaultAgent(): String =
            "Mozilla/5.0 (Linux; Android 10; K) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/120.0.0.0 Mobile Safari/537.36"
    }

    companion object {
        private val VIDEO_PATTERN: Pattern = Pattern.compile(
            "https?://[^\\s\"'<>()]+?\\.(m3u8|mp4|flv|mkv|mov|avi|ts|m4a|mp3)(\\?[^\\s\"'<>()]*)?(?=[\\s\"'<>()]|$)",
            Pattern.CASE_INSENSITIVE
        )
    }
}
