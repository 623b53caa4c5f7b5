/*
 * Holds typed references to the root LinearLayout of mobile_ks_short_video_fragment, a FrameLayout
 * named container and a floating action button named search. inflate creates the layout and passes
 * its root to bind. bind resolves both children by id and throws a NullPointerException naming the
 * first one it cannot find.
 */
package com.github.tvbox.osc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.tvbox.osc.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class MobileKsShortVideoFragmentBinding implements ViewBinding {
    @NonNull
    public final FrameLayout container;
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final FloatingActionButton search;

    private MobileKsShortVideoFragmentBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout container, @NonNull FloatingActionButton search) {
        this.rootView = rootView;
        this.container = container;
        this.search = search;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static MobileKsShortVideoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MobileKsShortVideoFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
        // The root is inflated unattached and only added to parent when attachToRoot is true; a
        // null parent with attachToRoot true throws at addView.
        View root = inflater.inflate(R.layout.mobile_ks_short_video_fragment, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MobileKsShortVideoFragmentBinding bind(@NonNull View rootView) {
        // container is looked up before search, so when both are missing the message names only
        // container.
        int id = R.id.container;
        FrameLayout container = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.container);
        if (container != null) {
            id = R.id.search;
            FloatingActionButton search = (FloatingActionButton) ViewBindings.findChildViewById(rootView, R.id.search);
            if (search != null) {
                // The root is cast to LinearLayout without a check, so a layout with a different
                // top element fails here with a ClassCastException.
                return new MobileKsShortVideoFragmentBinding((LinearLayout) rootView, container, search);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
