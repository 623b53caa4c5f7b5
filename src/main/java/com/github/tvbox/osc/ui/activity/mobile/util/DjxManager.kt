/*
 * Starts the ad SDK and then the DJX SDK when a service or widget factory is requested before DJX
 * is up. While DJX is down, getService returns null and reports through the callback instead. The
 * callback gets 0 once DJXHolder.startSdk finishes, whatever its success flag, or -1 if the ad SDK
 * fails.
 */
package com.github.tvbox.osc.ui.activity.mobile.util

import android.content.Context
import com.blankj.utilcode.util.Utils
import com.bytedance.sdk.djx.DJXSdk
import com.bytedance.sdk.djx.IDJXService
import com.bytedance.sdk.djx.IDJXWidgetFactory
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.github.tvbox.osc.ui.activity.mobile.fragment.djx.ConfigInfo
import com.github.tvbox.osc.ui.activity.mobile.fragment.djx.DJXHolder

object DjxManager {
    private var initialized = false

    fun getService(callBack: ((Int) -> Unit)? = null): IDJXService? {
        if (DJXSdk.service() == null) {
            val context = Utils.getApp()
            initDjx(context, callBack)
            // This path returns null even though it has just begun initialising, so callers must
            // wait for the callback and then ask again.
            return null
        }
        callBack?.invoke(0)
        return DJXSdk.service()
    }

    fun getWidgetFactory(): IDJXWidgetFactory? {
        if (DJXSdk.service() == null) {
            val context = Utils.getApp()
            // Unlike getService, this reads the factory right after starting initialisation, so it
            // can return before the SDK has finished starting.
            initDjx(context)
        }
        return DJXSdk.factory()
    }

    fun initDjx(context: Context, callBack: ((Int) -> Unit)? = null) {
        TTAdSdk.init(
            context,
            ConfigInfo.createAdConfig(ConfigInfo.appId)
        )
        DJXHolder.initialize(context)
        TTAdSdk.start(object : TTAdSdk.Callback {
            override fun success() {
                DJXHolder.startSdk { success ->
                    initialized = success
                    callBack?.invoke(0)
                }
            }

            override fun fail(code: Int, msg: String) {
                callBack?.invoke(-1)
            }
        })
    }
}
