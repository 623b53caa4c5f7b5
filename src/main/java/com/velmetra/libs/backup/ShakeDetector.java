/*
 * Reports a shake when any accelerometer axis has changed by 20 or more since the previous sample,
 * sampling at most once per 300 ms.
 */
package com.velmetra.libs.backup;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

public class ShakeDetector implements SensorEventListener {
    private float previousX, previousY, previousZ;
    private float currentX, currentY, currentZ;
    private long lastShakeTime;
    private final OnShakeListener listener;

    public interface OnShakeListener {
        void onShake();
    }

    public ShakeDetector(OnShakeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        long currentTime = System.currentTimeMillis();
        // Events within 300 ms of the last sample are ignored, and lastShakeTime advances on every
        // sample, not only on shakes.
        if ((currentTime - lastShakeTime) > 300) {
            lastShakeTime = currentTime;
            currentX = event.values[0];
            currentY = event.values[1];
            currentZ = event.values[2];
            float deltaX = Math.abs(previousX - currentX);
            float deltaY = Math.abs(previousY - currentY);
            float deltaZ = Math.abs(previousZ - currentZ);
            float maxDelta = Math.max(deltaX, Math.max(deltaY, deltaZ));
            // E.g. x moving from 2 to -19 gives a delta of 21 and fires; the first sample compares
            // against 0 on every axis.
            if (maxDelta >= 20) {
                listener.onShake();
            }
            previousX = currentX;
            previousY = currentY;
            previousZ = currentZ;
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
