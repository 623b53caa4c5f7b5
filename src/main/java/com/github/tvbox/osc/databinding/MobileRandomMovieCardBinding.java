/*
 * Binds the random movie card layout, a CardView root with a cover image and a detail text view,
 * to typed fields. Inflating delegates to bind, which requires both child views and throws a
 * NullPointerException naming whichever id is missing first.
 */
package com.github.tvbox.osc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.tvbox.osc.R;
import com.hjq.shape.view.ShapeTextView;

public final class MobileRandomMovieCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView cover;

  @NonNull
  public final ShapeTextView doubanDetail;

  private MobileRandomMovieCardBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView cover, @NonNull ShapeTextView doubanDetail) {
    this.rootView = rootView;
    this.cover = cover;
    this.doubanDetail = doubanDetail;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MobileRandomMovieCardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout_ attributes on the card's root are not applied here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MobileRandomMovieCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mobile_random_movie_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs a view whose root is a CardView and whose descendants include both ids; calling it again
   * on the same root builds another object over the same views.
   */
  @NonNull
  public static MobileRandomMovieCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cover;
      AppCompatImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.doubanDetail;
      ShapeTextView doubanDetail = ViewBindings.findChildViewById(rootView, id);
      if (doubanDetail == null) {
        break missingId;
      }

      // cover is checked before doubanDetail, so when both are missing the exception names cover.
      return new MobileRandomMovieCardBinding((CardView) rootView, cover, doubanDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
