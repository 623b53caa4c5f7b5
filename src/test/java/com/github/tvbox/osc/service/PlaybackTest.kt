/*
 * Checks that background-playback controls and picture-in-picture controls become MobileEvent
 * posts on the EventBus. The test subscribes itself in start and records each event as its type
 * and payload. Every test begins with the current video at playIndex 1, which the controls read to
 * choose the episode they post. Notification actions are fired through their pending intents, and
 * the main looper is drained so the receivers run before the assertions.
 */
package com.github.tvbox.osc.service

import android.app.Notification
import android.content.Intent
import android.os.Looper
import com.github.tvbox.osc.base.App
import com.github.tvbox.osc.bean.VodInfo
import com.github.tvbox.osc.ui.activity.mobile.PipBroadcastReceiver
import com.github.tvbox.osc.ui.activity.mobile.event.MobileEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import xyz.doikki.videoplayer.event.ActionEvent

/** Job 21: background playback's media notification, its actions, and the picture-in-picture actions. */
@RunWith(RobolectricTestRunner::class)
class PlaybackTest {
    /**
     * Each entry is eventType paired with payload, in the order the events arrive.
     */
    private val events = mutableListOf<Pair<Int, Any?>>()

    @Subscribe
    fun onEvent(event: MobileEvent) {
        events.add(event.eventType to event.payload)
    }

    @Before
    fun start() {
        EventBus.getDefault().register(this)
        App.getInstance().currentVodInfo = VodInfo().apply { playIndex = 1 }
    }

    @After
    fun stop() = EventBus.getDefault().unregister(this)

    /**
     * send only queues the broadcast, and idling the main looper delivers it before the next step.
     */
    private fun tap(action: Notification.Action) {
        action.actionIntent.send()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun backgroundPlaybackNotificationStepsThroughEpisodes() {
        val app = RuntimeEnvironment.getApplication()
        // Starting the service is checked only as a request. Robolectric then builds the service
        // and runs it directly.
        PlaybackService.start(null)
        assertEquals(PlaybackService::class.java.name, shadowOf(app).nextStartedService.component!!.className)

        val service = Robolectric.buildService(PlaybackService::class.java).create().startCommand(0, 1).get()
        assertEquals(10010, shadowOf(service).lastForegroundNotificationId)
        val actions = shadowOf(service).lastForegroundNotification.actions
        // The three notification actions carry previous, play and next, in that order.
        assertEquals(listOf(ActionEvent.prevAction, ActionEvent.playAction, ActionEvent.nextAction),
            actions.map { shadowOf(it.actionIntent).savedIntent.action })

        tap(actions[0])
        tap(actions[1])
        tap(actions[2])
        // From playIndex 1, previous posts type 7 with 0, play posts type 26 with an empty
        // payload, and next posts 7 with 2. Next giving 2 shows that previous did not change the
        // stored index.
        assertEquals(listOf(7 to 0, 26 to "", 7 to 2), events)
    }

    @Test
    fun previousOnTheFirstEpisodeStaysOnIt() {
        App.getInstance().currentVodInfo!!.playIndex = 0
        val app = RuntimeEnvironment.getApplication()
        // The receivers are called directly, and EventBus by default delivers on the posting
        // thread, so no looper idling is needed.
        ActionReceiver().onReceive(app, Intent(ActionEvent.prevAction))
        PipBroadcastReceiver().onReceive(app, Intent("ACTION_PREVIOUS"))
        PipBroadcastReceiver().onReceive(app, Intent("ACTION_NEXT"))
        // At index 0, previous stays at 0 through both receivers, while next gives 1.
        assertEquals(listOf(7 to 0, 7 to 0, 7 to 1), events)
    }
}
