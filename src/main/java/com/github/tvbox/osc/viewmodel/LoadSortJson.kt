/*
 * Returns the spider's home content text, or an empty string if any Exception is thrown.
 */
package com.github.tvbox.osc.viewmodel

import com.github.tvbox.osc.api.ApiConfig
import com.github.tvbox.osc.bean.SourceBean

fun loadSortJson(
    sourceBean: SourceBean
): String {
    var result = ""
    try {
        result = ApiConfig.instance.getCSP(sourceBean).homeContent(true)
    } catch (ignored: Exception) {
    }
    return result
}
