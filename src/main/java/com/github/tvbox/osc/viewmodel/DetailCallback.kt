/*
 * Routes a detail request's response into scope.detailResult: a failed request posts null, and a
 * body is parsed as XML when type is 0, otherwise as JSON, under the source's key.
 */
package com.github.tvbox.osc.viewmodel

import com.github.tvbox.osc.bean.SourceBean
import com.lzy.okgo.callback.AbsCallback
import com.lzy.okgo.model.Response

class DetailCallback(private val type: Int,
    private val scope: SourceViewModelScope,
    private val sourceBean: SourceBean) : AbsCallback<String>() {
    override fun onError(response: Response<String>) {
        super.onError(response)
        scope.detailResult.postValue(null)
    }

    override fun onSuccess(response: Response<String>) {
        if (type == 0) {
            scope.xml(scope.detailResult, response.body(), sourceBean.key)
        } else {
            scope.json(scope.detailResult, response.body(), sourceBean.key)
        }
    }

    override fun convertResponse(response: okhttp3.Response): String {
        // A missing body becomes an empty string instead of an error.
        return response.body?.string() ?: ""
    }
}
