package com.github.tvbox.osc.ui.dialog

import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response

class GetDataCallback(private val msdn: MobileShopDialogNew) : StringCallback() {
    /**
     * Every error triggers another getData while urlList has entries. An empty list ends the
     * retries.
     */
    override fun onError(response: Response<String>?) {
        super.onError(response)
        if (msdn.urlList.isEmpty()) {
            return
        }
        msdn.getData()
    }

    override fun onSuccess(response: Response<String>?) {
        msdn._09098shvd(response?.body())
    }
}
