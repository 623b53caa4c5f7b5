/*
 * Stand-in for xyz.doikki.videoplayer.player.PlayerFactory of the app's forked video player
 * library (not served): makes the engine a VideoView plays on.
 */
package xyz.doikki.videoplayer.player;

import android.content.Context;

import com.player.pluginlibrary.AbstractPlayer;

public abstract class PlayerFactory<P extends AbstractPlayer> {
    public abstract P createPlayer(Context context);
}
