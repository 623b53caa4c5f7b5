package com.github.tvbox.osc.viewmodel

import com.github.tvbox.osc.api.ApiConfig
import com.github.tvbox.osc.bean.MovieSort
import com.github.tvbox.osc.bean.SourceBean

fun loadList(
    homeSourceBean: SourceBean,
    scope: SourceViewModelScope,
    sortData: MovieSort.SortData?,
    page: Int
) {
    try {
        val spider = ApiConfig.instance.getCSP(homeSourceBean)
        // A null sortData throws here. The exception is printed, and listResult is posted
        // as null.
        scope.json(scope.listResult,
            spider.categoryContent(sortData!!.id, page.toString(), true, sortData.filterSelect), homeSourceBean.key)
    } catch (th: Throwable) {
        th.printStackTrace()
        scope.listResult.postValue(null)
    }
}
