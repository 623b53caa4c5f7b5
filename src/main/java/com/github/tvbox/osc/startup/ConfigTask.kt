/*
 * Startup task that sets up crash reporting, pre-initializes analytics with automatic page
 * collection, and starts the ads SDK with the app code from ConfigInfo. It returns its own class
 * name as the task result.
 */
package com.github.tvbox.osc.startup

import android.content.Context

import com.github.tvbox.osc.base.App
import com.github.tvbox.osc.ui.activity.mobile.fragment.djx.ConfigInfo
import com.velmetra.openads.HJAdsSdk
import com.rousetime.android_startup.AndroidStartup
import com.tencent.bugly.crashreport.CrashReport
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure

class ConfigTask : AndroidStartup<String?>() {

    /**
     * Returning false here and in waitOnMainThread means create runs off the main thread, and the
     * main thread does not block waiting for it.
     */
    override fun callCreateOnMainThread(): Boolean = false

    override fun create(context: Context): String? {
//初始化崩溃上报
        CrashReport.initCrashReport(context, "YOUR_BUGLY_APP_ID", false)
//初始化友盟
        UMConfigure.preInit(context, "YOUR_UMENG_APP_KEY", "azg")
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)

        // 初始化广告SDK
        HJAdsSdk.sharedAds().apply {
            setPersonalizedAdvertisingOn(true)
            setAdult(true)
            startWithAppId(App.getContext(), ConfigInfo.appCode)
        }

        return ConfigTask::class.java.simpleName
    }

    override fun waitOnMainThread(): Boolean = false
}
