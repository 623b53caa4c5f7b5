/*
 * Hosts a short-drama detail player built with the DJX SDK, opened with a drama id, an episode
 * index and a playback position passed as intent extras. onCreate reads those extras and the
 * remembered clear-screen flag, then showDetailFragement builds a detail config and swaps the
 * resulting widget's fragment into the container. The config's listener keeps index, progress and
 * tmpProgress in step with playback. Locked episodes are unlocked through a custom reward ad whose
 * load and reward callbacks report back to the SDK. An options dialog changes speed, toggles
 * clear-screen by rebuilding the widget at the saved position, or opens the episode gallery; speed
 * and clear-screen choices persist in SPUtils.
 */
package com.github.tvbox.osc.ui.activity.mobile.fragment.djx

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.FragmentUtils
import com.blankj.utilcode.util.SPUtils
import com.bytedance.sdk.djx.DJXPlaySpeedScope
import com.bytedance.sdk.djx.DJXRewardAdResult
import com.bytedance.sdk.djx.IDJXWidget
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaListener
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaUnlockListener
import com.bytedance.sdk.djx.model.DJXDrama
import com.bytedance.sdk.djx.model.DJXDramaDetailConfig
import com.bytedance.sdk.djx.model.DJXDramaUnlockAdMode
import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams
import com.github.tvbox.osc.R
import com.github.tvbox.osc.databinding.DjxActivityBinding
import com.github.tvbox.osc.ext.toLongOrZero
import com.github.tvbox.osc.ui.activity.mobile.MobileBaseActivity
import com.github.tvbox.osc.ui.activity.mobile.util.DjxManager
import com.velmetra.openads.HJAdsSdkReward
import com.velmetra.openads.HJRewardVerify
import com.velmetra.openads.domain.HJAdError
import com.velmetra.openads.listener.HJOnAdsSdkRewardListener
import com.velmetra.openads.req.HJRewardAdRequest

class DjxDetailActivity: MobileBaseActivity() {

    companion object {
        /**
         * The intent is built from the current top activity, not a caller context; the extra keys
         * "id", "index" and "progress" must match the ones onCreate reads.
         */
        fun startActivity(id: String, index: Int, progress: Long){
            val intent = Intent(ActivityUtils.getTopActivity(), DjxDetailActivity::class.java)
            intent.putExtra("id", id)
            intent.putExtra("index", index)
            intent.putExtra("progress", progress)
            ActivityUtils.startActivity(intent)
        }
    }
    private var djxWidget: IDJXWidget? = null
    /**
     * When true, the next onDJXPageChange keeps progress and tmpProgress instead of zeroing them,
     * then clears this flag.
     */
    private var isFirstIn: Boolean = false
    private var isClear: Boolean = false
    private var index: Int = 1
    /**
     * Updated by onDurationChange while a video plays, and copied into tmpProgress before a
     * clear-screen rebuild.
     */
    private var progress: Long = 0
    /**
     * Position that onDJXVideoPlay seeks to when a video starts; any value of zero or less means
     * no seek.
     */
    private var tmpProgress: Long = 0
    private var id: String? = null
    private var binding: DjxActivityBinding? = null
    private var rewardAd: HJAdsSdkReward? = null
    /**
     * Holds the latest SDK ad callback so the reward-ad listener can report the unlock result.
     */
    private var adCallback: IDJXDramaUnlockListener.CustomAdCallback? = null
    private var map = HashMap<String, Any?>()

    // Options menu: speed, clear screen, episode gallery
    private fun showOptionsDialog() {
        AlertDialog.Builder(this)
            .setTitle("请选择")
            .setItems(arrayOf("倍速", "清屏", "选集")) { dialog, which ->
                when (which) {
                    0 -> onSpeedSelected()
                    1 -> onClearScreenSelected()
                    2 -> djxWidget?.openDramaGallery()
                }
            }
            .create()
            .show()
    }

    /**
     * onSpeedSelected parses the chosen label with toFloat, so index 2 gives 1.25f.
     */
    private fun items() = arrayOf("0.75", "1", "1.25", "1.5", "1.75", "2", "2.25", "2.5")
    /**
     * Rebuilds the widget with the opposite clear flag. Copying progress into tmpProgress and
     * setting isFirstIn lets the new widget resume at the old position, for example 42000, instead
     * of being reset by its first page change.
     */
    private fun onClearScreenSelected() {
        tmpProgress = progress
        isFirstIn = true
        isClear = !isClear
        SPUtils.getInstance().put("djxClear", isClear) //记忆清屏状态
        try {
            showDetailFragement(isClear)
        }catch (e:Exception){
            // Undoes the flag and the stored preference so both still match the widget on screen,
            // which stays in place when the rebuild throws.
            isFirstIn = false
            isClear = !isClear
            SPUtils.getInstance().put("djxClear", isClear)

        }
    }
    private fun onSpeedSelected() {
        AlertDialog.Builder(this)
            .setTitle("请选择")
            .setItems(items()) { dialog, which ->
                SPUtils.getInstance().put("djxSpeed", items()[which].toFloat()) //记忆倍速
                // The scope covers only the current episode; onDJXVideoPlay reapplies the stored
                // speed to each episode that starts.
                djxWidget?.setSpeedPlay(items()[which].toFloat(), DJXPlaySpeedScope.DJX_VIDEO_SPEED_SCOPE_EPISODE)
            }
            .create()
            .show()
    }
    /**
     * The clear argument drives every hide option, so true hides all the overlays listed below and
     * false shows them.
     */
    private fun showDetailFragement(clear: Boolean = false) {
        DJXDramaDetailConfig.obtain(
            DJXDramaUnlockAdMode.MODE_COMMON,
            10,
            DefaultDramaListener.DefaultDramaUnlockListener(10, object : IDJXDramaUnlockListener {
                override fun unlockFlowStart(
                    drama: DJXDrama,
                    callback: IDJXDramaUnlockListener.UnlockCallback,
                    map: Map<String, Any>?,
                ) {

                }

                override fun unlockFlowEnd(
                    drama: DJXDrama,
                    errCode: IDJXDramaUnlockListener.UnlockErrorStatus?,
                    map: Map<String, Any>?,
                ) {
                }

                @Override
                override fun showCustomAd(
                    drama: DJXDrama,
                    callback: IDJXDramaUnlockListener.CustomAdCallback,
                ) {
                    // Kept in a field because the ad listener below reports results
                    // asynchronously.
                    adCallback = callback
                    val listener = object : HJOnAdsSdkRewardListener {
                        // The ad is shown only if it reports ready once loading succeeds.
                        override fun onVideoAdLoadSuccess(s: String) {
                            if (rewardAd?.isReady() == true)
                                rewardAd?.show(map);
                        }

                        // A load failure reports an unverified reward so the SDK can end the
                        // unlock flow.
                        override fun onVideoAdLoadError(hjAdError: HJAdError, s: String) {
                            //激励广告加载失败
                            adCallback?.onRewardVerify(DJXRewardAdResult(false, null))
                        }

                        override fun onVideoAdPlayStart() {
                            //激励广告开始播放
                        }

                        override fun onVideoAdPlayEnd() {
                            //激励广告播放完成
                        }

                        override fun onVideoAdPlayError(hjAdError: HJAdError, s: String) {
                            //激励广告播放出错
                        }

                        override fun onVideoAdClicked() {
                            //激励广告被点击
                        }

                        override fun onVideoAdClosed() {
                            //激励广告被关闭
                        }

                        // The order here is onShow and then a successful onRewardVerify, which
                        // unlocks the episode.
                        override fun onVideoRewarded(s: String, hjRewardVerify: HJRewardVerify) {
                            //激励广告领取奖励
                            adCallback?.onShow("")
                            adCallback?.onRewardVerify(DJXRewardAdResult(true, null))
                        }
                    }
                    // Each custom-ad request creates a new ad object and replaces the one in
                    // rewardAd, which onDestroy releases.
                    rewardAd = HJAdsSdkReward( ActivityUtils.getTopActivity(),  HJRewardAdRequest(ConfigInfo.bannerId, null, null ), listener)
                    rewardAd?.loadAd();
                }

            })
        ).run {
            hideFavorButton(clear)
            hideDoubleClick(clear)
            hideTopInfo(clear)
            hideLikeButton(clear)
            hideBottomInfo(clear)
            hideMore(clear)
            listener(object : DefaultDramaListener(object : IDJXDramaListener() {}) {
                override fun onDJXRequestSuccess(list: MutableList<MutableMap<String, Any>>) {
                    super.onDJXRequestSuccess(list)
                }

                // Each time a video starts, it seeks to tmpProgress when that is positive, records
                // the episode index from the SDK's map, and reapplies the stored speed, which
                // defaults to 1.0.
                override fun onDJXVideoPlay(map: MutableMap<String, Any>) {
                    super.onDJXVideoPlay(map)
                    //跳转到上次播放位置
                    if (tmpProgress > 0)
                        djxWidget?.seekTo(tmpProgress)
                    index = map?.get("index").toString().toInt()
                    //记忆倍率
                    val playSpeed = SPUtils.getInstance().getFloat("djxSpeed", 1.0f)
                    djxWidget?.setSpeedPlay(playSpeed, DJXPlaySpeedScope.DJX_VIDEO_SPEED_SCOPE_EPISODE)
                }

                override fun onDJXPageChange(position: Int, map: MutableMap<String, Any>) {
                    super.onDJXPageChange(position, map)
                    // Any page change other than the first after a build means another episode was
                    // chosen, so the saved position is dropped and the new episode starts from
                    // zero.
                    if (!isFirstIn) {
                        progress = 0
                        tmpProgress = 0
                    }
                    isFirstIn = false
                }

                override fun onDurationChange(current: Long) {
                    super.onDurationChange(current)
                    // This running position is what a clear-screen rebuild resumes from.
                    progress = current
                }
            })

            hideBack(clear) {

            }
        }.let {
            // The id is converted with toLongOrZero, and index holds the episode played last, so a
            // rebuild reopens the same episode.
            val newWidget = DjxManager.getWidgetFactory()?.createDramaDetail(
                DJXWidgetDramaDetailParams.obtain(
                    id.toLongOrZero(),
                    index,
                    it
                )
            )
            // Throws if the factory returns null, keeping the current widget; each rebuild replaces the previous fragment.
            FragmentUtils.replace(supportFragmentManager, newWidget?.fragment!!, R.id.container)
            // The old widget is destroyed only after the new fragment is in the container.
            djxWidget?.destroy()
            djxWidget = newWidget
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DjxActivityBinding.inflate(layoutInflater)
        this.setContentView(binding?.root)
        id = intent.getStringExtra("id")
        // Defaults are episode 1 and position 0 when the extras are absent.
        index = intent.getIntExtra("index", 1)
        progress = intent.getLongExtra("progress", 0)
        tmpProgress = progress
        // Stops the first page change from zeroing the saved position.
        isFirstIn = true
        isClear = SPUtils.getInstance().getBoolean("djxClear", false) // 默认不清屏
        showDetailFragement(isClear)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the reward ad and the player widget together with the activity.
        rewardAd?.destroy()
        djxWidget?.destroy()
    }
}
