// Stand-in for the closed HJ ads SDK (com.velmetra.openads), which no registry here serves.
package com.velmetra.openads.domain;

import android.view.View;

/** One loaded native ad; never made here, since no ad loads. */
public class HJNativeAdData {
    private View expressAdView;

    public void render() {
    }

    public View getExpressAdView() {
        return expressAdView;
    }

    public void destroy() {
        expressAdView = null;
    }
}
