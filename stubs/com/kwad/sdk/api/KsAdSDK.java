// Stand-in for the closed Kuaishou content SDK (com.kwad.sdk), which no registry here serves.
// It is never initialised and serves no content.
package com.kwad.sdk.api;

import android.content.Context;

public final class KsAdSDK {
    public static boolean sHasInit;

    /** The context the SDK was started with (the app reads and resets it by reflection). */
    private static Context mOriginalAppContext;

    private static final KsLoadManager LOAD_MANAGER = new KsLoadManager();

    private KsAdSDK() {
    }

    public static KsLoadManager getLoadManager() {
        return LOAD_MANAGER;
    }
}
