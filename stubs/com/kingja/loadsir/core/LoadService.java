// Stand-in for LoadSir's (com.kingja.loadsir) LoadService: switches a registered view between its
// content and the state pages (one instance of each Callback class, made on first use).
package com.kingja.loadsir.core;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kingja.loadsir.callback.Callback;

import java.util.HashMap;
import java.util.Map;

public class LoadService<T> {

    private final FrameLayout loadLayout;
    private final View content;
    private final Callback.OnReloadListener onReloadListener;
    private final Map<Class<? extends Callback>, Callback> callbacks = new HashMap<>();
    private Callback current;

    LoadService(View content, Callback.OnReloadListener onReloadListener) {
        this.content = content;
        this.onReloadListener = onReloadListener;
        loadLayout = new FrameLayout(content.getContext());
        ViewGroup parent = (ViewGroup) content.getParent();
        if (parent == null) {
            throw new IllegalArgumentException("LoadSir: the registered view has no parent");
        }
        int index = parent.indexOfChild(content);
        ViewGroup.LayoutParams params = content.getLayoutParams();
        parent.removeViewAt(index);
        loadLayout.addView(content, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        parent.addView(loadLayout, index, params);
    }

    public void showCallback(Class<? extends Callback> callbackClass) {
        Callback callback = callbacks.get(callbackClass);
        // A Callback class that was never registered is made here with its no-argument constructor
        // on first use; LoadSir's own layout throws IllegalArgumentException when asked to show a
        // Callback not added through its builder.
        if (callback == null) {
            try {
                callback = callbackClass.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("LoadSir: cannot make " + callbackClass.getName(), e);
            }
            callbacks.put(callbackClass, callback);
        }
        if (callback == current) {
            return;
        }
        detachCurrent();
        View page = callback.createRootView(loadLayout, onReloadListener);
        loadLayout.addView(page, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        content.setVisibility(View.INVISIBLE);
        current = callback;
    }

    public void showSuccess() {
        detachCurrent();
        content.setVisibility(View.VISIBLE);
    }

    private void detachCurrent() {
        if (current != null) {
            loadLayout.removeView(current.obtainRootView());
            current.onDetach();
            current = null;
        }
    }
}
