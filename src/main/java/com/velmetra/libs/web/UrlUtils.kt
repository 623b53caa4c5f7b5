package com.velmetra.libs.web

import android.net.Uri
import android.util.Patterns

object UrlUtils {
    fun isEmpty(url: String?): Boolean = url.isNullOrBlank() || url == "about:blank"

    /** A web address with a scheme, or a bare host such as example.com/path. */
    fun isUrl(text: String?): Boolean {
        val value = text?.trim() ?: return false
        if (value.contains(' ')) return false
        return value.startsWith("http://") || value.startsWith("https://") || Patterns.WEB_URL.matcher(value).matches()
    }

    /** The lower-case host of a URL (scheme optional), or "" when it has none. */
    fun normalize(url: String): String {
        val value = url.trim()
        if (value.isEmpty()) return ""
        val withScheme = if (value.contains("://")) value else "http://$value"
        return Uri.parse(withScheme).host?.lowercase() ?: ""
    }
}
