/*
 * Places a loaded native ad into the fragment's ad container. The fragment creates one listener
 * for each request and passes in the same ad object. The listener reads that ad's data list once
 * loading succeeds. Load errors leave the container unchanged.
 */
package com.github.tvbox.osc.ui.activity.mobile

import com.blankj.utilcode.util.ColorUtils
import com.github.tvbox.osc.R
import com.velmetra.openads.HjAdsSdkNativeAd
import com.velmetra.openads.domain.HJAdError
import com.velmetra.openads.listener.HJOnAdsNativeAdLoadListener

class NativeAdLoadListener(private val fragment: MyInfoFragment, private val ad: HjAdsSdkNativeAd) : HJOnAdsNativeAdLoadListener {
    override fun onError(error: HJAdError, placementId: String) {
    }

    override fun onFeedAdLoad(placementId: String) {
        // The ad can finish loading after the page has gone. Touching binding at that point would
        // fail, so the result is dropped.
        if (fragment.isDetached || !fragment.isAdded) {
            // Fragment已经脱离或未attach到Activity时，不执行操作
            return
        }
        // 当加载成功后，执行广告展示动作:
        val adDataList = ad.nativeAdDataList
        // Only the first ad is shown. An empty list leaves the container as it was.
        if (adDataList.isNotEmpty()) {
            // 获取当前的广告数据
            val adData = adDataList[0]
            // 激活广告数据，进行广告的渲染及展示:
            adData.render()
            // 获取到当前的广告view:
            val view = adData.expressAdView
            // 激活后进行广告的展示:
            // 移除历史广告view（如有）
            fragment.binding.container.removeAllViews()
            // 设置容器背景色
            fragment.binding.container.setCardBackgroundColor(ColorUtils.getColor(R.color.white_color_44))
            // 添加新广告view
            fragment.binding.container.addView(view)
            // 设置缩放
            fragment.binding.container.scaleX = 0.85f
            fragment.binding.container.scaleY = 0.85f
        }
    }
}
