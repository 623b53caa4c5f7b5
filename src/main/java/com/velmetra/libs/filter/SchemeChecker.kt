package com.velmetra.libs.filter

import android.net.Uri

/**
 * Tells the browser's links to other apps (weixin://, alipays://, intent://, …) from web requests;
 * the browser drops those, as the WebView cannot load them.
 */
object SchemeChecker {
    private val webSchemes = setOf("http", "https", "file", "about", "data", "blob", "javascript")

    fun isHttp(url: String?): Boolean {
        val scheme = Uri.parse(url ?: return false).scheme?.lowercase() ?: return false
        return scheme !in webSchemes
    }
}
