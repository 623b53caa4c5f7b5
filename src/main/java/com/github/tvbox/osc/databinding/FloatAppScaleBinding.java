/*
 * Binds the float_app_scale layout to typed fields: a FrameLayout root with a CardView, two
 * ImageViews and a ScaleImage. inflate builds the tree detached from the parent, attaches it only
 * when asked, and hands the root to bind. bind finds the four children in a fixed order and stops
 * at the first missing one. The root is exposed twice, as getRoot and as rlContent.
 */
package com.github.tvbox.osc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.tvbox.osc.R;
import com.github.tvbox.osc.ui.view.ScaleImage;

public final class FloatAppScaleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ScaleImage ivScale;

  /**
   * Same object as the root returned by getRoot, exposed under its layout id rather than found as
   * a child.
   */
  @NonNull
  public final FrameLayout rlContent;

  private FloatAppScaleBinding(@NonNull FrameLayout rootView, @NonNull CardView cardview,
      @NonNull ImageView ivBack, @NonNull ImageView ivClose, @NonNull ScaleImage ivScale,
      @NonNull FrameLayout rlContent) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.ivScale = ivScale;
    this.rlContent = rlContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatAppScaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatAppScaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterwards still lets the parent supply the root's
    // layout params; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.float_app_scale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatAppScaleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cardview;
      CardView cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivScale;
      // Assigning to ScaleImage casts the found view, so a view with this id of another type
      // throws ClassCastException here.
      ScaleImage ivScale = ViewBindings.findChildViewById(rootView, id);
      if (ivScale == null) {
        break missingId;
      }

      // The root carries the rlContent id itself, so it is cast instead of searched among
      // children; both the root field and rlContent end up holding this one FrameLayout.
      FrameLayout rlContent = (FrameLayout) rootView;

      return new FloatAppScaleBinding((FrameLayout) rootView, cardview, ivBack, ivClose, ivScale,
          rlContent);
    }
    // With ivClose and ivScale both absent, the break happens at the ivClose check, so only the
    // name of ivClose is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
