package com.github.tvbox.osc.util.js

import android.util.Base64

object JsUtil {
    /** The Base64 text decoded as UTF-8; empty for null or text that is not Base64. */
    @JvmStatic
    fun decodeBase64(s: String?): String {
        if (s.isNullOrEmpty()) return ""
        return try {
            String(Base64.decode(s.trim(), Base64.DEFAULT), Charsets.UTF_8)
        } catch (e: IllegalArgumentException) {
            ""
        }
    }
}
