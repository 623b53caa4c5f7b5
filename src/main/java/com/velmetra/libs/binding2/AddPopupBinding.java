/*
 * Binds the mobile_add_popup_layout view tree to typed fields. inflate builds the tree and passes
 * its root to bind. bind looks up the two required children and throws, naming the first absent
 * id, when either is missing. The binding only keeps references to views the inflater created.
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
import com.hlyt.gamehlythz.yscsp.R;

public final class AddPopupBinding implements ViewBinding {
    @NonNull
    public final ShapeLinearLayout root;

    @NonNull
    public final TextView addSource;

    @NonNull
    public final TextView scanQRCode;

    public AddPopupBinding(@NonNull ShapeLinearLayout root, @NonNull TextView addSource,
        @NonNull TextView scanQRCode) {
      this.root = root;
      this.addSource = addSource;
      this.scanQRCode = scanQRCode;
    }

    @NonNull
    @Override
    public ShapeLinearLayout getRoot() {
      return root;
    }

    @NonNull
    public static AddPopupBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static AddPopupBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // The inflater never attaches the tree here, but a non-null parent still supplies
      // LayoutParams. Attachment happens on the next line, so parent must be non-null whenever
      // attachToParent is true.
      View root = inflater.inflate(R.layout.mobile_add_popup_layout, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static AddPopupBinding bind(@NonNull View rootView) {
      // A missing child view breaks out with its id for the error message.
      int id;
      missingId: {
        id = R.id.addSource;
        TextView addSource = ViewBindings.findChildViewById(rootView, id);
        if (addSource == null) {
          break missingId;
        }

        id = R.id.scanQRCode;
        TextView scanQRCode = ViewBindings.findChildViewById(rootView, id);
        if (scanQRCode == null) {
          break missingId;
        }

        return new AddPopupBinding((ShapeLinearLayout) rootView, addSource, scanQRCode);
      }
      // Only a break reaches this line, and id still holds the lookup that failed. For example, if
      // addSource was found but scanQRCode was not, id is R.id.scanQRCode and the name has the
      // form package:id/scanQRCode.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
