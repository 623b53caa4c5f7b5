/*
 * Handles the reply to the activity's filelist request. It parses the body as a list of
 * NetDiscUpdateBean, submits a mutable copy to the activity's adapter, then hides the loading view
 * and shows the list. Only onSuccess is overridden.
 */
package com.github.tvbox.osc.ui.activity.mobile

import com.blankj.utilcode.util.GsonUtils
import com.github.tvbox.osc.ext.setViewVisible
import com.github.tvbox.osc.ui.activity.mobile.bean.NetDiscUpdateBean
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response

class NetDiscUpdateCallback(private val activity:MobileNetDiscUpdateActivity): StringCallback() {
    override fun onSuccess(response: Response<String>?) {
        // A null result makes !! throw, and so does a Gson error; the catch then parses the
        // activity's embedded data instead.
        val data: List<NetDiscUpdateBean> = try {
            GsonUtils.fromJson(response?.body(), GsonUtils.getListType(NetDiscUpdateBean::class.java))!!
        } catch (e: Exception) {
            GsonUtils.fromJson(activity.data, GsonUtils.getListType(NetDiscUpdateBean::class.java))!!
        }
        activity.adapter.submitList(data.toMutableList())
        activity.binding.loading.hide()
        activity.binding.recyclerView.setViewVisible()
    }
}
