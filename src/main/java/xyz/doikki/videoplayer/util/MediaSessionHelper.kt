/*
 * Keeps one process-wide media session tied to the current player so the system media controls can
 * drive and show playback. attachSession must run first; until then, and after release, the update
 * methods do nothing because the session is null. updatePlaybackState reads position and speed
 * from the player stored by attachSession.
 */
package xyz.doikki.videoplayer.util

import android.app.Activity
import android.app.PendingIntent
import android.content.Intent
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import com.blankj.utilcode.util.Utils
import com.player.pluginlibrary.AbstractPlayer

object MediaSessionHelper{
    var currentPlayer: AbstractPlayer? = null

    @JvmStatic
    fun attachSession(activity: Activity, player: AbstractPlayer) {
        currentPlayer = player;
        mediaSession = MediaSessionCompat(activity, "Mobile")
        mediaSession?.setCallback(SessionCallback.create(player))
        // Tapping the session reopens the attaching activity's class. FLAG_UPDATE_CURRENT
        // refreshes a matching existing intent.
        mediaSession?.setSessionActivity(
            PendingIntent.getActivity(Utils.getApp(), 0x63, Intent(
                Utils.getApp(),
                activity.javaClass
            ), PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        )
    }


    @JvmStatic
    fun release() {
        currentPlayer = null
        // The callback is cleared before release so no further transport commands reach the
        // dropped player.
        mediaSession?.setCallback(null)
        mediaSession?.release()
        mediaSession = null
    }

    @JvmStatic
    fun updateMetadata(metaData: MediaMetadataCompat?) {
        mediaSession?.setMetadata(metaData)
    }

    @JvmStatic
    fun updatePlaybackState(status: Int) {
        // The advertised actions are the same for every status; with no player attached, position
        // and speed fall back to 0.
        mediaSession?.setPlaybackState(
            PlaybackStateCompat.Builder()
                .setActions(PlaybackStateCompat.ACTION_PLAY or PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS or PlaybackStateCompat.ACTION_SKIP_TO_NEXT or PlaybackStateCompat.ACTION_SEEK_TO or PlaybackStateCompat.ACTION_PLAY_PAUSE)
                .setState(
                    status, currentPlayer?.currentPosition ?: 0L,
                    currentPlayer?.speed ?: 0f
                )
                .build()
        )
    }

    /**
     * Null until attachSession and again after release; public and settable.
     */
    @JvmStatic
    var mediaSession: MediaSessionCompat? = null
}
