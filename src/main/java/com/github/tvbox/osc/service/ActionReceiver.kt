/*
 * Turns media-notification button broadcasts into MobileEvent posts on EventBus. Previous and next
 * work out a target episode index from the current VodInfo playIndex. Play and pause share one
 * toggle event, and stop posts its own code. createPendingIntent builds the package-scoped
 * broadcasts that PlaybackService attaches to its buttons and to dismissal.
 */
package com.github.tvbox.osc.service

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.github.tvbox.osc.base.App
import com.github.tvbox.osc.ui.activity.mobile.event.MobileEvent
import kotlin.math.max
import org.greenrobot.eventbus.EventBus
import xyz.doikki.videoplayer.event.ActionEvent

class ActionReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == null) return
        when (intent.action) {
            ActionEvent.prevAction -> {
                // With no current VodInfo nothing is posted.
                val info = App.getInstance().getVodInfo() ?: return
                // Clamped at zero: playIndex 3 gives 2 and playIndex 0 stays 0. Next has no upper
                // clamp, so playIndex 5 gives 6.
                val index = max(0, info.playIndex - 1)
                EventBus.getDefault().post(MobileEvent(7, index))
            }

            ActionEvent.pauseAction, ActionEvent.playAction -> {
                EventBus.getDefault().post(MobileEvent(26, ""))
            }

            ActionEvent.nextAction -> {
                val info = App.getInstance().getVodInfo() ?: return
                val index = info.playIndex + 1
                EventBus.getDefault().post(MobileEvent(7, index))
            }

            ActionEvent.stopAction -> {
                EventBus.getDefault().post(MobileEvent(49, ""))
            }
        }
    }

    companion object {

        fun createPendingIntent(context: Context, action: String?): PendingIntent {
            // Every action shares request code 100. The PendingIntents still stay distinct because
            // they differ by Intent action. setPackage limits delivery to this app, and
            // FLAG_UPDATE_CURRENT refreshes an existing match.
            return PendingIntent.getBroadcast(
                context,
                100,
                Intent(action).setPackage(context.packageName),
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
        }
    }
}
