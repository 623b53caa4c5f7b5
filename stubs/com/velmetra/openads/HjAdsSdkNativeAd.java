// Stand-in for the closed HJ ads SDK (com.velmetra.openads), which no registry here serves.
// A native ad never loads: loadAd() reports an error and the ad list stays empty.
package com.velmetra.openads;

import android.content.Context;

import com.velmetra.openads.domain.HJAdError;
import com.velmetra.openads.domain.HJNativeAdData;
import com.velmetra.openads.listener.HJOnAdsNativeAdLoadListener;
import com.velmetra.openads.req.HJNativeAdRequest;

import java.util.ArrayList;
import java.util.List;

public class HjAdsSdkNativeAd {
    private final HJNativeAdRequest request;
    private final List<HJNativeAdData> nativeAdDataList = new ArrayList<>();

    public HjAdsSdkNativeAd(Context context, HJNativeAdRequest request) {
        this.request = request;
    }

    public void loadAd(HJOnAdsNativeAdLoadListener listener) {
        if (listener != null) {
            listener.onError(new HJAdError(HJAdError.NO_AD, "no ad"), request.placementId);
        }
    }

    public List<HJNativeAdData> getNativeAdDataList() {
        return nativeAdDataList;
    }

    public void destroy() {
        nativeAdDataList.clear();
    }
}
