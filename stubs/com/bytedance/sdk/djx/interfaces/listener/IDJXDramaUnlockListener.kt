// Stand-in for the closed Pangle short-drama SDK (com.bytedance.sdk.djx), which no registry here serves.
package com.bytedance.sdk.djx.interfaces.listener

import com.bytedance.sdk.djx.DJXRewardAdResult
import com.bytedance.sdk.djx.model.DJXDrama
import com.bytedance.sdk.djx.model.DJXDramaUnlockInfo

/** Drives the unlocking of locked episodes. */
interface IDJXDramaUnlockListener {
    interface UnlockCallback {
        fun onConfirm(info: DJXDramaUnlockInfo)
    }

    interface CustomAdCallback {
        fun onShow(adId: String)

        fun onRewardVerify(result: DJXRewardAdResult)
    }

    enum class UnlockErrorStatus {
        SUCCESS, FAILED
    }

    fun unlockFlowStart(drama: DJXDrama, callback: UnlockCallback, extra: Map<String, Any>?)

    fun showCustomAd(drama: DJXDrama, callback: CustomAdCallback)

    fun unlockFlowEnd(drama: DJXDrama, status: UnlockErrorStatus?, extra: Map<String, Any>?)
}
