/*
 * Wraps a layout whose root view is itself a ShapeTextView, so bind has no children to look up: it
 * casts the root and stores it twice, as rootView and as name, and both fields refer to the same
 * view.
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

public final class MobilePlayFlagAdapterItemBinding implements ViewBinding {
    @NonNull
    private final ShapeTextView rootView;

    @NonNull
    public final ShapeTextView name;

    private MobilePlayFlagAdapterItemBinding(@NonNull ShapeTextView rootView,
            @NonNull ShapeTextView name) {
        this.rootView = rootView;
        this.name = name;
    }

    @Override
    @NonNull
    public ShapeTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static MobilePlayFlagAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MobilePlayFlagAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.mobile_play_flag_adapter_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MobilePlayFlagAdapterItemBinding bind(@NonNull View rootView) {
        // An explicit null check, because no id lookup happens here; a null root fails here with
        // the message rootView rather than later at the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws a ClassCastException if the layout's root is not a ShapeTextView.
        ShapeTextView name = (ShapeTextView) rootView;

        return new MobilePlayFlagAdapterItemBinding((ShapeTextView) rootView, name);
    }
}
