/*
 * A LoadSir callback whose state view comes from the empty layout; creating the view adds nothing
 * beyond the base class.
 */
package com.github.tvbox.osc.callback;

import android.content.Context;
import android.view.View;

import com.github.tvbox.osc.R;
import com.kingja.loadsir.callback.Callback;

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
