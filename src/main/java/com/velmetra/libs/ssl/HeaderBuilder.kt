package com.velmetra.libs.ssl

import com.velmetra.libs.web.UrlUtils

/** Request headers for playing a sniffed link: the page it was found on as Referer. */
class HeaderBuilder private constructor(private val pageUrl: String?, private val videoUrl: String?) {
    fun headers(): Map<String, String> {
        val headers = LinkedHashMap<String, String>()
        if (!UrlUtils.isEmpty(pageUrl) && !UrlUtils.isEmpty(videoUrl)) {
            headers["Referer"] = pageUrl!!
        }
        return headers
    }

    companion object {
        fun of(pageUrl: String?, videoUrl: String?) = HeaderBuilder(pageUrl, videoUrl)
    }
}
