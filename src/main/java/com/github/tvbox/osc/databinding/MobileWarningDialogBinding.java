/*
 * Binds the mobile_warning_dialog layout, a ShapeFrameLayout root with two TextViews, text2 and
 * title1, to typed fields. inflate creates the view tree and hands its root to bind. bind checks
 * text2 before title1 and builds the binding only when both exist.
 */
package com.github.tvbox.osc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.tvbox.osc.R;
import com.hjq.shape.layout.ShapeFrameLayout;

public final class MobileWarningDialogBinding implements ViewBinding {
  @NonNull
  private final ShapeFrameLayout rootView;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView title1;

  private MobileWarningDialogBinding(@NonNull ShapeFrameLayout rootView, @NonNull TextView text2,
      @NonNull TextView title1) {
    this.rootView = rootView;
    this.text2 = text2;
    this.title1 = title1;
  }

  @Override
  @NonNull
  public ShapeFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MobileWarningDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attach set to false, so the returned root has no parent yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MobileWarningDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied separately with addView, after inflating with attach set to false.
    View root = inflater.inflate(R.layout.mobile_warning_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MobileWarningDialogBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      // Reached only when text2 was found. If both views are missing, the message names text2,
      // since the lookup stops at the first absent id.
      id = R.id.title1;
      TextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      return new MobileWarningDialogBinding((ShapeFrameLayout) rootView, text2, title1);
    }
    // getResourceName turns the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
