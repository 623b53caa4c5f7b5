/*
 * Video view that publishes media-session metadata for the App's current video and can route m3u8
 * playback through a local proxy address. setUrl always goes through playUrlByProxy. That method
 * either passes the URL on unchanged or wraps it as a .proxy_m3u8 address carrying the
 * Base64-encoded URL and headers. getPlayUrl undoes that wrapping so callers get the real address.
 * setMetadata reads vodInfo and the current duration, then updates the media session
 * asynchronously once the cover image loads or fails.
 */
package com.github.tvbox.osc.player

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.support.v4.media.MediaMetadataCompat
import android.util.AttributeSet
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.Utils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.github.tvbox.osc.R
import com.github.tvbox.osc.api.ApiConfig
import com.github.tvbox.osc.base.App
import com.github.tvbox.osc.server.ControlManager
import com.github.tvbox.osc.util.DefaultConfig
import com.github.tvbox.osc.util.js.JsUtil
import com.movie.libutils.FastKVExt
import com.player.pluginlibrary.AbstractPlayer
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.regex.Pattern
import xyz.doikki.videoplayer.event.ActionEvent
import xyz.doikki.videoplayer.player.VideoView
import xyz.doikki.videoplayer.util.MediaSessionHelper

class MyVideoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : VideoView<AbstractPlayer>(context, attrs) {

    public fun setMetadata() {
        val metadata = MediaMetadataCompat.Builder()
        metadata.putString(MediaMetadataCompat.METADATA_KEY_TITLE, App.getInstance().vodInfo?.name)
        metadata.putString(MediaMetadataCompat.METADATA_KEY_ARTIST, App.getInstance().vodInfo?.curVodSeries?.name)
        // Duration is read at call time, so the value recorded is whatever the player reports when
        // this runs.
        metadata.putLong(MediaMetadataCompat.METADATA_KEY_DURATION, duration)
        // 封面加载完成或失败后更新媒体会话元数据
        Glide.with(Utils.getApp()).asBitmap().load(if (App.getInstance().vodInfo?.pic.isNullOrEmpty()) R.drawable.dkplayer_seekbar_thumb_normal else DefaultConfig.resolveImageUrl(App.getInstance().vodInfo?.pic)).into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(thumb: Bitmap, transition: Transition<in Bitmap>?) {
                metadata.putBitmap(MediaMetadataCompat.METADATA_KEY_ART, thumb)
                MediaSessionHelper.updateMetadata(metadata.build())
                ActionEvent.update()
            }

            // Substituting the seekbar thumb drawable means the session still gets title, artist
            // and duration when the cover cannot load.
            override fun onLoadFailed(errorDrawable: Drawable?) {
                super.onLoadFailed(errorDrawable)
                metadata.putBitmap(MediaMetadataCompat.METADATA_KEY_ART, ImageUtils.getBitmap(R.drawable.dkplayer_seekbar_thumb_normal))
                MediaSessionHelper.updateMetadata(metadata.build())
                ActionEvent.update()
            }

            // No bitmap is held after use, so there is nothing to release here.
            override fun onLoadCleared(placeholder: Drawable?) {}
        })

    }

    override fun setUrl(url: String?, headers: HashMap<String, String>?, useDiskCache: Boolean) {
        playUrlByProxy(url ?: "", headers, useDiskCache)
    }

    override fun getPlayUrl(): String {
        val url = super.getPlayUrl()
        if (url.isNullOrEmpty()) return ""
        // For a proxy address such as ...proxy_m3u8?&url=X&headers=Y, the group captures X up to
        // the next & and Base64-decodes it. If no url= is found, the address is returned as it is.
        val urlPure = if (url.contains(".proxy_m3u8")) {
            val regex = "url=([^&]+)"
            val pattern = Pattern.compile(regex)
            val matcher = pattern.matcher(url)
            if (matcher.find()) {
                JsUtil.decodeBase64(matcher.group(1))
            } else url
        } else url
        // A second decode applies when the unwrapped URL is itself recognised as Base64 by
        // ApiConfig.
        return if (ApiConfig.getInstance().isBase64Url(urlPure)) {
            JsUtil.decodeBase64(urlPure)
        } else urlPure ?: ""
    }


    private fun playUrlByProxy(url: String, headers: HashMap<String, String>?, useDiskCache: Boolean) {
        // exo_ads_forbid 引用的是广告屏蔽的开关
        // 127.0.0.1 的本地地址不走 m3u8 代理
        if (url.contains(".m3u8") && !url.startsWith("http://127.0.0.1") && FastKVExt.getBoolean("exo_ads_forbid", false)) {
            var urlHeaderStr = ""
            headers?.forEach {
                try {
                    // Each header becomes key=encodedValue& with a trailing &. For example, {"ua":
                    // "a b"} gives "ua=a+b&", and an empty or null map gives "".
                    urlHeaderStr += it.key + "=" + URLEncoder.encode(it.value, "utf-8") + "&"
                } catch (e: UnsupportedEncodingException) {
                    throw RuntimeException(e)
                }
            }
            // URL_SAFE and NO_WRAP keep the value free of +, / and line breaks, so it stays one
            // query parameter and the url= pattern in getPlayUrl stops at the right &.
            val urlEncode = android.util.Base64.encodeToString(url.toByteArray(), android.util.Base64.URL_SAFE or android.util.Base64.NO_WRAP)
            // The original headers are still passed to the player alongside their encoded copy in
            // the proxy address.
            super.setUrl(ControlManager.instance.getAddress(true) + ".proxy_m3u8?&url=" + urlEncode + "&headers=" + android.util.Base64.encodeToString(urlHeaderStr.toByteArray(), android.util.Base64.URL_SAFE or android.util.Base64.NO_WRAP), headers, useDiskCache)
        } else {
            super.setUrl(url, headers, useDiskCache)
        }
    }

}
