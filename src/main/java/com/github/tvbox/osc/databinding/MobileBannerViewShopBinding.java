/*
 * Wraps the banner shop layout, whose root is a ConstraintLayout, and exposes its image and text
 * children as fields. A caller gets an instance in one of two ways: inflate builds the view tree
 * from the layout resource and passes it to bind, or bind is called directly on a tree that is
 * already inflated. bind finds every required child before the constructor runs, so a returned
 * binding never holds a null view.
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
import com.hjq.shape.view.ShapeTextView;

public final class MobileBannerViewShopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ShapeTextView text;

  private MobileBannerViewShopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView image, @NonNull ShapeTextView text) {
    this.rootView = rootView;
    this.image = image;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MobileBannerViewShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MobileBannerViewShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params and the view is not added here.
    // Adding is done separately below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.mobile_banner_view_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MobileBannerViewShopBinding bind(@NonNull View rootView) {
    // id holds the view id that was looked up last, so the error names the missing one.
    int id;
    // Lookups run in a fixed order, image then text. If image exists but text does not, the break
    // leaves id equal to R.id.text, and the message names text.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.text;
      ShapeTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new MobileBannerViewShopBinding((ConstraintLayout) rootView, image, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
