package com.github.tvbox.osc.ui.activity.mobile.parse

import android.app.Activity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.github.tvbox.osc.api.ApiConfig
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import org.json.JSONObject

/**
 * Resolves a play result that needs parsing into a playable URL. With a VIP flag (or "jx") the
 * default parse site of the config takes the url: type 1 sites answer JSON {"url", "header"},
 * others are pages sniffed in a [CustomWebView]; otherwise the site's own page (playUrl + url) is
 * sniffed. Stops with the activity.
 */
class ParseJobNew(private val activity: Activity) : DefaultLifecycleObserver {
    private var webView: CustomWebView? = null

    fun start(result: Result, useParse: Boolean, callback: ParseCallback) {
        stop()
        val url = result.url()
        if (!useParse) {
            sniff(result.playUrl() + url, result.headers() ?: emptyMap(), "", callback)
            return
        }
        val parse = ApiConfig.get().defaultParse
        if (parse == null) {
            callback.onParseError()
            return
        }
        if (parse.type == 1) {
            OkGo.get<String>(parse.url + url).tag(TAG).execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>) {
                    val json = try {
                        JSONObject(response.body())
                    } catch (th: Throwable) {
                        null
                    }
                    val playUrl = json?.optString("url")
                    if (playUrl.isNullOrEmpty()) {
                        callback.onParseError()
                        return
                    }
                    val headers = HashMap<String, String>()
                    json?.optJSONObject("header")?.let { h -> h.keys().forEach { headers[it] = h.optString(it) } }
                    callback.onParseSuccess(headers, playUrl, parse.name)
                }

                override fun onError(response: Response<String>) {
                    callback.onParseError()
                }
            })
        } else {
            sniff(parse.url + url, result.headers() ?: emptyMap(), parse.name, callback)
        }
    }

    private fun sniff(pageUrl: String, headers: Map<String, String>, name: String?, callback: ParseCallback) {
        webView = CustomWebView.create(activity).parseWith(pageUrl, pageUrl, headers, pageUrl, name, callback, true)
    }

    fun stop() {
        OkGo.getInstance().cancelTag(TAG)
        webView?.releaseQuietly()
        webView = null
    }

    override fun onDestroy(owner: LifecycleOwner) {
        stop()
    }

    companion object {
        private const val TAG = "parse"
    }
}
