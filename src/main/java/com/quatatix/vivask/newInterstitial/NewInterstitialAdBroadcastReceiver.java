/*
 * Turns playback broadcasts for one interstitial ad unit into calls on a
 * NewInterstitialAdListener. The controller creates and registers it at show time. onReceive
 * checks each broadcast with the base class and maps its action to a callback. A play failure or
 * close unregisters it, which also drops the listener so later broadcasts are ignored.
 */
package com.quatatix.vivask.newInterstitial;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;

import com.quatatix.vivacn.common.utils.Preconditions;
import com.quatatix.vivask.base.common.BaseBroadcastReceiver;
import com.quatatix.vivask.base.models.BaseAdUnit;

/**
 * Interstitial ad broadcast receiver
 */
public class NewInterstitialAdBroadcastReceiver extends BaseBroadcastReceiver {
    /**
     * Set to null once a play failure or close has been handled, so onReceive does nothing
     * afterwards.
     */
    private  BaseAdUnit adUnit;
    private NewInterstitialAdListener listener;
    /**
     * Static, so every receiver instance shares one filter, built lazily on first use.
     */
    private static IntentFilter intentFilter;

    public NewInterstitialAdBroadcastReceiver(BaseAdUnit adUnit, NewInterstitialAdListener listener, String uuid) {
        super(uuid);
        this.adUnit = adUnit;
        this.listener = listener;
        // Called only to make sure the shared filter exists before this receiver is registered.
        getIntentFilter();
    }

    @Override
    public IntentFilter getIntentFilter() {
        if (intentFilter == null) {
            intentFilter = new IntentFilter();
            intentFilter.addAction("action.rewardedvideo.play");
            intentFilter.addAction("action.rewardedvideo.skip");
            intentFilter.addAction("action.rewardedvideo.playFail");
            intentFilter.addAction("action.rewardedvideo.complete");
            intentFilter.addAction("action.rewardedvideo.Close");
        }
        return intentFilter;
    }


    @Override
    public void unregister(BroadcastReceiver receiver) {
        super.unregister(receiver);
        // Dropping the listener stops any broadcast delivered after unregistering from reaching
        // it.
        this.listener = null;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Preconditions.NoThrow.checkNotNull(context);
        Preconditions.NoThrow.checkNotNull(intent);

        if (this.listener != null && this.adUnit != null) {
            if (!this.isValidBroadcast(intent)) {
                return;
            }

            String action = intent.getAction();
            if (TextUtils.isEmpty(action)) {
                return;
            }

            // Play and skip return and leave the receiver registered for later events. playFail
            // and Close break out to the unregister below and so end the session. Any other action
            // returns with no callback.
            switch (action) {
                case "action.rewardedvideo.play":
                    this.listener.onAdPlay(this.adUnit);
                    return;
                case "action.rewardedvideo.skip":
                    this.listener.onAdSkip(this.adUnit);
                    return;
                case "action.rewardedvideo.playFail":
                    String errorMessage = intent.getStringExtra("error");
                    this.listener.onAdPlayFail(this.adUnit, errorMessage);
                    break;
                case "action.rewardedvideo.Close":
                    this.listener.onAdClose(this.adUnit);
                    break;
                default:
                    return;
            }

            this.unregister(this);
            this.adUnit = null;
        }
    }
}
