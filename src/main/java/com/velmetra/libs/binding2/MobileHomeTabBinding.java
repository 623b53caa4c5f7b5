/*
 * Binds the mobile_home_tab layout: a FrameLayout root, a LinearLayout tab container and five
 * ShapeTextView tabs. inflate creates the tree and passes it to bind. bind takes the root
 * container straight from the root, then resolves the tab container and each tab by id. The result
 * holds every view non-null, or bind throws an exception naming the first id it could not find.
 */
package com.velmetra.libs.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.hlyt.gamehlythz.yscsp.R;

public final class MobileHomeTabBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    /**
     * Refers to the same FrameLayout object as rootView, because bind takes it from the root
     * rather than looking it up.
     */
    @NonNull
    public final FrameLayout rootContainer;

    @NonNull
    public final LinearLayout tabContainer;

    @NonNull
    public final ShapeTextView tabHistory;

    @NonNull
    public final ShapeTextView tabHome;

    @NonNull
    public final ShapeTextView tabInteraction;

    @NonNull
    public final ShapeTextView tabLive;

    @NonNull
    public final ShapeTextView tabSetting;

    public MobileHomeTabBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout rootContainer, @NonNull LinearLayout tabContainer,
            @NonNull ShapeTextView tabHistory, @NonNull ShapeTextView tabHome,
            @NonNull ShapeTextView tabInteraction, @NonNull ShapeTextView tabLive,
            @NonNull ShapeTextView tabSetting) {
        this.rootView = rootView;
        this.rootContainer = rootContainer;
        this.tabContainer = tabContainer;
        this.tabHistory = tabHistory;
        this.tabHome = tabHome;
        this.tabInteraction = tabInteraction;
        this.tabLive = tabLive;
        this.tabSetting = tabSetting;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static  MobileHomeTabBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the root has no layout params until a
        // caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static  MobileHomeTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only lends layout params during inflation. Attaching happens afterwards through
        // addView, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.mobile_home_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static  MobileHomeTabBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // This cast runs before any id lookup. If the root is not a FrameLayout, bind throws
            // ClassCastException before checking for missing children.
            FrameLayout rootContainer = (FrameLayout) rootView;

            // Order of checks: tabContainer, then tab_history, tab_home, tab_interaction,
            // tab_live, tab_setting. id is overwritten before each lookup, so after a break it
            // names the view that was missing. If tab_live is absent, tab_setting is never
            // checked.
            id = R.id.tabContainer;
            LinearLayout tabContainer = ViewBindings.findChildViewById(rootView, id);
            if (tabContainer == null) {
                break missingId;
            }

            id = R.id.tab_history;
            ShapeTextView tabHistory = ViewBindings.findChildViewById(rootView, id);
            if (tabHistory == null) {
                break missingId;
            }

            id = R.id.tab_home;
            ShapeTextView tabHome = ViewBindings.findChildViewById(rootView, id);
            if (tabHome == null) {
                break missingId;
            }

            id = R.id.tab_interaction;
            ShapeTextView tabInteraction = ViewBindings.findChildViewById(rootView, id);
            if (tabInteraction == null) {
                break missingId;
            }

            id = R.id.tab_live;
            ShapeTextView tabLive = ViewBindings.findChildViewById(rootView, id);
            if (tabLive == null) {
                break missingId;
            }

            id = R.id.tab_setting;
            ShapeTextView tabSetting = ViewBindings.findChildViewById(rootView, id);
            if (tabSetting == null) {
                break missingId;
            }

            // Both rootView and rootContainer receive the root itself, so either field reaches the
            // same FrameLayout.
            return new MobileHomeTabBinding((FrameLayout) rootView, rootContainer, tabContainer,
                    tabHistory, tabHome, tabInteraction, tabLive, tabSetting);
        }
        // Only reached through a break. The resource name of the last tried id is appended to the
        // message of the NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
