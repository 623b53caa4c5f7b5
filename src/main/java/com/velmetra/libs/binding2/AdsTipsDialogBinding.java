/*
 * Wraps the mobile_ads_tips_dialog layout, whose FrameLayout root holds a close image, two
 * ShapeTextViews and an AppCompatImageView. inflate creates the tree without attaching it and adds
 * it to the parent only when asked. It then calls bind, which resolves the four children in a
 * fixed order and throws on the first one absent.
 */
package com.velmetra.libs.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.hlyt.gamehlythz.yscsp.R;

public final class AdsTipsDialogBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final ShapeTextView confirmButton;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final ShapeTextView tipsView;

  public AdsTipsDialogBinding(@NonNull FrameLayout root, @NonNull ImageView closeBtn,
      @NonNull ShapeTextView confirmButton, @NonNull AppCompatImageView image,
      @NonNull ShapeTextView tipsView) {
    this.root = root;
    this.closeBtn = closeBtn;
    this.confirmButton = confirmButton;
    this.image = image;
    this.tipsView = tipsView;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static AdsTipsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdsTipsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent given here only supplies LayoutParams. Passing attachToParent as true with a null
    // parent fails on the following addView.
    View root = inflater.inflate(R.layout.mobile_ads_tips_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdsTipsDialogBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.closeBtn;
      // findChildViewById is generic, so this assignment casts its result. A view with this id but
      // of another class fails with ClassCastException, not with the missing-view error.
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      // The field is confirmButton but the layout id is confirm_button. Only the id has to match
      // the layout XML.
      id = R.id.confirm_button;
      ShapeTextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tipsView;
      ShapeTextView tipsView = ViewBindings.findChildViewById(rootView, id);
      if (tipsView == null) {
        break missingId;
      }

      return new AdsTipsDialogBinding((FrameLayout) rootView, closeBtn, confirmButton, image,
          tipsView);
    }
    // For example, if closeBtn and confirm_button exist but image does not, id holds R.id.image
    // and tipsView is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
