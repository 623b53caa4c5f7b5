// Stand-in for the closed HJ ads SDK (com.velmetra.openads), which no registry here serves.
// A reward ad never loads: loadAd() reports an error through the listener, isReady() is false and
// show() plays nothing, so no reward is ever granted.
package com.velmetra.openads;

import android.app.Activity;

import com.velmetra.openads.domain.HJAdError;
import com.velmetra.openads.listener.HJOnAdsSdkRewardListener;
import com.velmetra.openads.req.HJRewardAdRequest;

import java.util.Map;

public class HJAdsSdkReward {
    private final HJRewardAdRequest request;
    private HJOnAdsSdkRewardListener listener;

    public HJAdsSdkReward(Activity activity, HJRewardAdRequest request,
            HJOnAdsSdkRewardListener listener) {
        this.request = request;
        this.listener = listener;
    }

    public void loadAd() {
        if (listener != null) {
            listener.onVideoAdLoadError(new HJAdError(HJAdError.NO_AD, "no ad"),
                    request.placementId);
        }
    }

    public boolean isReady() {
        return false;
    }

    public void show(Activity activity, Map<String, ?> extra) {
        show(extra);
    }

    /** Nothing is loaded, so this reports a play error. */
    public void show(Map<String, ?> extra) {
        if (listener != null) {
            listener.onVideoAdPlayError(new HJAdError(HJAdError.NOT_READY, "ad not ready"),
                    request.placementId);
        }
    }

    public void destroy() {
        listener = null;
    }
}
