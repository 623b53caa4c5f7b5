/*
 * Binds the mobile_play_series_adapter_item layout, which consists of a single ShapeTextView that
 * serves as both the root and the name field. inflate creates it, optionally adds it to a parent,
 * and hands it to bind, which wraps the view without any id lookup.
 */
package com.github.tvbox.osc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.tvbox.osc.R;
import com.hjq.shape.view.ShapeTextView;

public final class MobilePlaySeriesAdapterItemBinding implements ViewBinding {

    /**
     * Rounded corner TextView
     * <p>
     * 文本
     */
    @NonNull
    private final ShapeTextView rootView;

    @NonNull
    public final ShapeTextView name;

    private MobilePlaySeriesAdapterItemBinding(@NonNull ShapeTextView rootView, @NonNull ShapeTextView name) {
        this.rootView = rootView;
        this.name = name;
    }

    @Override
    @NonNull
    public ShapeTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static MobilePlaySeriesAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a view with no parent, which the caller must add to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MobilePlaySeriesAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the root's LayoutParams match the parent's type even though
        // attaching is left to the next step, which requires a non-null parent when attachToParent
        // is true.
        View root = inflater.inflate(R.layout.mobile_play_series_adapter_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MobilePlaySeriesAdapterItemBinding bind(@NonNull View rootView) {
        // Reports a null root by name before the cast below is attempted.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No child lookup happens: the root itself is name, so getRoot() and name are the same
        // object, and any root that is not a ShapeTextView fails here with a ClassCastException.
        ShapeTextView name = (ShapeTextView) rootView;

        return new MobilePlaySeriesAdapterItemBinding((ShapeTextView) rootView, name);
    }
}
