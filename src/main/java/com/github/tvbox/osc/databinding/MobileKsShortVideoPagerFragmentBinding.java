/*
 * Gives typed access to mobile_ks_short_video_pager_fragment: a TabLayout held as filter and a
 * ViewPager2, both children of a LinearLayout root. inflate creates the view tree and bind
 * resolves the two children by id. The binding is built only when both are found; otherwise a
 * NullPointerException carries the resource name of the missing view.
 */
package com.github.tvbox.osc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.github.tvbox.osc.R;
import com.google.android.material.tabs.TabLayout;

public final class MobileKsShortVideoPagerFragmentBinding implements ViewBinding {
    @NonNull
    public final TabLayout filter;
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ViewPager2 viewPager2;

    /**
     * The private constructor only stores the views that bind has already checked, so filter and
     * viewPager2 are never null.
     */
    private MobileKsShortVideoPagerFragmentBinding(@NonNull LinearLayout rootView, @NonNull TabLayout filter, @NonNull ViewPager2 viewPager2) {
        this.rootView = rootView;
        this.filter = filter;
        this.viewPager2 = viewPager2;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static MobileKsShortVideoPagerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MobileKsShortVideoPagerFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
        // attachToRoot only controls the later addView call, so the root is attached at most once,
        // and a null parent with attachToRoot true throws.
        View root = inflater.inflate(R.layout.mobile_ks_short_video_pager_fragment, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MobileKsShortVideoPagerFragmentBinding bind(@NonNull View rootView) {
        // filter is checked before viewPager2, so the exception message names whichever of the two
        // is the first one missing in this order.
        int id = R.id.filter;
        TabLayout filter = (TabLayout) ViewBindings.findChildViewById(rootView, R.id.filter);
        if (filter != null) {
            id = R.id.viewPager2;
            ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(rootView, R.id.viewPager2);
            if (viewPager2 != null) {
                // The root is cast to LinearLayout without a check; another root type throws a
                // ClassCastException here.
                return new MobileKsShortVideoPagerFragmentBinding((LinearLayout) rootView, filter, viewPager2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
