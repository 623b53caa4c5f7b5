// Stand-in for part of a closed interstitial/reward ad SDK (com.quatatix.vivask), which no registry here serves.
package com.quatatix.vivask.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/** Base of the screens that play an ad unit. */
public class BaseAdActivity extends Activity {
    public static void start(Context context, Class<?> activityClass, String uuid, Bundle extras,
            String adType) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, activityClass)
                .putExtra("uuid", uuid)
                .putExtra("ad_type", adType)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (extras != null) {
            intent.putExtras(extras);
        }
        context.startActivity(intent);
    }
}
