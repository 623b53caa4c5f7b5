// Stand-in for the closed Pangle ad SDK (com.bytedance.sdk.openadsdk), which no registry here
// serves: there is no ad network, so start() reports failure and the SDK is never ready.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdSdk {
    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    private static TTAdConfig config;

    private TTAdSdk() {
    }

    public static void init(Context context, TTAdConfig adConfig) {
        config = adConfig;
    }

    /** Reports failure through the callback: no ad network is reachable. */
    public static void start(Callback callback) {
        if (callback == null) {
            return;
        }
        if (config == null) {
            callback.fail(-1, "TTAdSdk.init was not called");
        } else {
            callback.fail(-2, "no ad network");
        }
    }

    public static boolean isSdkReady() {
        return false;
    }
}
