/*
 * Binds the mobile_item_grid2 layout, a ConstraintLayout root holding an AppCompatImageView, a
 * CardView and two ShapeTextViews, to typed fields. inflate builds the tree and passes it to bind.
 * bind looks up ivThumb, thumbCard, tvName and tvNote in that order and constructs the binding
 * only when all four are found.
 */
package com.github.tvbox.osc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.tvbox.osc.R;
import com.hjq.shape.view.ShapeTextView;

public final class MobileItemGrid2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivThumb;

  @NonNull
  public final CardView thumbCard;

  @NonNull
  public final ShapeTextView tvName;

  @NonNull
  public final ShapeTextView tvNote;

  private MobileItemGrid2Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivThumb, @NonNull CardView thumbCard,
      @NonNull ShapeTextView tvName, @NonNull ShapeTextView tvNote) {
    this.rootView = rootView;
    this.ivThumb = ivThumb;
    this.thumbCard = thumbCard;
    this.tvName = tvName;
    this.tvNote = tvNote;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MobileItemGrid2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout_ attributes on the root are ignored for lack of a container to
    // build LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MobileItemGrid2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching happens below so bind receives the root itself. A
    // true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.mobile_item_grid2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MobileItemGrid2Binding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.ivThumb;
      // Typed as AppCompatImageView, so the view under this id must be that class or a subclass,
      // or the assignment throws ClassCastException.
      AppCompatImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.thumbCard;
      CardView thumbCard = ViewBindings.findChildViewById(rootView, id);
      if (thumbCard == null) {
        break missingId;
      }

      id = R.id.tvName;
      ShapeTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNote;
      ShapeTextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The cast requires a ConstraintLayout root.
      return new MobileItemGrid2Binding((ConstraintLayout) rootView, ivThumb, thumbCard, tvName,
          tvNote);
    }
    // Example: if only tvNote is missing, id holds R.id.tvNote and the message ends with its name
    // in package:id/tvNote form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
