// Stand-in for zxing-lite's BarcodeCameraScanActivity: a scan screen without a camera (a device
// that does not run here). It shows an empty preview with the flashlight button, sets up the
// CameraScan with the screen's analyser and settings, and reports each frame given to
// getCameraScan().onFrame to onScanResultCallback / onScanResultFailure.
package com.king.zxing;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.google.zxing.Result;
import com.king.camera.scan.CameraScan;
import com.king.camera.scan.analyze.Analyzer;

public abstract class BarcodeCameraScanActivity extends AppCompatActivity
        implements CameraScan.OnScanResultCallback<Result> {
    protected View ivFlashlight;
    private CameraScan<Result> cameraScan;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout preview = new FrameLayout(this);
        ivFlashlight = new ImageView(this);
        preview.addView(ivFlashlight, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM));
        setContentView(preview);
        cameraScan = new CameraScan<>(createAnalyzer(), this);
        initCameraScan(cameraScan);
    }

    @Nullable
    public abstract Analyzer<Result> createAnalyzer();

    public void initCameraScan(@NonNull CameraScan<Result> cameraScan) {
    }

    @Override
    public void onScanResultFailure() {
    }

    public CameraScan<Result> getCameraScan() {
        return cameraScan;
    }
}
