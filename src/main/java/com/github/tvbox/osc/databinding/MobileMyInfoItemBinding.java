/*
 * Holds typed references into the mobile_my_info_item layout: a Lottie animation view, a name
 * TextView and a newVersion ShapeTextView under a ConstraintLayout root. inflate builds the tree
 * and hands it to bind. bind checks image, name and newVersion in that order and throws with the
 * resource name of the first one missing.
 */
package com.github.tvbox.osc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.github.tvbox.osc.R;
import com.hjq.shape.view.ShapeTextView;

public final class MobileMyInfoItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView image;

  @NonNull
  public final TextView name;

  @NonNull
  public final ShapeTextView newVersion;

  private MobileMyInfoItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView image, @NonNull TextView name,
      @NonNull ShapeTextView newVersion) {
    this.rootView = rootView;
    this.image = image;
    this.name = name;
    this.newVersion = newVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MobileMyInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MobileMyInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only shapes layout params. The manual addView below does
    // the attaching and requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.mobile_my_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MobileMyInfoItemBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the first missing view.
    int id;
    // Because id is assigned right before each lookup, a layout lacking newVersion fails with a
    // message whose resource name ends in id/newVersion, after image and name were already found.
    missingId: {
      id = R.id.image;
      LottieAnimationView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.newVersion;
      ShapeTextView newVersion = ViewBindings.findChildViewById(rootView, id);
      if (newVersion == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded.
      return new MobileMyInfoItemBinding((ConstraintLayout) rootView, image, name, newVersion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
