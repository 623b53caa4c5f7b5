package com.github.tvbox.osc.ui.activity.mobile

import apkfx.Loader
import apkfx.hidden.Hidden0

import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response

/**
 * forceUpdate is kept for the response handlers, which run native code registered when the
 * companion is initialised.
 */
class UpdateUrlCallback(private val activity: MobileHomeActivity, private val forceUpdate: Boolean) : StringCallback() {
    companion object {
        // Registers the native implementations of this class
        init {
            Loader.registerNativesForClass(31, UpdateUrlCallback::class.java)
            Hidden0.special_clinit_31_30(UpdateUrlCallback::class.java)
        }
    }

    override external fun onError(response: Response<String>?)

    override external fun onSuccess(response: Response<String>?)
}
