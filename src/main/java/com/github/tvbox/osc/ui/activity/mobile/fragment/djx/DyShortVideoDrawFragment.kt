/*
 * Embeds a short-drama feed widget from the DJX SDK as a child fragment and puts locked episodes
 * behind a rewarded ad from a separate ad SDK. loadDramaDraw sets up the feed and its detail pages
 * with the like, favourite and double-click controls hidden. The lazy dyShortVideoFragment builds
 * the feed once, when onViewCreated first reads it. Feed callbacks keep progress current, so
 * entering a drama opens DjxDetailActivity at that position. When the SDK asks for a custom unlock
 * ad, showCustomAd keeps the SDK's callback in adCallback, loads a reward ad and reports the
 * outcome through that callback.
 */
package com.github.tvbox.osc.ui.activity.mobile.fragment.djx

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ActivityUtils
import com.bytedance.sdk.djx.DJXRewardAdResult
import com.bytedance.sdk.djx.IDJXWidget
import com.bytedance.sdk.djx.interfaces.listener.IDJXDrawListener
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaUnlockListener
import com.bytedance.sdk.djx.model.DJXDrama
import com.bytedance.sdk.djx.model.DJXDramaDetailConfig
import com.bytedance.sdk.djx.model.DJXDramaUnlockAdMode
import com.bytedance.sdk.djx.params.DJXWidgetDrawParams
import com.github.tvbox.osc.R
import com.github.tvbox.osc.databinding.MobileKsShortVideoFragmentBinding
import com.github.tvbox.osc.ui.activity.mobile.util.DjxManager
import com.velmetra.openads.HJAdsSdkReward
import com.velmetra.openads.HJRewardVerify
import com.velmetra.openads.domain.HJAdError
import com.velmetra.openads.listener.HJOnAdsSdkRewardListener
import com.velmetra.openads.req.HJRewardAdRequest

/**
 * 抖音短剧
 */
class DyShortVideoDrawFragment : Fragment() {
    private lateinit var binding: MobileKsShortVideoFragmentBinding
    /**
     * Holds the latest value from onDurationChange for the current feed item; it is reset to 0 on
     * each page change and passed to DjxDetailActivity when a drama is entered.
     */
    private var progress: Long = 0L

    /**
     * Passed unchanged to rewardAd.show; nothing in this class fills it, so it stays empty unless
     * a caller adds entries.
     */
    var map = hashMapOf<String,Any?>()

    /**
     * Null when DjxManager has no widget factory or createDraw returns null, in which case
     * onViewCreated adds nothing.
     */
    private val dyShortVideoFragment by lazy {
        return@lazy loadDramaDraw()?.fragment
    }

    private fun loadDramaDraw(): IDJXWidget? {
        // The unlock listener built by loadDramaDrawAdListener is passed in here, wrapped in
        // DefaultDramaListener.DefaultDramaUnlockListener.
        val builder = DJXDramaDetailConfig.obtain(
            DJXDramaUnlockAdMode.MODE_COMMON, 10, DefaultDramaListener.DefaultDramaUnlockListener(
                3,
                loadDramaDrawAdListener()
            )
        )
        builder.hideLikeButton(true)
        builder.hideFavorButton(true)
        builder.hideDoubleClick(true)
        builder.hideTopInfo(true)

        // 通过 IDJXWidgetFactory 创建 draw 组件
        val drawWidget: IDJXWidget? = DjxManager.getWidgetFactory()?.createDraw(
            DJXWidgetDrawParams.obtain()
                .drawContentType(1)
                .drawChannelType(1)
                .setEnterDelegate { _, dJXDrama, _ ->
                    DjxDetailActivity.startActivity(
                        dJXDrama?.id.toString(),
                        1,
                        progress
                    )
                }.hideClose(true, null)
                .hideChannelName(true)
                .hideLikeButton(true)
                .hideFavorButton(true)
                .hideDoubleClickLike(true)
                .detailConfig(builder.listener(null).adListener(null))
                .listener(DefaultDramaListener.DefaultDrawListener(object : IDJXDrawListener() {
                    override fun onDJXPageChange(p0: Int, p1: MutableMap<String, Any?>?) {
                        super.onDJXPageChange(p0, p1)
                        // Each new page starts again from zero, so the previous item's position is
                        // not carried into the detail screen.
                        progress = 0
                    }

                    override fun onDurationChange(p0: Long) {
                        super.onDurationChange(p0)
                        progress = p0
                    }
                }))
                .adListener(null)
        )
        return drawWidget
    }

    private var rewardAd: HJAdsSdkReward? = null

    private var adCallback: IDJXDramaUnlockListener.CustomAdCallback? = null

    private fun loadDramaDrawAdListener(): IDJXDramaUnlockListener {
        return object : IDJXDramaUnlockListener {
            override fun unlockFlowStart(
                dJXDrama: DJXDrama,
                unlockCallback: IDJXDramaUnlockListener.UnlockCallback,
                map: Map<String, Any>?
            ) {
            }

            override fun unlockFlowEnd(
                dJXDrama: DJXDrama,
                unlockErrorStatus: IDJXDramaUnlockListener.UnlockErrorStatus?,
                map: Map<String, Any>?
            ) {
            }

            override fun showCustomAd(dJXDrama: DJXDrama, customAdCallback: IDJXDramaUnlockListener.CustomAdCallback) {
                // Kept in a field so the ad listener, which runs later, can report back to the
                // SDK; each new request replaces both the earlier callback and the earlier ad.
                adCallback = customAdCallback
                rewardAd = HJAdsSdkReward(
                    ActivityUtils.getTopActivity(),
                    HJRewardAdRequest(ConfigInfo.bannerId, null, null),
                    object : HJOnAdsSdkRewardListener {
                        override fun onVideoAdLoadSuccess(p0: String) {
                            // If the loaded ad is not ready, nothing is shown and no result goes
                            // to adCallback.
                            if (rewardAd != null && rewardAd!!.isReady) {
                                rewardAd?.show(map)
                            }
                        }

                        override fun onVideoAdLoadError(error: HJAdError, p1: String) {
                            // A load failure reports an unverified reward (false) to the SDK.
                            adCallback?.onRewardVerify(DJXRewardAdResult(false, null))
                        }

                        override fun onVideoAdPlayStart() {
                        }

                        override fun onVideoAdPlayEnd() {
                        }

                        override fun onVideoAdPlayError(error: HJAdError, p1: String) {
                        }

                        override fun onVideoAdClosed() {
                        }

                        override fun onVideoAdClicked() {

                        }

                        override fun onVideoRewarded(p0: String, p1: HJRewardVerify) {
                            // On a reward, the SDK is told first that the ad was shown and then
                            // that the reward verified.
                            adCallback?.onShow("")
                            adCallback?.onRewardVerify(DJXRewardAdResult(true, null))
                        }
                    }
                )

                // This starts loading only; the ad is displayed from onVideoAdLoadSuccess.
                rewardAd?.loadAd()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = MobileKsShortVideoFragmentBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    @SuppressLint("CommitTransaction")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The run block executes only when the widget fragment exists: the fragment is added to
        // the container and the search button is hidden. Otherwise the layout keeps its search
        // button.
        dyShortVideoFragment?.run {
            childFragmentManager
                .beginTransaction()
                .add(R.id.container, this)
                .commit()
            binding.search.visibility = View.GONE
            return
        }
    }
}
