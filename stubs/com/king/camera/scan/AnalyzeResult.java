// Stand-in for camera-scan's AnalyzeResult: the frame that was analysed and what was found in it.
package com.king.camera.scan;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

public class AnalyzeResult<T> {
    private final Bitmap bitmap;
    private final T result;

    public AnalyzeResult(@NonNull Bitmap bitmap, @NonNull T result) {
        this.bitmap = bitmap;
        this.result = result;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public T getResult() {
        return result;
    }
}
