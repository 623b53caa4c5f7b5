/*
 * Binds the mobile_home_fragment layout: a LinearLayout root holding a container, a tab indicator,
 * a search action bar, a tab pop-up image and a ViewPager. inflate builds the tree, optionally
 * adds it to a parent, then delegates to bind. bind resolves the five children in a fixed order
 * and fails fast on the first one it cannot find. Callers get either a binding where every field
 * is non-null or an exception, never a partial binding.
 */
package com.velmetra.libs.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.hlyt.gamehlythz.yscsp.R;

import per.goweii.actionbarex.ActionBarEx;

public final class HomeFragmentBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final TabLayout magicIndicator;

    @NonNull
    public final ActionBarEx searchActionBar;

    @NonNull
    public final AppCompatImageView tabPop;

    @NonNull
    public final ViewPager viewPager;

    public HomeFragmentBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout container, @NonNull TabLayout magicIndicator,
            @NonNull ActionBarEx searchActionBar, @NonNull AppCompatImageView tabPop,
            @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.container = container;
        this.magicIndicator = magicIndicator;
        this.searchActionBar = searchActionBar;
        this.tabPop = tabPop;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static  HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and false mean the root is created detached and without container layout
        // params, so the caller must add it to a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static  HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by hand after inflation, so the tree is bound the same way in both
        // cases. Passing attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(com.hlyt.gamehlythz.yscsp.R.layout.mobile_home_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static  HomeFragmentBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order container, magic_indicator, search_action_bar, tabPop,
        // viewPager, and the first miss skips the rest. With both tabPop and viewPager absent, the
        // message names tabPop only.
        missingId: {
            id = R.id.container;
            FrameLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = com.hlyt.gamehlythz.yscsp.R.id.magic_indicator;
            TabLayout magicIndicator = ViewBindings.findChildViewById(rootView, id);
            if (magicIndicator == null) {
                break missingId;
            }

            id = com.hlyt.gamehlythz.yscsp.R.id.search_action_bar;
            ActionBarEx searchActionBar = ViewBindings.findChildViewById(rootView, id);
            if (searchActionBar == null) {
                break missingId;
            }

            id = com.hlyt.gamehlythz.yscsp.R.id.tabPop;
            AppCompatImageView tabPop = ViewBindings.findChildViewById(rootView, id);
            if (tabPop == null) {
                break missingId;
            }

            id = com.hlyt.gamehlythz.yscsp.R.id.viewPager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The cast of the root to LinearLayout happens only after all five children are found.
            // A layout whose root is another type throws ClassCastException here, not the
            // missing-view exception.
            return new HomeFragmentBinding((LinearLayout) rootView, container, magicIndicator,
                    searchActionBar, tabPop, viewPager);
        }
        // getResourceName turns the numeric id held in id into its package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
