// Stand-in for part of a closed interstitial/reward ad SDK (com.quatatix.vivask), which no registry here serves.
package com.quatatix.vivask;

import android.content.Context;

public final class SdkManager {
    /** The SDK is never initialised here, so there is no context and no ad is ever shown. */
    private static Context context;

    private SdkManager() {
    }

    public static Context getContext() {
        return context;
    }
}
