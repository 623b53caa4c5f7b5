/*
 * Routes a list request's response into scope.listResult: a failed request posts null, and a body
 * is parsed as JSON unless type is exactly 0, in which case it is parsed as XML.
 */
package com.github.tvbox.osc.viewmodel

import com.github.tvbox.osc.bean.SourceBean
import com.lzy.okgo.callback.AbsCallback
import com.lzy.okgo.model.Response

class ListCallback(private val type: Int?,
    private val scope: SourceViewModelScope,
    private val sourceBean: SourceBean
) : AbsCallback<String>() {
    override fun onError(response: Response<String>) {
        super.onError(response)
        scope.listResult.postValue(null)
    }

    override fun onSuccess(response: Response<String>) {
        // A null type counts as non-zero, so it takes the JSON path.
        if (type == null || type != 0) {
            scope.json(scope.listResult, response.body(), sourceBean.key)
        } else {
            scope.xml(scope.listResult, response.body(), sourceBean.key)
        }
    }

    @Throws(Throwable::class)
    override fun convertResponse(response: okhttp3.Response): String {
        if (response.body == null) throw IllegalStateException("网络请求错误")
        return response.body?.string() ?: ""
    }
}
