// Stand-in for camera-scan's CameraScan (com.king.camera.scan): no camera runs here. It keeps the
// settings the app makes and hands each frame given to onFrame to the analyser, reporting a found
// code or a failure to the screen.
package com.king.camera.scan;

import android.graphics.Bitmap;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.king.camera.scan.analyze.Analyzer;
import com.king.camera.scan.config.CameraConfig;

public class CameraScan<T> {

    public interface OnScanResultCallback<T> {
        void onScanResultCallback(@NonNull AnalyzeResult<T> result);

        default void onScanResultFailure() {
        }
    }

    private final Analyzer<T> analyzer;
    private final OnScanResultCallback<T> callback;
    private boolean analyzeImage = true;
    private boolean playBeep;
    private boolean needTouchZoom;
    private float darkLightLux;
    private float brightLightLux;
    private CameraConfig cameraConfig;
    private View flashlightView;

    public CameraScan(@Nullable Analyzer<T> analyzer, @NonNull OnScanResultCallback<T> callback) {
        this.analyzer = analyzer;
        this.callback = callback;
    }

    /** One camera frame: analysed while analysing is on; no code found counts as a failure. */
    public void onFrame(@NonNull Bitmap frame) {
        if (!analyzeImage || analyzer == null) return;
        T result = analyzer.analyze(frame);
        if (result != null) {
            callback.onScanResultCallback(new AnalyzeResult<>(frame, result));
        } else {
            callback.onScanResultFailure();
        }
    }

    public CameraScan<T> setAnalyzeImage(boolean analyze) {
        analyzeImage = analyze;
        return this;
    }

    public CameraScan<T> setPlayBeep(boolean playBeep) {
        this.playBeep = playBeep;
        return this;
    }

    public CameraScan<T> setNeedTouchZoom(boolean needTouchZoom) {
        this.needTouchZoom = needTouchZoom;
        return this;
    }

    public CameraScan<T> setDarkLightLux(float lux) {
        darkLightLux = lux;
        return this;
    }

    public CameraScan<T> setBrightLightLux(float lux) {
        brightLightLux = lux;
        return this;
    }

    public CameraScan<T> setCameraConfig(CameraConfig config) {
        cameraConfig = config;
        return this;
    }

    public CameraScan<T> bindFlashlightView(@Nullable View view) {
        flashlightView = view;
        return this;
    }
}
