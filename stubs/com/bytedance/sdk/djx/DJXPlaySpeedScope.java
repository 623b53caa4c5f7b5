// Stand-in for the closed Pangle short-drama SDK (com.bytedance.sdk.djx), which no registry here serves.
package com.bytedance.sdk.djx;

public final class DJXPlaySpeedScope {
    /** The speed applies to the current episode. */
    public static final int DJX_VIDEO_SPEED_SCOPE_EPISODE = 1;

    private DJXPlaySpeedScope() {
    }
}
