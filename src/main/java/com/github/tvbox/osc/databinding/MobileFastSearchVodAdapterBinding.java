/*
 * Binds the mobile_fast_search_vod_adapter layout, a CardView root holding a ShapeImageView
 * thumbnail and two ShapeTextViews. Inflating and binding an existing view both go through bind.
 * bind returns a binding only when all three children are present, which keeps the public fields
 * non-null.
 */
package com.github.tvbox.osc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.tvbox.osc.R;
import com.hjq.shape.view.ShapeImageView;
import com.hjq.shape.view.ShapeTextView;

public final class MobileFastSearchVodAdapterBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ShapeImageView ivThumb;

  @NonNull
  public final ShapeTextView vodName;

  @NonNull
  public final ShapeTextView vodSource;

  private MobileFastSearchVodAdapterBinding(@NonNull CardView rootView,
      @NonNull ShapeImageView ivThumb, @NonNull ShapeTextView vodName,
      @NonNull ShapeTextView vodSource) {
    this.rootView = rootView;
    this.ivThumb = ivThumb;
    this.vodName = vodName;
    this.vodSource = vodSource;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MobileFastSearchVodAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MobileFastSearchVodAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the addView call below does, and it expects a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.mobile_fast_search_vod_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MobileFastSearchVodAdapterBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Each found view is kept in a local and handed to the constructor only once every lookup
      // has passed.
      id = R.id.ivThumb;
      ShapeImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.vodName;
      ShapeTextView vodName = ViewBindings.findChildViewById(rootView, id);
      if (vodName == null) {
        break missingId;
      }

      id = R.id.vodSource;
      ShapeTextView vodSource = ViewBindings.findChildViewById(rootView, id);
      if (vodSource == null) {
        break missingId;
      }

      // The root is cast to CardView without a check, so a layout with another root type throws
      // ClassCastException.
      return new MobileFastSearchVodAdapterBinding((CardView) rootView, ivThumb, vodName,
          vodSource);
    }
    // id names the first child that was not found, for example R.id.vodSource when only that view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
