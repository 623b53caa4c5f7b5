/*
 * Static helpers that take an ExoTrackSelection but never read it. getFallbackValue returns one
 * fixed constant whatever it is given. enable, setPlaybackActive and disable have empty bodies.
 * shouldCancelLoad always answers false.
 */
package com.velmetra.libs.exo;

import androidx.media3.exoplayer.source.chunk.Chunk;
import androidx.media3.exoplayer.trackselection.ExoTrackSelection;

import java.util.List;

public final class TrackSelectionUtil {
  // Returns the unset int value widened to long.
  public static long getFallbackValue(ExoTrackSelection trackSelection) {
    return -2147483647L;
  }

  public static void enable(ExoTrackSelection trackSelection) {
  }

  public static void setPlaybackActive(ExoTrackSelection trackSelection, boolean playbackActive) {
  }

  public static boolean shouldCancelLoad(ExoTrackSelection trackSelection, long playbackPositionUs, Chunk loadingChunk, List queue) {
    // The position, chunk and queue are ignored, so no load is ever cancelled through this call.
    return false;
  }

  public static void disable(ExoTrackSelection trackSelection) {
  }
}
