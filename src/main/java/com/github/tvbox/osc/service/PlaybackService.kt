/*
 * Foreground service that shows a media-style notification built from the shared
 * MediaSessionHelper session. The companion start stores the player in a static field, which
 * decides whether the middle button is pause or play; stop clears it and stops the service.
 * onStartCommand posts the notification as foreground under id 10010. While the service lives, it
 * listens on EventBus and reposts under the same id on update events. Every button, the cancel
 * button and dismissal send PendingIntents to ActionReceiver.
 */
package com.github.tvbox.osc.service

import android.Manifest
import android.app.Service
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.IBinder
import android.text.TextUtils
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.NotificationUtils
import com.blankj.utilcode.util.ServiceUtils
import com.blankj.utilcode.util.Utils
import com.github.tvbox.osc.R
import com.player.pluginlibrary.AbstractPlayer
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import xyz.doikki.videoplayer.event.ActionEvent
import xyz.doikki.videoplayer.util.MediaSessionHelper

class PlaybackService : Service() {

    companion object {

        /**
         * Static, so it outlives service instances; it is read only by playPauseAction, where null
         * yields the play button.
         */
        private var player: AbstractPlayer? = null

        fun start(player: AbstractPlayer?) {
            ServiceUtils.startService(PlaybackService::class.java)
            PlaybackService.player = player
        }

        fun stop() {
            player = null
            ServiceUtils.stopService(PlaybackService::class.java)
        }

        /**
         * Swapping the player does not rebuild the notification; the new state shows on the next
         * update event.
         */
        fun updatePlayer(player: AbstractPlayer?) {
            PlaybackService.player = player
        }
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        EventBus.getDefault().register(this)
    }

    /**
     * Null when there is no session; otherwise the controller's metadata, which can itself be
     * null.
     */
    private fun getCurrentMetadata(): android.support.v4.media.MediaMetadataCompat? {
        return if (hasNoMediaSession()) {
            null
        } else {
            MediaSessionHelper.mediaSession?.controller?.metadata
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // The same id 10010 is cancelled in onDestroy and reused in onActionEvent, so updates
        // replace this notification. START_NOT_STICKY means the service is not recreated after
        // being killed.
        startForeground(10010, buildNotification())
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        NotificationUtils.cancel(10010)
        stopForeground(true)
    }

    private fun hasMediaSession(): Boolean {
        return MediaSessionHelper.mediaSession != null
    }

    private fun hasNoMediaSession(): Boolean {
        return MediaSessionHelper.mediaSession == null
    }

    /**
     * Shrinks the art to 16x16 and then to 1x1 with filtering, so the single pixel blends the
     * image into one accent color. The two temporary bitmaps are then recycled, and the original
     * art stays as the large icon.
     */
    private fun applyArtwork(builder: NotificationCompat.Builder, art: Bitmap) {
        val bitmap = Bitmap.createScaledBitmap(art, 16, 16, true)
        val scaled = Bitmap.createScaledBitmap(bitmap, 1, 1, true)
        builder.color = scaled.getPixel(0, 0)
        builder.setLargeIcon(art)
        scaled.recycle()
        bitmap.recycle()
    }

    /**
     * Adds buttons in the order previous, play/pause, next. These indices 0, 1, 2 are what
     * applyMediaStyle shows in compact view.
     */
    private fun addTransportActions(builder: NotificationCompat.Builder?) {
        builder?.addAction(
            createAction(
                R.drawable.exo_icon_previous, R.string.exo_controls_previous_description,
                ActionEvent.prevAction
            )
        )
        builder?.addAction(playPauseAction)
        builder?.addAction(
            createAction(
                R.drawable.exo_icon_next, R.string.exo_controls_next_description,
                ActionEvent.nextAction
            )
        )
    }

    private fun applyMediaStyle(builder: NotificationCompat.Builder?) {
        val mediaStyle = androidx.media.app.NotificationCompat.MediaStyle()
        mediaStyle.setShowCancelButton(true)
        if (hasMediaSession()) {
            mediaStyle.setMediaSession(MediaSessionHelper.mediaSession?.sessionToken)
        }
        // The cancel button sends the stop action, which ActionReceiver posts as MobileEvent 49.
        mediaStyle.setCancelButtonIntent(
            ActionReceiver.createPendingIntent(this, ActionEvent.stopAction)
        )
        // Indices refer to the order of actions added in addTransportActions.
        mediaStyle.setShowActionsInCompactView(0, 1, 2)
        builder?.setStyle(mediaStyle)
    }

    private fun buildNotification(): android.app.Notification {
        return NotificationUtils.getNotification(NotificationUtils.ChannelConfig.DEFAULT_CHANNEL_CONFIG) {
            if (it == null) return@getNotification
            applyMediaStyle(it)
            addTransportActions(it)
            val artBitmap: Bitmap? = artBitmap
            // A non-ongoing, auto-cancel notification can be swiped away; the delete intent below
            // then sends the stop action.
            it.setOngoing(false)
            it.setColorized(true)
            it.setOnlyAlertOnce(true)
            it.setAutoCancel(true)
            it.setContentText(artist)
            it.setContentTitle(title)
            it.setSmallIcon(R.drawable.app_icon_mobile_blue)
            if (artBitmap != null) applyArtwork(it, artBitmap)
            it.setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            it.setDeleteIntent(
                ActionReceiver.createPendingIntent(Utils.getApp(), ActionEvent.stopAction)
            )
            // Tapping opens the session's activity only when a session exists; otherwise no
            // content intent is set.
            if (hasMediaSession()) {
                it.setContentIntent(MediaSessionHelper.mediaSession?.controller?.sessionActivity)
            }
            it.build()
        }
    }

    /**
     * The METADATA_KEY_ART bitmap, or null when metadata or art is absent.
     */
    private val artBitmap: Bitmap?
        get() {
            if (getCurrentMetadata() == null) {
                return null
            }
            return getCurrentMetadata()?.getBitmap(android.support.v4.media.MediaMetadataCompat.METADATA_KEY_ART)
        }

    private fun createAction(@DrawableRes icon: Int, @StringRes title: Int, action: String): NotificationCompat.Action? {
        return NotificationCompat.Action(
            icon, getString(title),
            ActionReceiver.createPendingIntent(this, action)
        )
    }

    /**
     * Null when metadata is missing or the title is empty, so an empty string becomes null.
     */
    private val title: String?
        get() {
            if (getCurrentMetadata() == null || TextUtils.isEmpty(
                    getCurrentMetadata()?.getString(
                        android.support.v4.media.MediaMetadataCompat.METADATA_KEY_TITLE
                    )
                )
            ) {
                return null
            }
            return getCurrentMetadata()?.getString(android.support.v4.media.MediaMetadataCompat.METADATA_KEY_TITLE)
        }

    /**
     * Same rule as title, for METADATA_KEY_ARTIST.
     */
    private val artist: String?
        get() {
            if (getCurrentMetadata() == null || TextUtils.isEmpty(
                    getCurrentMetadata()?.getString(
                        android.support.v4.media.MediaMetadataCompat.METADATA_KEY_ARTIST
                    )
                )
            ) {
                return null
            }
            return getCurrentMetadata()?.getString(android.support.v4.media.MediaMetadataCompat.METADATA_KEY_ARTIST)
        }

    /**
     * Shows pause only when a session exists and the stored player reports playing; otherwise it
     * shows play. ActionReceiver posts the same toggle event for both.
     */
    private val playPauseAction: NotificationCompat.Action?
        get() {
            return if (hasMediaSession() && player?.isPlaying == true) {
                createAction(
                    R.drawable.exo_icon_pause, R.string.exo_controls_pause_description,
                    ActionEvent.pauseAction
                )
            } else createAction(
                R.drawable.exo_icon_play, R.string.exo_controls_play_description,
                ActionEvent.playAction
            )
        }

    /**
     * Creates a new compat wrapper on each access.
     */
    private val notificationManager: NotificationManagerCompat? get() = NotificationManagerCompat.from(this)

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onActionEvent(event: ActionEvent) {
        // If POST_NOTIFICATIONS is not granted, update events are dropped and the shown
        // notification keeps its old state.
        val permission =
            ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS)
        if (permission != PackageManager.PERMISSION_GRANTED) return
        // Only update events rebuild the notification; other ActionEvents are ignored here.
        if (event.isUpdate()) {
            val notification = buildNotification()
            notificationManager?.notify(10010, notification)
        }
    }
}
