/*
 * Gets player JSON from the source's spider, adds the url, progress and subtitle keys, and posts
 * it to scope.playResult, or posts null on failure.
 */
package com.github.tvbox.osc.viewmodel

import com.github.tvbox.osc.api.ApiConfig
import com.github.tvbox.osc.bean.SourceBean
import org.json.JSONObject

fun loadPlay(sourceBean: SourceBean,
    playFlag: String,
    url: String,
    progressKey: String,
    subtitleKey: String,
    scope: SourceViewModelScope
) {

    // This is outside the try, so a failure to get the spider reaches the caller instead of
    // posting null.
    val spider = ApiConfig.instance.getCSP(sourceBean)
    try {
        val json = spider.playerContent(playFlag, url, ApiConfig.instance.vipParseFlags)
        val result = json ?: ""
        val playData = JSONObject(result)
        with(playData) {
            put("key", url)
            put("proKey", progressKey)
            put("subtKey", subtitleKey)
            if (!has("flag")) put("flag", playFlag)
        }
        scope.playResult.postValue(playData)
    } catch (th: Throwable) {
        th.printStackTrace()
        scope.playResult.postValue(null)
    }
}
