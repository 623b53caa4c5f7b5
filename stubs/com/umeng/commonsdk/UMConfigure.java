// Stand-in for the closed Umeng analytics SDK (com.umeng), which no registry here serves: it
// keeps the settings it is given and reports nothing anywhere.
package com.umeng.commonsdk;

import android.content.Context;

public final class UMConfigure {
    private static String appKey;
    private static String channel;

    private UMConfigure() {
    }

    public static void preInit(Context context, String key, String channelName) {
        appKey = key;
        channel = channelName;
    }
}
