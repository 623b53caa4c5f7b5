/*
 * Wraps mobile_live_activity, whose root FrameLayout is its only bound view, so bind needs no
 * child lookups. The root object fills both fields: rootView_ is returned by getRoot, and the
 * public rootView field exposes the same object for callers.
 */
package com.github.tvbox.osc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.tvbox.osc.R;

/**
 * Always the same object as rootView_, because bind passes one FrameLayout for both constructor
 * arguments.
 */
public final class MobileLiveActivityBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    private final FrameLayout rootView_;

    private MobileLiveActivityBinding(@NonNull FrameLayout rootView_, @NonNull FrameLayout rootView) {
        this.rootView_ = rootView_;
        this.rootView = rootView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView_;
    }

    @NonNull
    public static MobileLiveActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MobileLiveActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
        // The layout is inflated unattached and added to parent only when attachToRoot is true; a
        // null parent with attachToRoot true throws at addView.
        View root = inflater.inflate(R.layout.mobile_live_activity, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MobileLiveActivityBinding bind(@NonNull View rootView) {
        // A null argument produces a NullPointerException whose message is rootView; a
        // non-FrameLayout root fails the cast with a ClassCastException.
        if (rootView != null) {
            FrameLayout frameLayout = (FrameLayout) rootView;
            return new MobileLiveActivityBinding(frameLayout, frameLayout);
        }
        throw new NullPointerException("rootView");
    }
}
