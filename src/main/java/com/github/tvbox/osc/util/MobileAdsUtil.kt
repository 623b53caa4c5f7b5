/*
 * Gates search ads behind an eight-hour window and plays a rewarded video ad. The companion saves
 * the time of a watched ad into SPUtils under SEARCH_ADS_TIME, and later compares it with the
 * device clock to decide whether ads are due again. An instance holds one progress HUD and one
 * reward ad. showRewardAd builds and loads the ad, and its listener shows the ad once loaded and
 * reports the outcome through the callback. Call release when the owner goes away, so that the HUD
 * is dismissed and the ad destroyed.
 */
package com.github.tvbox.osc.util

import android.app.Activity
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SPUtils
import com.github.tvbox.osc.ui.activity.mobile.fragment.djx.ConfigInfo
import com.hjq.toast.Toaster
import com.velmetra.openads.HJAdsSdkReward
import com.velmetra.openads.HJRewardVerify
import com.velmetra.openads.domain.HJAdError
import com.velmetra.openads.listener.HJOnAdsSdkRewardListener
import com.velmetra.openads.req.HJRewardAdRequest
import com.kaopiz.kprogresshud.KProgressHUD
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import org.json.JSONObject

class MobileAdsUtil {

    /**
     * Replaced on every showRewardAd call, and the previous instance is destroyed first.
     */
    private var rewardAd: HJAdsSdkReward? = null
    private var progressHud: KProgressHUD? = null

    companion object {
        var adSourceTag: String = ""

        /**
         * 保存没完成一次广告看, 可以使用8小时
         */
        fun saveSearchAdsTimeStamp() {
            // The stored time comes from the remote endpoint's response, not from the device
            // clock. A failed request or an unparsable body keeps the previous value.
            OkGo.get<String>("https://cube.meituan.com/ipromotion/cube/toc/component/base/getServerCurrentTime")
                .execute(object : StringCallback() {
                    override fun onSuccess(response: Response<String>?) {
                        try {
                            val jsonStr = response?.body() ?: ""
                            val jsonObj = JSONObject(jsonStr)
                            val data = jsonObj.optLong("data")
                            // optLong gives 0 when data is missing, so only a positive time is
                            // saved.
                            if (data > 0) {
                                // 记录广告在该时间戳时播放
                                SPUtils.getInstance().put("SEARCH_ADS_TIME", data)
                            }
                        } catch (e: Exception) {
                        }
                    }
                })

        }

        /**
         * Search ads show again once the 8 ad-free hours of the last watched ad are over.
         */
        fun isAdEnabled(): Boolean = isSearchAdsExpired()

        /**
         * 搜索广告是否过期
         */
        fun isSearchAdsExpired(): Boolean {
            try {
                val lastTime = SPUtils.getInstance().getLong("SEARCH_ADS_TIME")
                // Eight hours is 28,800,000 ms. Ads are due once that much device time has passed
                // since the saved value.
                return (System.currentTimeMillis() - lastTime) >= 1000 * 60 * 60 * 8
            } catch (e: Exception) {
                return true
            }
        }
    }


    fun release() {
        progressHud?.dismiss()
        progressHud = null
        rewardAd?.destroy()
        rewardAd = null
    }

    /**
     * 显示激励视频
     */
    fun showRewardAd(context: Activity, callBack: (Boolean) -> Unit) {
        // The HUD is built once with the first activity and reused on later calls.
        if (progressHud == null) {
            progressHud = KProgressHUD.create(context).setCancellable(true).setLabel("加载中请稍后")
        }
        progressHud?.show()

        rewardAd?.destroy()
        rewardAd = HJAdsSdkReward(
            ActivityUtils.getTopActivity(),
            HJRewardAdRequest(ConfigInfo.bannerId, "", null),
            object : HJOnAdsSdkRewardListener {
                override fun onVideoAdLoadSuccess(placementId: String) {
                    progressHud?.dismiss()
                    rewardAd?.show(context, hashMapOf<String, String?>())
                }

                override fun onVideoAdLoadError(error: HJAdError, placementId: String) {
                    progressHud?.dismiss()
                    Toaster.debugShow(error.msg)
                    callBack.invoke(false)
                }

                override fun onVideoAdPlayStart() {

                }

                override fun onVideoAdPlayEnd() {

                }

                override fun onVideoAdPlayError(error: HJAdError, placementId: String) {

                }

                override fun onVideoAdClicked() {

                }

                // Closing the ad only shows a toast, and the callback is not invoked here.
                override fun onVideoAdClosed() {
                    Toaster.show("要等视频播放完才会有奖励哦~")
                }

                // The only place that reports true to the caller.
                override fun onVideoRewarded(transId: String, hjRewardVerify: HJRewardVerify) {
                    callBack.invoke(true)
                }

            })
        rewardAd?.loadAd()
    }

}
