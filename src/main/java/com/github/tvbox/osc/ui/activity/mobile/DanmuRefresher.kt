package com.github.tvbox.osc.ui.activity.mobile

import com.blankj.utilcode.util.ThreadUtils
import com.github.tvbox.osc.bean.VodPlayerManager

/**
 * Passes itself and 100 to ThreadUtils.runOnUiThreadDelayed while danmuView.isPrepared() is false. Once that
 * returns true, it removes itself from the handler's callbacks so no pending run remains.
 */
class DanmuRefresher(private val activity: MobilePlayActivity): Runnable {
    override fun run() {
        activity.mMobileVodController.danmuView.start(activity.binding.videoView.currentPosition, VodPlayerManager.getInstance().danMuTextShow)
        if (!activity.mMobileVodController.danmuView.isPrepared()) {
            ThreadUtils.runOnUiThreadDelayed(this, 100)
        } else {
            ThreadUtils.getMainHandler().removeCallbacks(this)
        }
    }
}
