package com.velmetra.libs.backup;

/**
 * Logging is switched off: both methods do nothing.
 */
public class LogUtils {

    /**
     * Callers still build their message strings before they are discarded.
     */
    public static void logInfo(String msg) {
    }

    public static void logError(String msg) {
    }

}
