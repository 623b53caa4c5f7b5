// Stand-in for LoadSir (com.kingja.loadsir): wraps a view so that state pages can be shown in its place.
package com.kingja.loadsir.core;

import com.kingja.loadsir.callback.Callback;

public final class LoadSir {

    private static final LoadSir DEFAULT = new LoadSir();

    private LoadSir() {
    }

    public static LoadSir getDefault() {
        return DEFAULT;
    }

    /**
     * Puts a LoadLayout where the view was (same parent, index and layout params) with the view in it.
     *
     * @param target a View that has a parent
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public LoadService register(Object target, Callback.OnReloadListener onReloadListener) {
        return new LoadService((android.view.View) target, onReloadListener);
    }
}
