/*
 * Binds the mobile_shake_fragment layout: a DrawerLayout root with a content view and a
 * FlexboxLayout of filter tags. The content view is wrapped in its own ShakeContentBinding rather
 * than stored as a plain view, so its children are reached through contentView. inflate creates
 * the tree and delegates to bind, which resolves both parts in order and throws on the first
 * missing id.
 */
package com.velmetra.libs.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.hlyt.gamehlythz.yscsp.R;

public final class ShakeFragmentBinding implements ViewBinding {
    @NonNull
    public final DrawerLayout rootView;

    /**
     * A nested binding over the view with id contentView, not a view itself. Its root and children
     * come from ShakeContentBinding.
     */
    @NonNull
    public final ShakeContentBinding contentView;

    @NonNull
    public final FlexboxLayout filterTags;

    public ShakeFragmentBinding(@NonNull DrawerLayout rootView, @NonNull ShakeContentBinding contentView,
            @NonNull FlexboxLayout filterTags) {
        this.rootView = rootView;
        this.contentView = contentView;
        this.filterTags = filterTags;
    }

    @Override
    @NonNull
    public DrawerLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static  ShakeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static  ShakeFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to the addView call below, which needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.mobile_shake_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static  ShakeFragmentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.contentView;
            View contentView = ViewBindings.findChildViewById(rootView, id);
            if (contentView == null) {
                break missingId;
            }
            // The nested binding is built before filterTags is checked. If filterTags is missing,
            // this binding is dropped and the exception names filterTags.
            ShakeContentBinding binding_contentView = ShakeContentBinding.bind(contentView);

            id = R.id.filterTags;
            FlexboxLayout filterTags = ViewBindings.findChildViewById(rootView, id);
            if (filterTags == null) {
                break missingId;
            }

            // The root is cast to DrawerLayout only after both parts are resolved. A different
            // root type fails with ClassCastException.
            return new ShakeFragmentBinding((DrawerLayout) rootView, binding_contentView,
                    filterTags);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
