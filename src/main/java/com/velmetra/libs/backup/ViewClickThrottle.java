/*
 * Makes a view unclickable, then restores it after a delay (500 ms by default) through a Handler
 * bound to the calling thread's looper.
 */
package com.velmetra.libs.backup;

import android.os.Handler;
import android.view.View;

public class ViewClickThrottle {
    public static void disableClickBriefly(View view) {
        disableClickFor(view, 500);
    }

    public static void disableClickFor(final View view, int durationMillis) {
        view.setClickable(false);
        new Handler().postDelayed(new Runnable() {
            public void run() {
                view.setClickable(true);
            }
        }, durationMillis);
    }
}
