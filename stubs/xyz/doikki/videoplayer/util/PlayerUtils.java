/*
 * Stand-in for xyz.doikki.videoplayer.util.PlayerUtils of the app's forked video player library
 * (not served): time text, whole seconds and the device's receive speed. The fork's name for
 * the seconds helper is not known; getSeconds is named from what its callers do with it.
 */
package xyz.doikki.videoplayer.util;

import android.content.Context;
import android.net.TrafficStats;
import android.os.SystemClock;

import java.util.Locale;

public final class PlayerUtils {
    private static long sLastRxBytes = -1;
    private static long sLastRxTime;

    private PlayerUtils() {
    }

    /** Milliseconds as "mm:ss", or "h:mm:ss" from one hour on; 0 or less gives "00:00". */
    public static String stringForTime(int timeMs) {
        if (timeMs <= 0) return "00:00";
        int totalSeconds = timeMs / 1000;
        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;
        return hours > 0
                ? String.format(Locale.getDefault(), "%d:%02d:%02d", hours, minutes, seconds)
                : String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);
    }

    /** Milliseconds as whole seconds, e.g. 90500 gives 90. */
    public static int getSeconds(int timeMs) {
        return timeMs / 1000;
    }

    /** Bytes per second received by this app since the previous call (0 on the first). */
    public static synchronized long getNetSpeed(Context context) {
        long rx = TrafficStats.getUidRxBytes(context.getApplicationInfo().uid);
        if (rx == TrafficStats.UNSUPPORTED) rx = TrafficStats.getTotalRxBytes();
        long now = SystemClock.elapsedRealtime();
        long speed = 0;
        if (sLastRxBytes >= 0 && now > sLastRxTime && rx >= sLastRxBytes) {
            speed = (rx - sLastRxBytes) * 1000 / (now - sLastRxTime);
        }
        sLastRxBytes = rx;
        sLastRxTime = now;
        return speed;
    }
}
