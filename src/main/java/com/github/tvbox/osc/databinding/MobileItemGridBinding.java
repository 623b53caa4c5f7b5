/*
 * Binds the mobile_item_grid layout, a ConstraintLayout root, to five typed child views: an
 * ImageView, a CardView, a plain TextView and two ShapeTextViews. Both inflate overloads end in
 * bind. bind checks ivThumb, ivThumbCard, tvFlag, tvName and tvNote in that order and either
 * returns a binding with all five set or throws, naming the first missing id.
 */
package com.github.tvbox.osc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.tvbox.osc.R;
import com.hjq.shape.view.ShapeTextView;

public final class MobileItemGridBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to ConstraintLayout, so a root of another type throws
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final CardView ivThumbCard;

  @NonNull
  public final ShapeTextView tvFlag;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ShapeTextView tvNote;

  private MobileItemGridBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivThumb,
      @NonNull CardView ivThumbCard, @NonNull ShapeTextView tvFlag, @NonNull TextView tvName,
      @NonNull ShapeTextView tvNote) {
    this.rootView = rootView;
    this.ivThumb = ivThumb;
    this.ivThumbCard = ivThumbCard;
    this.tvFlag = tvFlag;
    this.tvName = tvName;
    this.tvNote = tvNote;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MobileItemGridBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes without a container to turn them into
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MobileItemGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below so bind always gets the inflated root. If attachToParent is
    // true, the parent must be non-null.
    View root = inflater.inflate(R.layout.mobile_item_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MobileItemGridBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.ivThumb;
      // Typed lookup: any ImageView subclass under ivThumb passes, while a view that is not an
      // ImageView throws ClassCastException at this assignment.
      ImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.ivThumbCard;
      CardView ivThumbCard = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbCard == null) {
        break missingId;
      }

      id = R.id.tvFlag;
      ShapeTextView tvFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvFlag == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNote;
      ShapeTextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      return new MobileItemGridBinding((ConstraintLayout) rootView, ivThumb, ivThumbCard, tvFlag,
          tvName, tvNote);
    }
    // Example: with ivThumb and ivThumbCard found but tvFlag absent, id holds R.id.tvFlag, tvName
    // and tvNote are never looked up, and the message ends with package:id/tvFlag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
