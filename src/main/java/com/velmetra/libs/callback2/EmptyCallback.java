package com.velmetra.libs.callback2;

import android.content.Context;
import android.view.View;

import com.hlyt.gamehlythz.yscsp.R;
import com.kingja.loadsir.callback.Callback;

/**
 * Shows the empty-state layout; its view hook adds nothing beyond the base callback.
 */
public class EmptyCallback extends Callback {
    @Override
    public int onCreateView() {
        return R.layout.loadsir_empty_layout;
    }

    @Override
    public void onViewCreate(Context context, View view) {
        super.onViewCreate(context, view);
    }
}
