package com.github.tvbox.osc.util

import android.util.Base64
import com.google.gson.JsonParser
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

/**
 * The cipher of the documents the servers send (banner, shop, sync and store data): Base64 text,
 * AES/ECB/PKCS5 under the UTF-8 bytes of the key, zero-padded to 16, 24 or 32 bytes.
 */
object AES {
    /** The plain text, or null when data or key is missing or the text does not decrypt. */
    @JvmStatic
    fun decrypt(data: String?, key: String?): String? {
        if (data.isNullOrEmpty() || key.isNullOrEmpty()) return null
        return try {
            val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
            cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(keyBytes(key), "AES"))
            String(cipher.doFinal(Base64.decode(data.trim(), Base64.DEFAULT)), Charsets.UTF_8)
        } catch (e: Exception) {
            null
        }
    }

    private fun keyBytes(key: String): ByteArray {
        val raw = key.toByteArray(Charsets.UTF_8)
        val size = if (raw.size <= 16) 16 else if (raw.size <= 24) 24 else 32
        return raw.copyOf(size)
    }

    /** True for a JSON object or array. */
    @JvmStatic
    fun isJson(s: String?): Boolean {
        if (s.isNullOrBlank()) return false
        return try {
            val element = JsonParser.parseString(s)
            element.isJsonObject || element.isJsonArray
        } catch (e: Exception) {
            false
        }
    }
}
