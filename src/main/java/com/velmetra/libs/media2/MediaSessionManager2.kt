/*
 * Keeps one process-wide media session tied to a player so that system media controls can drive
 * playback. attach must run first. It stores the player, creates the session, routes the session's
 * callbacks to that player and sets the activity opened from the session. updateMetadata and
 * updatePlaybackState then push track info and state into the session, and both do nothing while
 * no session exists. release detaches the callback and drops both references.
 */
package com.velmetra.libs.media2

import android.app.Activity
import android.app.PendingIntent
import android.content.Intent
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import com.blankj.utilcode.util.Utils
import com.velmetra.libs.player.AbstractPlayer

/**
 * 媒体会话管理
 */
object MediaSessionManager2 {
    @JvmStatic
    var mediaSession: MediaSessionCompat? = null
        private set
    private var player: AbstractPlayer? = null

    @JvmStatic
    fun attach(activity: Activity, player: AbstractPlayer) {
        this.player = player
        mediaSession = MediaSessionCompat(activity, "Mobile")
        mediaSession?.setCallback(MediaSessionCallback.create(player))
        // FLAG_IMMUTABLE is required for pending intents on newer Android versions, and
        // FLAG_UPDATE_CURRENT keeps an existing matching intent but replaces its extras.
        mediaSession?.setSessionActivity(
            PendingIntent.getActivity(
                Utils.getApp(),
                99,
                Intent(Utils.getApp(), activity.javaClass),
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        )
    }

    @JvmStatic
    fun release() {
        player = null
        // The callback is cleared before release so that controller events stop reaching the
        // player being dropped.
        mediaSession?.setCallback(null)
        mediaSession?.release()
        mediaSession = null
    }

    /**
     * 更新播放相关信息
     *
     * @param metadata 新数据
     */
    @JvmStatic
    fun updateMetadata(metadata: MediaMetadataCompat) {
        mediaSession?.setMetadata(metadata)
    }

    /**
     * 更新播放进度
     *
     * @param state [PlaybackStateCompat.STATE_PAUSED] [PlaybackStateCompat.STATE_PLAYING]...
     */
    @JvmStatic
    fun updatePlaybackState(state: Int) {
        if (mediaSession != null) {
            // Position and speed are a snapshot taken at build time; with no player they fall back
            // to 0 and 0f, which reports playback as not advancing.
            val builder = PlaybackStateCompat.Builder()
                .setActions(
                    PlaybackStateCompat.ACTION_PLAY_PAUSE or
                            PlaybackStateCompat.ACTION_SEEK_TO or
                            PlaybackStateCompat.ACTION_SKIP_TO_NEXT or
                            PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS or
                            PlaybackStateCompat.ACTION_PLAY
                )
                .setState(
                    state,
                    player?.currentPosition ?: 0,
                    player?.speed ?: 0f
                )
            mediaSession?.setPlaybackState(builder.build())
        }
    }

}
