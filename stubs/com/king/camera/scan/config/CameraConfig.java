// Stand-in for camera-scan's CameraConfig: which lens the (absent) camera would use.
package com.king.camera.scan.config;

public class CameraConfig {
    public final int lensFacing;

    public CameraConfig(int lensFacing) {
        this.lensFacing = lensFacing;
    }
}
