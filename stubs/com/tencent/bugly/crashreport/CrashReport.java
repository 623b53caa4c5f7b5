// Stand-in for the closed Bugly crash-report SDK (com.tencent.bugly). The registry serves it, but
// it reports crashes to its maker's servers; this keeps the settings and reports nothing.
package com.tencent.bugly.crashreport;

import android.content.Context;

public final class CrashReport {
    private static String appId;
    private static boolean debug;

    private CrashReport() {
    }

    public static void initCrashReport(Context context, String id, boolean isDebug) {
        appId = id;
        debug = isDebug;
    }
}
