// Stand-in for part of a closed interstitial/reward ad SDK (com.quatatix.vivask), which no registry here serves.
package com.quatatix.vivask.base.common;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.core.content.ContextCompat;

import com.quatatix.vivask.SdkManager;

/** Receives the broadcasts of one ad unit, told apart by its uuid. */
public abstract class BaseBroadcastReceiver extends BroadcastReceiver {
    protected final String uuid;

    public BaseBroadcastReceiver(String uuid) {
        this.uuid = uuid;
    }

    public abstract IntentFilter getIntentFilter();

    public void register(BroadcastReceiver receiver) {
        Context context = SdkManager.getContext();
        if (context != null) {
            ContextCompat.registerReceiver(context, receiver, getIntentFilter(),
                    ContextCompat.RECEIVER_NOT_EXPORTED);
        }
    }

    public void unregister(BroadcastReceiver receiver) {
        Context context = SdkManager.getContext();
        if (context != null) {
            try {
                context.unregisterReceiver(receiver);
            } catch (IllegalArgumentException notRegistered) {
                // Already unregistered.
            }
        }
    }

    public boolean isValidBroadcast(Intent intent) {
        return uuid != null && uuid.equals(intent.getStringExtra("uuid"));
    }
}
