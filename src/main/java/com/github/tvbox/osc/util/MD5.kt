package com.github.tvbox.osc.util

import java.security.MessageDigest

object MD5 {
    /** Lower-case hex MD5 of the UTF-8 text; a null text counts as empty. */
    @JvmStatic
    fun encode(s: String?): String {
        val digest = MessageDigest.getInstance("MD5").digest((s ?: "").toByteArray(Charsets.UTF_8))
        return digest.joinToString("") { "%02x".format(it) }
    }
}
