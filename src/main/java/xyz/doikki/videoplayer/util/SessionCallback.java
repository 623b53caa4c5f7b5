/*
 * Bridges media session callbacks to the app. Play, pause, next and previous are re-posted as
 * ActionEvent actions on EventBus for subscribers to handle. Seeks go straight to the wrapped
 * player.
 */
package xyz.doikki.videoplayer.util;

import android.support.v4.media.session.MediaSessionCompat;

import com.player.pluginlibrary.AbstractPlayer;

import xyz.doikki.videoplayer.event.ActionEvent;

public class SessionCallback extends MediaSessionCompat.Callback {
    public final AbstractPlayer player;

    public SessionCallback(AbstractPlayer player) {
        this.player = player;
    }

    public static SessionCallback create(AbstractPlayer player) {
        return new SessionCallback(player);
    }

    @Override
    public void onPlay() {
        ActionEvent.postAction(ActionEvent.playAction);
    }

    @Override
    public void onPause() {
        ActionEvent.postAction(ActionEvent.pauseAction);
    }

    @Override
    public void onSkipToNext() {
        ActionEvent.postAction(ActionEvent.nextAction);
    }

    @Override
    public void onSkipToPrevious() {
        ActionEvent.postAction(ActionEvent.prevAction);
    }

    @Override
    public void onSeekTo(long pos) {
        player.seekTo(pos);
    }
}
