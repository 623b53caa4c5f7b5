// Stand-in for camera-scan's Analyzer: finds a result in one frame, or null.
package com.king.camera.scan.analyze;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface Analyzer<T> {
    @Nullable
    T analyze(@NonNull Bitmap frame);
}
