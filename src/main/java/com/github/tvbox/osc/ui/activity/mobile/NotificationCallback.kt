/*
 * Shows the notice text returned by the home screen's notice request in a NotificationDialog; a
 * null response or an empty body shows nothing.
 */
package com.github.tvbox.osc.ui.activity.mobile

import android.text.TextUtils

import com.github.tvbox.osc.ui.dialog.NotificationDialog
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response

class NotificationCallback(private val activity: MobileHomeActivity) : StringCallback() {
    override fun onSuccess(response: Response<String>?) {
        if (response != null && !TextUtils.isEmpty(response.body())) {
            NotificationDialog.newInstance(response.body()).show(activity.supportFragmentManager, "")
        }
    }
}
