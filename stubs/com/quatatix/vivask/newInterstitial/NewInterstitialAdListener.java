// Stand-in for part of a closed interstitial/reward ad SDK (com.quatatix.vivask), which no registry here serves.
package com.quatatix.vivask.newInterstitial;

import com.quatatix.vivask.base.models.BaseAdUnit;

/** Events of a shown interstitial ad. */
public interface NewInterstitialAdListener {
    void onAdPlay(BaseAdUnit adUnit);

    void onAdSkip(BaseAdUnit adUnit);

    void onAdPlayFail(BaseAdUnit adUnit, String error);

    void onAdClose(BaseAdUnit adUnit);
}
