/*
 * Binds the ads tips dialog layout, a frame root with a close image, a confirm shaped text view, a
 * picture and a shaped tips text view. Either inflate overload ends in bind, which finds the four
 * children in a fixed order. bind then returns a holder, or throws with the name of the first
 * child it cannot find.
 */
package com.github.tvbox.osc.databinding;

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

import com.github.tvbox.osc.R;
import com.hjq.shape.view.ShapeTextView;

public final class MobileAdsTipsDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This field is declared as a plain ImageView, while image below is an AppCompatImageView. Each
   * field's type must be the view's class in the layout or a supertype of it, or bind fails with
   * ClassCastException.
   */
  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final ShapeTextView confirmButton;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final ShapeTextView tipsView;

  private MobileAdsTipsDialogBinding(@NonNull FrameLayout rootView, @NonNull ImageView closeBtn,
      @NonNull ShapeTextView confirmButton, @NonNull AppCompatImageView image,
      @NonNull ShapeTextView tipsView) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.confirmButton = confirmButton;
    this.image = image;
    this.tipsView = tipsView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MobileAdsTipsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MobileAdsTipsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true and parent is null, the addView call below throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.mobile_ads_tips_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MobileAdsTipsDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.closeBtn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      // The id constant is confirm_button while the field is confirmButton, and the exception
      // message uses the id's resource name, not the field name.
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

      return new MobileAdsTipsDialogBinding((FrameLayout) rootView, closeBtn, confirmButton, image,
          tipsView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
