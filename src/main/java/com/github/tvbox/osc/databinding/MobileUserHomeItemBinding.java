/*
 * Binds one user home list item from R.layout.mobile_user_home_item: inflate builds the
 * ShapeConstraintLayout tree and bind resolves the comment text, cover image, cover CardView,
 * title and upinfo by id. The result hands these five views to whoever fills the item, and a
 * layout lacking any of them fails in bind with the missing id named.
 */
package com.github.tvbox.osc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.tvbox.osc.R;
import com.hjq.shape.layout.ShapeConstraintLayout;

public final class MobileUserHomeItemBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final TextView comment;

  @NonNull
  public final AppCompatImageView imageCover;

  @NonNull
  public final CardView imageCoverCard;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView upinfo;

  /**
   * Private; bind supplies the views in the order it checks them.
   */
  private MobileUserHomeItemBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull TextView comment, @NonNull AppCompatImageView imageCover,
      @NonNull CardView imageCoverCard, @NonNull TextView title, @NonNull TextView upinfo) {
    this.rootView = rootView;
    this.comment = comment;
    this.imageCover = imageCover;
    this.imageCoverCard = imageCoverCard;
    this.title = title;
    this.upinfo = upinfo;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MobileUserHomeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflate with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MobileUserHomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root layout params while false keeps it unattached; the check below
    // then adds it, which requires a non-null parent.
    View root = inflater.inflate(R.layout.mobile_user_home_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MobileUserHomeItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    missingId: {
      // Lookups go comment, imageCover, imageCoverCard, title, upinfo; the first null skips the
      // rest, so one error names one id even if several are missing.
      id = R.id.comment;
      TextView comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.imageCover;
      AppCompatImageView imageCover = ViewBindings.findChildViewById(rootView, id);
      if (imageCover == null) {
        break missingId;
      }

      id = R.id.imageCoverCard;
      CardView imageCoverCard = ViewBindings.findChildViewById(rootView, id);
      if (imageCoverCard == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.upinfo;
      TextView upinfo = ViewBindings.findChildViewById(rootView, id);
      if (upinfo == null) {
        break missingId;
      }

      // The root is cast to ShapeConstraintLayout, matching getRoot's return type.
      return new MobileUserHomeItemBinding((ShapeConstraintLayout) rootView, comment, imageCover,
          imageCoverCard, title, upinfo);
    }
    // A layout without upinfo, for example, passes the first four checks, breaks with R.id.upinfo
    // in id, and throws with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
