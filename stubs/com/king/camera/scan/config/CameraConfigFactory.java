// Stand-in for camera-scan's CameraConfigFactory.
package com.king.camera.scan.config;

import android.content.Context;

public final class CameraConfigFactory {
    private CameraConfigFactory() {
    }

    public static CameraConfig createDefaultCameraConfig(Context context, int lensFacing) {
        // The context is ignored, unlike camera-scan, which picks its config by the screen's size.
        return new CameraConfig(lensFacing);
    }
}
