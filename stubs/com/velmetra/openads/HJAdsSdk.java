// Stand-in for the closed HJ ads SDK (com.velmetra.openads), which no registry here serves.
// There is no ad network: the SDK records its settings and start never makes an ad available.
package com.velmetra.openads;

import android.content.Context;

public final class HJAdsSdk {
    private static final HJAdsSdk INSTANCE = new HJAdsSdk();

    private boolean personalizedAdvertisingOn;
    private boolean adult;
    private String appId;

    private HJAdsSdk() {
    }

    public static HJAdsSdk sharedAds() {
        return INSTANCE;
    }

    public void setPersonalizedAdvertisingOn(boolean on) {
        personalizedAdvertisingOn = on;
    }

    public void setAdult(boolean adult) {
        this.adult = adult;
    }

    public void startWithAppId(Context context, String appId) {
        this.appId = appId;
    }
}
