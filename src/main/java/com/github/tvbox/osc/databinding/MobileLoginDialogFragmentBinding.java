/*
 * Wraps the mobile_login_dialog_fragment layout so callers reach its root ConstraintLayout, the
 * avatar ShapeView and the blurBg ImageView through typed fields instead of repeated lookups.
 * Callers either inflate, which builds the view tree and then calls bind, or call bind on a tree
 * they already hold. Either way, bind checks each required view and fails fast when one is absent.
 */
package com.github.tvbox.osc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.tvbox.osc.R;
import com.hjq.shape.view.ShapeView;

public final class MobileLoginDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeView avatar;

  @NonNull
  public final ImageView blurBg;

  private MobileLoginDialogFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeView avatar, @NonNull ImageView blurBg) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.blurBg = blurBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MobileLoginDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MobileLoginDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only supplies layout params. Attaching happens
    // just below, which is why attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.mobile_login_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MobileLoginDialogFragmentBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the first missing view.
    int id;
    // id is set before each lookup, so after a break it names the view that was not found; for
    // example, a missing blurBg yields a message ending in id/blurBg.
    missingId: {
      id = R.id.avatar;
      ShapeView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.blurBg;
      ImageView blurBg = ViewBindings.findChildViewById(rootView, id);
      if (blurBg == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new MobileLoginDialogFragmentBinding((ConstraintLayout) rootView, avatar, blurBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
