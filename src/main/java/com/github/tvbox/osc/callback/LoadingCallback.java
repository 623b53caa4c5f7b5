/*
 * A LoadSir loading state that inflates the loading layout, shows its progress bar once the view
 * exists and hides the bar again when the state is detached.
 */
package com.github.tvbox.osc.callback;

import android.content.Context;
import android.view.View;

import androidx.core.widget.ContentLoadingProgressBar;

import com.github.tvbox.osc.R;
import com.kingja.loadsir.callback.Callback;

public class LoadingCallback extends Callback {

    @Override
    public int onCreateView() {
        return R.layout.loadsir_loading_layout;
    }

    @Override
    public void onViewCreate(Context context, View view) {
        super.onViewCreate(context, view);
        ContentLoadingProgressBar loading = view.findViewById(R.id.loading);
        loading.show();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // onDetach receives no view, so the bar is looked up again from the callback's root view.
        ContentLoadingProgressBar loading = obtainRootView().findViewById(R.id.loading);
        loading.hide();
    }

}
