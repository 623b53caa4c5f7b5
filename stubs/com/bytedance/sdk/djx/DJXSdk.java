// Stand-in for the closed Pangle short-drama SDK (com.bytedance.sdk.djx), which no registry here serves.
// There is no drama service: start() reports failure, so service() and factory() stay null and
// the app's own fallback paths run.
package com.bytedance.sdk.djx;

import android.content.Context;

import com.bytedance.sdk.djx.model.DJXError;

public final class DJXSdk {
    public interface StartListener {
        void onStartComplete(boolean success, String code, DJXError error);
    }

    private static DJXSdkConfig config;

    private DJXSdk() {
    }

    public static void init(Context context, String settingsFileName, DJXSdkConfig sdkConfig) {
        config = sdkConfig;
    }

    public static void start(StartListener listener) {
        if (listener == null) {
            return;
        }
        DJXError error = config == null
                ? new DJXError(-1, "DJXSdk.init was not called")
                : new DJXError(-2, "no drama service");
        listener.onStartComplete(false, String.valueOf(error.code), error);
    }

    public static boolean isStartSuccess() {
        return false;
    }

    public static IDJXService service() {
        return null;
    }

    public static IDJXWidgetFactory factory() {
        return null;
    }
}
