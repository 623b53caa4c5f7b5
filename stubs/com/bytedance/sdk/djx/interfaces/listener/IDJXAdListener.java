// Stand-in for the closed Pangle short-drama SDK (com.bytedance.sdk.djx), which no registry here serves.
package com.bytedance.sdk.djx.interfaces.listener;

import java.util.Map;

/** Callbacks of the ads shown inside the drama widgets; every one does nothing unless overridden. */
public abstract class IDJXAdListener {
    public void onDJXAdClicked(Map<String, Object> extra) {
    }

    public void onDJXAdFillFail(Map<String, Object> extra) {
    }

    public void onDJXAdPlayComplete(Map<String, Object> extra) {
    }

    public void onDJXAdPlayContinue(Map<String, Object> extra) {
    }

    public void onDJXAdPlayPause(Map<String, Object> extra) {
    }

    public void onDJXAdPlayStart(Map<String, Object> extra) {
    }

    public void onDJXAdRequest(Map<String, Object> extra) {
    }

    public void onDJXAdRequestFail(int code, String msg, Map<String, Object> extra) {
    }

    public void onDJXAdRequestSuccess(Map<String, Object> extra) {
    }

    public void onDJXAdShow(Map<String, Object> extra) {
    }

    public void onRewardVerify(Map<String, Object> extra) {
    }

    public void onSkippedVideo(Map<String, Object> extra) {
    }
}
