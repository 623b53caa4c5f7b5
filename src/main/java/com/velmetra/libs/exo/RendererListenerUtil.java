/*
 * Offers one static method that takes a track-selector invalidation listener and a renderer; its
 * body is empty, so calls have no effect.
 */
package com.velmetra.libs.exo;

import androidx.media3.exoplayer.Renderer;
import androidx.media3.exoplayer.trackselection.TrackSelector;

public final class RendererListenerUtil {
  public static void registerRendererListener(TrackSelector.InvalidationListener listener, Renderer renderer) {}
}
