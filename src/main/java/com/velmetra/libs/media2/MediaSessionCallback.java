/*
 * Turns media-session transport callbacks into app actions. Play, pause and skip-next or
 * skip-previous requests are forwarded as fixed commands through PlaybackCommands.send. A seek
 * goes straight to the wrapped player with the requested position. The player is set once in the
 * constructor, and create is a static shortcut for that constructor.
 */
package com.velmetra.libs.media2;

import android.support.v4.media.session.MediaSessionCompat;

import com.velmetra.libs.player.AbstractPlayer;
import com.velmetra.libs.playback.PlaybackCommands;

public class MediaSessionCallback extends MediaSessionCompat.Callback {

  public final AbstractPlayer player;

  public MediaSessionCallback(AbstractPlayer player) {
    super();
    this.player = player;
  }

  public static MediaSessionCallback create(AbstractPlayer player) {
    return new MediaSessionCallback(player);
  }

  @Override
  public void onPlay() {
    PlaybackCommands.send(PlaybackCommands.play);
  }

  @Override
  public void onPause() {
    PlaybackCommands.send(PlaybackCommands.pause);
  }

  @Override
  public void onSkipToNext() {
    PlaybackCommands.send(PlaybackCommands.skipToNext);
  }

  @Override
  public void onSkipToPrevious() {
    PlaybackCommands.send(PlaybackCommands.skipToPrevious);
  }

  @Override
  public void onSeekTo(long pos) {
    this.player.seekTo(pos);
  }
}
