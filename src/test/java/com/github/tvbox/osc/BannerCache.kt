package com.github.tvbox.osc

import android.util.Base64
import com.github.tvbox.osc.ui.activity.mobile.MobileHomeActivity
import com.github.tvbox.osc.util.StringUtils
import com.movie.libutils.FastKVExt
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

/**
 * The home page's banner as the app caches it (its hosts are fixed outside ones; with none of them
 * answering and no cache, the home page closes the app). An empty banner list, fresh for a day.
 */
object BannerCache {
    fun put(json: String = """{"data":[]}""") {
        val key = StringUtils.hashToKey(MobileHomeActivity::class.java.simpleName.hashCode()).toByteArray()
        val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(key.copyOf(if (key.size <= 16) 16 else if (key.size <= 24) 24 else 32), "AES"))
        FastKVExt.putLong("banner_cache_time", System.currentTimeMillis())
        FastKVExt.putObject("BANNER_CACHE_DATA", Base64.encodeToString(cipher.doFinal(json.toByteArray()), Base64.NO_WRAP))
    }
}
