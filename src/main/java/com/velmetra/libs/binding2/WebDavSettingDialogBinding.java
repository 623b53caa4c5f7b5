/*
 * Binds the web_dav_setting_dialog layout: a ShapeLinearLayout root with a save button, a title
 * and three MaterialEditText fields for account, address and password. inflate creates the tree
 * and passes it to bind. bind resolves the five children by id in a fixed order. It returns a
 * fully populated binding or throws an exception naming the first id it could not find.
 */
package com.velmetra.libs.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.hlyt.gamehlythz.yscsp.R;
import com.rengwuxian.materialedittext.MaterialEditText;

public final class WebDavSettingDialogBinding implements ViewBinding {
    @NonNull
    public final ShapeLinearLayout rootView;

    @NonNull
    public final ShapeTextView btnSave;

    @NonNull
    public final TextView title;

    /**
     * Together with webDavAddress and webPwd, these are the editable fields the caller reads from.
     * All three are required for bind to succeed.
     */
    @NonNull
    public final MaterialEditText webDavAccount;

    @NonNull
    public final MaterialEditText webDavAddress;

    @NonNull
    public final MaterialEditText webPwd;

    public WebDavSettingDialogBinding(@NonNull ShapeLinearLayout rootView,
            @NonNull ShapeTextView btnSave, @NonNull TextView title,
            @NonNull MaterialEditText webDavAccount, @NonNull MaterialEditText webDavAddress,
            @NonNull MaterialEditText webPwd) {
        this.rootView = rootView;
        this.btnSave = btnSave;
        this.title = title;
        this.webDavAccount = webDavAccount;
        this.webDavAddress = webDavAddress;
        this.webPwd = webPwd;
    }

    @Override
    @NonNull
    public ShapeLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static  WebDavSettingDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching. The caller must place the returned
        // root, whose layout params come from no container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static  WebDavSettingDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches by itself. When attachToParent is true the addView call below
        // attaches the root, and a null parent then throws.
        View root = inflater.inflate(R.layout.web_dav_setting_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static  WebDavSettingDialogBinding bind(@NonNull View rootView) {
        int id;
        // Order of checks: btnSave, title, webDavAccount, webDavAddress, webPwd. The first miss
        // ends the block, so with both the account and password fields absent, the message names
        // webDavAccount only.
        missingId: {
            id = R.id.btnSave;
            ShapeTextView btnSave = ViewBindings.findChildViewById(rootView, id);
            if (btnSave == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.webDavAccount;
            MaterialEditText webDavAccount = ViewBindings.findChildViewById(rootView, id);
            if (webDavAccount == null) {
                break missingId;
            }

            id = R.id.webDavAddress;
            MaterialEditText webDavAddress = ViewBindings.findChildViewById(rootView, id);
            if (webDavAddress == null) {
                break missingId;
            }

            id = R.id.webPwd;
            MaterialEditText webPwd = ViewBindings.findChildViewById(rootView, id);
            if (webPwd == null) {
                break missingId;
            }

            // The root is cast to ShapeLinearLayout only after all five children are found. A
            // different root type throws ClassCastException rather than the missing-view
            // exception.
            return new WebDavSettingDialogBinding((ShapeLinearLayout) rootView, btnSave, title, webDavAccount, webDavAddress, webPwd);
        }
        // getResourceName maps the last tried id to its package:type/entry form, which is appended
        // to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
