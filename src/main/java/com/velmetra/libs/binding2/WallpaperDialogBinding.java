/*
 * Wraps the root of wallpaper_dialog in a binding without looking up any child views. bind only
 * casts the given view and stores it in both fields. As a result, this binding has no id checks
 * and no missing-view error.
 */
package com.velmetra.libs.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeFrameLayout;
import com.hlyt.gamehlythz.yscsp.R;

public final class WallpaperDialogBinding implements ViewBinding {
    @NonNull
    public final ShapeFrameLayout rootView;

    /** 与根视图为同一对象 */
    @NonNull
    public final ShapeFrameLayout layout;

    public WallpaperDialogBinding(@NonNull ShapeFrameLayout rootView,
            @NonNull ShapeFrameLayout layout) {
        this.rootView = rootView;
        this.layout = layout;
    }

    @Override
    @NonNull
    public ShapeFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WallpaperDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WallpaperDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // The view is inflated without attaching, so parent only supplies layout params.
        // attachToParent true needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.wallpaper_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WallpaperDialogBinding bind(@NonNull View rootView) {
        // A null root is rejected by hand, with the parameter name as the message.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // A root of any other class throws ClassCastException here.
        ShapeFrameLayout casted = (ShapeFrameLayout) rootView;
        return new WallpaperDialogBinding(casted, casted);
    }
}
