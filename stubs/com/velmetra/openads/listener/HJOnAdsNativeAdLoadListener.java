// Stand-in for the closed HJ ads SDK (com.velmetra.openads), which no registry here serves.
package com.velmetra.openads.listener;

import com.velmetra.openads.domain.HJAdError;

public interface HJOnAdsNativeAdLoadListener {
    void onError(HJAdError error, String placementId);

    void onFeedAdLoad(String placementId);
}
