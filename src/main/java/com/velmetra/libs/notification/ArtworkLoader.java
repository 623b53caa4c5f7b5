package com.velmetra.libs.notification;

import android.net.Uri;

import androidx.annotation.Nullable;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.util.BitmapLoader;

import com.velmetra.libs.concurrent.BitmapFuture;

/** Loads the artwork bitmap of a MediaMetadata, from its data or else from its URI. */
public final class ArtworkLoader {
  @Nullable
  public static BitmapFuture loadArtwork(BitmapLoader bitmapLoader, MediaMetadata metadata) {
    // Embedded artworkData wins over artworkUri when both are set.
    if (metadata.artworkData != null) {
      return bitmapLoader.decodeBitmap(metadata.artworkData);
    } else {
      Uri artworkUri = metadata.artworkUri;
      if (artworkUri != null) {
        return bitmapLoader.loadBitmap(artworkUri);
      }
    }
    // Returns null when the metadata has neither data nor URI, so callers must check it.
    return null;
  }
}
