package com.github.tvbox.osc.util

import com.github.tvbox.osc.bean.MovieSort
import java.util.Locale

object DefaultConfig {
    private val VIDEO_FORMAT = Regex(
        "\\.(m3u8|mp4|flv|mkv|avi|mov|wmv|rmvb|webm|mpeg|mpg|3gp|m4v|ts|mp3|m4a|aac|flac)(\\?|#|$)"
    )

    /**
     * The categories of a home source as the tabs show them: with [withMy], a "首页" entry (id
     * "my0") is put first, because tab 0 is the home page and shows no category.
     */
    @JvmStatic
    fun adjustSort(
        sourceKey: String?,
        list: List<MovieSort.SortData>?,
        withMy: Boolean
    ): List<MovieSort.SortData> {
        val data = ArrayList<MovieSort.SortData>()
        if (withMy) {
            data.add(MovieSort.SortData().apply {
                id = "my0"
                name = "首页"
            })
        }
        list?.filterTo(data) { !it.name.isNullOrEmpty() && it.id != "my0" }
        return data
    }

    /** True when the address names a media file or an HLS list (by its path, query ignored). */
    @JvmStatic
    fun isVideoFormat(url: String?): Boolean {
        if (url.isNullOrBlank()) return false
        val path = url.trim().lowercase(Locale.ROOT)
        if (!path.startsWith("http") && !path.startsWith("/") && !path.startsWith("file:")) return false
        if (path.substringBefore('?').substringBefore('#').contains(".m3u8")) return true
        return VIDEO_FORMAT.containsMatchIn(path.substringBefore('?').substringBefore('#'))
    }

    /** The text without surrounding whitespace and one pair of enclosing double quotes. */
    @JvmStatic
    fun trimQuotes(s: String): String {
        val t = s.trim()
        return if (t.length >= 2 && t.startsWith("\"") && t.endsWith("\"")) t.substring(1, t.length - 1) else t
    }

    /** A picture address fit to load: trimmed, and scheme-relative addresses ("//…") made https. */
    @JvmStatic
    fun resolveImageUrl(pic: String?): String? {
        val t = pic?.trim()
        if (t.isNullOrEmpty()) return t
        return if (t.startsWith("//")) "https:$t" else t
    }
}
