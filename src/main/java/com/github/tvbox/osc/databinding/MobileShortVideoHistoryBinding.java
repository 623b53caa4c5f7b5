/*
 * Wraps the short-video history item layout: a ShapeConstraintLayout root with a thumbnail inside
 * a card, a name and two shape text views. inflate builds the view tree and bind collects the five
 * required children in a fixed order, throwing with the resource name of the first one absent. The
 * fields are final and public, so callers read them directly after binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.tvbox.osc.R;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;

public final class MobileShortVideoHistoryBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  /**
   * The thumbnail image; bind checks it before its CardView holder, so a layout missing both
   * reports ivThumb.
   */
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

  private MobileShortVideoHistoryBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ImageView ivThumb, @NonNull CardView ivThumbCard, @NonNull ShapeTextView tvFlag,
      @NonNull TextView tvName, @NonNull ShapeTextView tvNote) {
    this.rootView = rootView;
    this.ivThumb = ivThumb;
    this.ivThumbCard = ivThumbCard;
    this.tvFlag = tvFlag;
    this.tvName = tvName;
    this.tvNote = tvNote;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MobileShortVideoHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MobileShortVideoHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is left to the explicit addView
    // below.
    View root = inflater.inflate(R.layout.mobile_short_video_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MobileShortVideoHistoryBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id and report it.
    int id;
    missingId: {
      // Check order is ivThumb, ivThumbCard, tvFlag, tvName, tvNote; a break at any step leaves id
      // on that entry.
      id = R.id.ivThumb;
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

      // Reached only when all five lookups returned non-null; the root cast throws
      // ClassCastException if the layout root is not a ShapeConstraintLayout.
      return new MobileShortVideoHistoryBinding((ShapeConstraintLayout) rootView, ivThumb,
          ivThumbCard, tvFlag, tvName, tvNote);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as an unchecked NullPointerException, so callers get no compile-time
    // prompt to handle it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
