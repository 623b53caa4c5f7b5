package com.github.tvbox.osc.util

import android.content.Context
import android.webkit.WebView

/** Finds the address of the image the user pressed in a web view. */
class WebViewImageSaver(context: Context?, private val webView: WebView) {
    /** Calls back with the pressed image's address, or null when the press was not on an image. */
    fun requestImageUrl(callback: (String?) -> Unit) {
        val result = webView.hitTestResult
        val isImage = result.type == WebView.HitTestResult.IMAGE_TYPE ||
                result.type == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE
        callback(if (isImage) result.extra else null)
    }
}
