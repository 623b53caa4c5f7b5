/*
 * Binds the web_dav_backup_list_dialog layout: a ShapeFrameLayout root with a loading view,
 * separate mobile and TV list views, a ShapeView slide and a title. inflate creates the tree and
 * hands it to bind. bind resolves each child by id, takes one field straight from the root, and
 * throws on the first missing id. A successful bind leaves every field non-null.
 */
package com.velmetra.libs.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.tvbox.osc.ui.activity.mobile.view.TouchRecyclerView;
import com.hjq.shape.layout.ShapeFrameLayout;
import com.hjq.shape.view.ShapeView;
import com.hlyt.gamehlythz.yscsp.R;

public final class WebDavBackupListDialogBinding implements ViewBinding {
    @NonNull
    public final ShapeFrameLayout rootView;

    @NonNull
    public final LinearLayout loadingView;

    /**
     * This and recyclerViewTv are both required, so the layout must contain both list views even
     * if only one is shown.
     */
    @NonNull
    public final TouchRecyclerView recyclerViewMobile;

    @NonNull
    public final TouchRecyclerView recyclerViewTv;

    /**
     * The same ShapeFrameLayout object as rootView, taken from the root without any lookup.
     */
    @NonNull
    public final ShapeFrameLayout rootView1;

    @NonNull
    public final ShapeView slide;

    @NonNull
    public final TextView title;

    public WebDavBackupListDialogBinding(@NonNull ShapeFrameLayout rootView,
            @NonNull LinearLayout loadingView, @NonNull TouchRecyclerView recyclerViewMobile,
            @NonNull TouchRecyclerView recyclerViewTv, @NonNull ShapeFrameLayout rootView1,
            @NonNull ShapeView slide, @NonNull TextView title) {
        this.rootView = rootView;
        this.loadingView = loadingView;
        this.recyclerViewMobile = recyclerViewMobile;
        this.recyclerViewTv = recyclerViewTv;
        this.rootView1 = rootView1;
        this.slide = slide;
        this.title = title;
    }

    @Override
    @NonNull
    public ShapeFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static  WebDavBackupListDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent with false yields a detached root without container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static  WebDavBackupListDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params during inflation. Attaching happens through
        // addView below and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.web_dav_backup_list_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static  WebDavBackupListDialogBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups run loadingView, recycler_view_mobile, recycler_view_tv, slide, title. id
            // tracks the current one, so the exception names the first absent view.
            id = R.id.loadingView;
            LinearLayout loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }

            id = R.id.recycler_view_mobile;
            TouchRecyclerView recyclerViewMobile = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewMobile == null) {
                break missingId;
            }

            id = R.id.recycler_view_tv;
            TouchRecyclerView recyclerViewTv = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewTv == null) {
                break missingId;
            }

            // The cast comes in the middle of the sequence. If the first three children exist but
            // the root is not a ShapeFrameLayout, ClassCastException is thrown before slide and
            // title are checked.
            ShapeFrameLayout rootView1 = (ShapeFrameLayout) rootView;

            id = R.id.slide;
            ShapeView slide = ViewBindings.findChildViewById(rootView, id);
            if (slide == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // rootView and rootView1 both receive the root, so the binding holds it twice under
            // two names.
            return new WebDavBackupListDialogBinding((ShapeFrameLayout) rootView, loadingView,
                    recyclerViewMobile, recyclerViewTv, rootView1, slide, title);
        }
        // Only reached by a break. The resource name of the id that failed is appended to the
        // NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
