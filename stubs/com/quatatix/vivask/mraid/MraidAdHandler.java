// Stand-in for part of a closed interstitial/reward ad SDK (com.quatatix.vivask), which no registry here serves.
// There is no MRAID renderer here: no ad unit is eligible or can be shown, and showAd shows nothing.
package com.quatatix.vivask.mraid;

import android.os.Bundle;

import com.quatatix.vivask.base.common.AdSession;
import com.quatatix.vivask.base.models.BaseAdUnit;

public class MraidAdHandler {
    protected final AdSession adSession;
    /** The listener the session was given; subclasses check its type. */
    protected Object adListener;

    public MraidAdHandler(AdSession adSession) {
        this.adSession = adSession;
    }

    public static boolean isEligible(BaseAdUnit adUnit) {
        return false;
    }

    public void showAd(BaseAdUnit adUnit, Bundle extras) {
    }

    public boolean canShow(BaseAdUnit adUnit) {
        return false;
    }
}
