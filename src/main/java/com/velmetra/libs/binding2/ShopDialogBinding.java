/*
 * Binds the mobile_shop_dialog_new layout: a ShapeRelativeLayout root holding a loading progress
 * bar, a RecyclerView and a title TextView. inflate builds the tree and delegates to bind. bind
 * looks up the three children by id in a fixed order and returns a binding where all are non-null,
 * or throws an exception naming the first missing id. getRoot hands back the root view for the
 * caller to show.
 */
package com.velmetra.libs.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hlyt.gamehlythz.yscsp.R;

public final class ShopDialogBinding implements ViewBinding {
    @NonNull
    public final ShapeRelativeLayout rootView;

    @NonNull
    public final ContentLoadingProgressBar loading;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView title;

    public ShopDialogBinding(@NonNull ShapeRelativeLayout rootView,
            @NonNull ContentLoadingProgressBar loading, @NonNull RecyclerView recyclerView,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.loading = loading;
        this.recyclerView = recyclerView;
        this.title = title;
    }

    @Override
    @NonNull
    public ShapeRelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static  ShopDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and no attaching, so the returned root is detached and has no layout
        // params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static  ShopDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches. The addView call below does, and it needs parent to be
        // non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.mobile_shop_dialog_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static  ShopDialogBinding bind(@NonNull View rootView) {
        int id;
        // Checks run loading, recyclerView, title. Each sets id before its lookup, so a break
        // leaves id on the view that was not found; with recyclerView absent, title is never
        // looked up.
        missingId: {
            id = R.id.loading;
            ContentLoadingProgressBar loading = ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The root is cast to ShapeRelativeLayout after every lookup succeeds. A layout with
            // another root type throws ClassCastException instead.
            return new ShopDialogBinding((ShapeRelativeLayout) rootView, loading, recyclerView,
                    title);
        }
        // Converts the numeric id into its resource name so the message identifies the missing
        // view by name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
