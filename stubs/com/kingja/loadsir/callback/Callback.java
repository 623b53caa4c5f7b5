// Stand-in for LoadSir's (com.kingja.loadsir) Callback: one state page (loading, empty, error, ...)
// that a LoadService shows in place of the content.
package com.kingja.loadsir.callback;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class Callback {

    private View rootView;

    /** the layout of this page */
    protected abstract int onCreateView();

    /** Called after the page's view is inflated, each time the page is shown. */
    protected void onViewCreate(Context context, View view) {
    }

    /** Called when another page or the content replaces this one. */
    public void onDetach() {
    }

    public View obtainRootView() {
        return rootView;
    }

    /** Inflates the page's view for one showing; a click on it asks the listener to reload. */
    public View createRootView(ViewGroup parent, OnReloadListener onReloadListener) {
        Context context = parent.getContext();
        rootView = LayoutInflater.from(context).inflate(onCreateView(), parent, false);
        rootView.setOnClickListener(v -> {
            if (onReloadListener != null) {
                onReloadListener.onReload(v);
            }
        });
        onViewCreate(context, rootView);
        return rootView;
    }

    public interface OnReloadListener {
        void onReload(View v);
    }
}
