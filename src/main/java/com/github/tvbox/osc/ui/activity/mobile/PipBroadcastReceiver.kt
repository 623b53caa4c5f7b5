/*
 * Turns picture-in-picture control broadcasts into EventBus events. The episode actions read the
 * current play index from the app-wide vodInfo and post the target index. Play/pause and the live
 * channel actions post fixed event codes with an empty payload.
 */
package com.github.tvbox.osc.ui.activity.mobile

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.github.tvbox.osc.base.App
import com.github.tvbox.osc.ui.activity.mobile.event.MobileEvent
import org.greenrobot.eventbus.EventBus

class PipBroadcastReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        when (intent.action) {

            "ACTION_PREVIOUS" -> {
                // Without video info there is no index to step from, so the broadcast is ignored.
                if (App.getInstance().vodInfo == null) return
                val vodInfo = App.getInstance().vodInfo!!

                var playIndex = vodInfo.playIndex.minus(1)
                // Clamped at the first episode: index 0 gives -1, which becomes 0.
                playIndex = if (playIndex < 0) {
                    0
                } else {
                    playIndex
                }
                EventBus.getDefault().post(MobileEvent(7, playIndex))
            }

            "ACTION_NEXT" -> {
                if (App.getInstance().vodInfo == null) return
                val vodInfo = App.getInstance().vodInfo!!

                // No upper bound is applied here: index 5 posts 6 whatever the episode count.
                val playIndex = vodInfo.playIndex + 1
                EventBus.getDefault().post(MobileEvent(7, playIndex))

            }

            "ACTION_PLAY_PAUSE" -> {
                EventBus.getDefault().post(MobileEvent(26, ""))
            }

            "LIVE_ACTION_PREVIOUS" -> {
                EventBus.getDefault().post(MobileEvent(46, ""))
            }

            "LIVE_ACTION_NEXT" -> {
                EventBus.getDefault().post(MobileEvent(47, ""))
            }
        }
    }
}
