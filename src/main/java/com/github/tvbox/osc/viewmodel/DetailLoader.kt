/*
 * Fetches one title's detail by passing its id to the source's spider and parsing the JSON reply
 * into scope.detailResult, with the spider call running on the caller's thread.
 */
package com.github.tvbox.osc.viewmodel

import com.github.tvbox.osc.api.ApiConfig
import com.github.tvbox.osc.bean.SourceBean

fun loadDetail(
    sourceBean: SourceBean,
    id: String,
    scope: SourceViewModelScope
) {
    // Spider failures are printed, and detailResult is posted as null.
    try {
        val spider = ApiConfig.instance.getCSP(sourceBean)
        scope.json(scope.detailResult,
            spider.detailContent(mutableListOf(id)), sourceBean.key)
    } catch (th: Throwable) {
        th.printStackTrace()
        scope.detailResult.postValue(null)
    }
}
