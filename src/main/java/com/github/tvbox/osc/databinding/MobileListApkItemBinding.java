/*
 * Binds one row of mobile_list_apk_item: an icon, an install control styled as a ShapeTextView,
 * and name, size and version texts under a ConstraintLayout root. Each inflate overload creates
 * the row and passes it to bind. bind walks the five children in a fixed order and builds the
 * binding only if every one is present. Because the fields are final and public, callers fill the
 * row by writing to these views, not by searching for them again.
 */
package com.github.tvbox.osc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.tvbox.osc.R;
import com.hjq.shape.view.ShapeTextView;

public final class MobileListApkItemBinding implements ViewBinding {
    @NonNull
    public final ImageView apkIcon;
    @NonNull
    public final ShapeTextView apkInstall;
    @NonNull
    public final TextView apkName;
    @NonNull
    public final TextView apkSize;
    @NonNull
    public final TextView apkVersion;
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The constructor is reached only from bind, after all five lookups have succeeded, so every
     * field is non-null.
     */
    private MobileListApkItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView apkIcon, @NonNull ShapeTextView apkInstall, @NonNull TextView apkName, @NonNull TextView apkSize, @NonNull TextView apkVersion) {
        this.rootView = rootView;
        this.apkIcon = apkIcon;
        this.apkInstall = apkInstall;
        this.apkName = apkName;
        this.apkSize = apkSize;
        this.apkVersion = apkVersion;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static MobileListApkItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MobileListApkItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
        // The row is always inflated unattached and added only when attachToRoot is true; in that
        // case parent must be non-null, or addView throws.
        View root = inflater.inflate(R.layout.mobile_list_apk_item, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MobileListApkItemBinding bind(@NonNull View rootView) {
        // id tracks the current lookup through apkIcon, apkInstall, apkName, apkSize and
        // apkVersion, so the error names the first view that is absent; for example, a row lacking
        // only apkSize reports R.id.apkSize.
        int id = R.id.apkIcon;
        ImageView apkIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.apkIcon);
        if (apkIcon != null) {
            id = R.id.apkInstall;
            ShapeTextView apkInstall = (ShapeTextView) ViewBindings.findChildViewById(rootView, R.id.apkInstall);
            if (apkInstall != null) {
                id = R.id.apkName;
                TextView apkName = (TextView) ViewBindings.findChildViewById(rootView, R.id.apkName);
                if (apkName != null) {
                    id = R.id.apkSize;
                    TextView apkSize = (TextView) ViewBindings.findChildViewById(rootView, R.id.apkSize);
                    if (apkSize != null) {
                        id = R.id.apkVersion;
                        TextView apkVersion = (TextView) ViewBindings.findChildViewById(rootView, R.id.apkVersion);
                        if (apkVersion != null) {
                            // The cast requires the row's top element to be a ConstraintLayout;
                            // anything else throws a ClassCastException instead of the
                            // missing-view error.
                            return new MobileListApkItemBinding((ConstraintLayout) rootView, apkIcon, apkInstall, apkName, apkSize, apkVersion);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
