/*
 * Hands home recommendations from a cached or network response to a HomeRecCallback. Each body is
 * parsed as XML for source type 0 and as JSON otherwise, with a null target, and the movie's video
 * list, or null, is passed on. A usable cached result sets scope.isHomeRecCache.
 */
package com.github.tvbox.osc.viewmodel

import com.github.tvbox.osc.bean.SourceBean
import com.lzy.okgo.callback.AbsCallback
import com.lzy.okgo.model.Response

class HomeRecListCallback(private val sourceBean: SourceBean,
    private val scope: SourceViewModelScope,
    private val callback: SourceViewModelScope.HomeRecCallback) : AbsCallback<String>() {

    override fun onError(response: Response<String>) {
        super.onError(response)
        callback.onResult(null)
    }

    override fun onSuccess(response: Response<String>) {
        // Once that flag is set, for example by a cache hit in onCacheSuccess, the network result
        // is dropped, so the callback does not get a second list.
        if (scope.isHomeRecCache) return
        val xml = if (sourceBean.type == 0) {
            scope.xml(null, response.body(), sourceBean.key)
        } else {
            scope.json(null, response.body(), sourceBean.key)
        }
        if (xml?.movie?.videoList != null) callback.onResult(xml.movie.videoList) else callback.onResult(null)
    }

    override fun onCacheSuccess(response: Response<String>) {
        super.onCacheSuccess(response)
        val xml = if (sourceBean.type == 0) {
            scope.xml(null, response.body(), sourceBean.key)
        } else {
            scope.json(null, response.body(), sourceBean.key)
        }
        if (xml?.movie?.videoList != null) {
            scope.isHomeRecCache = true
            callback.onResult(xml.movie.videoList)
        } else {
            callback.onResult(null)
        }
    }

    @Throws(Throwable::class)
    override fun convertResponse(response: okhttp3.Response): String {
        if (response.body == null) throw IllegalStateException("网络请求错误")
        return response.body?.string() ?: ""
    }
}
