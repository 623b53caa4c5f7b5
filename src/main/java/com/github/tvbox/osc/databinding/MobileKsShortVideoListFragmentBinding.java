/*
 * Resolves the views of mobile_ks_short_video_list_fragment into typed fields: a
 * MobileGridRecyclerView, the SwipeRefreshLayout around it and a TextView named tip, all under a
 * LinearLayout root. Both inflate overloads end in bind, and bind is the only place a binding is
 * constructed. It checks the three children in turn and stops at the first one that is absent,
 * reporting that view's resource name.
 */
package com.github.tvbox.osc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.tvbox.osc.R;
import com.github.tvbox.osc.ui.activity.mobile.ui.MobileGridRecyclerView;

public final class MobileKsShortVideoListFragmentBinding implements ViewBinding {
    @NonNull
    public final MobileGridRecyclerView mGridView;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView tip;

    /**
     * Each argument is non-null when this runs, because bind calls the constructor only after all
     * three lookups have returned views.
     */
    private MobileKsShortVideoListFragmentBinding(@NonNull LinearLayout rootView, @NonNull MobileGridRecyclerView mGridView, @NonNull SwipeRefreshLayout refreshLayout, @NonNull TextView tip) {
        this.rootView = rootView;
        this.mGridView = mGridView;
        this.refreshLayout = refreshLayout;
        this.tip = tip;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static MobileKsShortVideoListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MobileKsShortVideoListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
        // Passing false here and calling addView afterwards keeps the parent's layout params on
        // the root; when attachToRoot is true, parent must not be null.
        View root = inflater.inflate(R.layout.mobile_ks_short_video_list_fragment, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MobileKsShortVideoListFragmentBinding bind(@NonNull View rootView) {
        // Lookup order is mGridView, refreshLayout, tip, and id is updated before each one; with
        // mGridView present but refreshLayout missing, the exception names R.id.refreshLayout.
        int id = R.id.mGridView;
        MobileGridRecyclerView mGridView = (MobileGridRecyclerView) ViewBindings.findChildViewById(rootView, R.id.mGridView);
        if (mGridView != null) {
            id = R.id.refreshLayout;
            SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, R.id.refreshLayout);
            if (refreshLayout != null) {
                id = R.id.tip;
                TextView tip = (TextView) ViewBindings.findChildViewById(rootView, R.id.tip);
                if (tip != null) {
                    // The root must be a LinearLayout, or this cast throws a ClassCastException.
                    return new MobileKsShortVideoListFragmentBinding((LinearLayout) rootView, mGridView, refreshLayout, tip);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
