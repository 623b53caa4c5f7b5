/*
 * Wraps an inflated random_movie_card layout and exposes its child views as typed final fields, so
 * callers read them directly instead of searching the tree each time. Both inflate overloads end
 * in bind, which resolves every required child in one pass. bind either returns a fully populated
 * binding or throws, naming the first view it could not find. Once built, the references never
 * change, so a binding stays tied to the one view tree it was made from.
 */
package com.github.tvbox.osc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.tvbox.osc.R;
import com.github.tvbox.osc.ui.activity.mobile.view.Star;
import com.github.tvbox.osc.ui.activity.mobile.view.coverflow.RecyclerCoverFlow;
import com.hjq.shape.view.ShapeTextView;

public final class RandomMovieCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final RecyclerCoverFlow coverFlow;

  @NonNull
  public final AppCompatImageView coverImage;

  @NonNull
  public final AppCompatImageView drawerTab;

  @NonNull
  public final AppCompatTextView movieDetail;

  @NonNull
  public final AppCompatTextView movieName;

  /**
   * This field is not found by ID: bind fills it by casting the root view itself. It therefore
   * always refers to the same ConstraintLayout that getRoot returns through rootView_.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeTextView searchPlay;

  @NonNull
  public final AppCompatImageView shakeAnima;

  @NonNull
  public final Star star;

  @NonNull
  public final TextView vodScore;

  /**
   * Private, so every instance comes from bind, which has already checked that no argument is
   * null.
   */
  private RandomMovieCardBinding(@NonNull ConstraintLayout rootView_,
      @NonNull ConstraintLayout contentLayout, @NonNull RecyclerCoverFlow coverFlow,
      @NonNull AppCompatImageView coverImage, @NonNull AppCompatImageView drawerTab,
      @NonNull AppCompatTextView movieDetail, @NonNull AppCompatTextView movieName,
      @NonNull ConstraintLayout rootView, @NonNull ShapeTextView searchPlay,
      @NonNull AppCompatImageView shakeAnima, @NonNull Star star, @NonNull TextView vodScore) {
    this.rootView_ = rootView_;
    this.contentLayout = contentLayout;
    this.coverFlow = coverFlow;
    this.coverImage = coverImage;
    this.drawerTab = drawerTab;
    this.movieDetail = movieDetail;
    this.movieName = movieName;
    this.rootView = rootView;
    this.searchPlay = searchPlay;
    this.shakeAnima = shakeAnima;
    this.star = star;
    this.vodScore = vodScore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  /**
   * Inflates with no parent and no attachment. The root's XML layout parameters are therefore not
   * resolved against any container. Use the three-argument form when the card will go into a known
   * ViewGroup.
   */
  @NonNull
  public static RandomMovieCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RandomMovieCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout parameters. Attachment
    // is forced off here and done by hand below, so one path serves both cases.
    View root = inflater.inflate(R.layout.random_movie_card, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RandomMovieCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its ID into id before searching. A break out of this labelled block
    // therefore leaves id holding the first missing view. Lookups run in field order and stop at
    // the first failure, so later views are never checked.
    missingId: {
      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.coverFlow;
      RecyclerCoverFlow coverFlow = ViewBindings.findChildViewById(rootView, id);
      if (coverFlow == null) {
        break missingId;
      }

      id = R.id.coverImage;
      AppCompatImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.drawerTab;
      AppCompatImageView drawerTab = ViewBindings.findChildViewById(rootView, id);
      if (drawerTab == null) {
        break missingId;
      }

      id = R.id.movieDetail;
      AppCompatTextView movieDetail = ViewBindings.findChildViewById(rootView, id);
      if (movieDetail == null) {
        break missingId;
      }

      id = R.id.movieName;
      AppCompatTextView movieName = ViewBindings.findChildViewById(rootView, id);
      if (movieName == null) {
        break missingId;
      }

      // Taken by cast rather than by lookup. A root that is not a ConstraintLayout fails here with
      // ClassCastException, before searchPlay and the remaining views are looked up.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.searchPlay;
      ShapeTextView searchPlay = ViewBindings.findChildViewById(rootView, id);
      if (searchPlay == null) {
        break missingId;
      }

      id = R.id.shakeAnima;
      AppCompatImageView shakeAnima = ViewBindings.findChildViewById(rootView, id);
      if (shakeAnima == null) {
        break missingId;
      }

      id = R.id.star;
      Star star = ViewBindings.findChildViewById(rootView, id);
      if (star == null) {
        break missingId;
      }

      id = R.id.vodScore;
      TextView vodScore = ViewBindings.findChildViewById(rootView, id);
      if (vodScore == null) {
        break missingId;
      }

      return new RandomMovieCardBinding((ConstraintLayout) rootView, contentLayout, coverFlow,
          coverImage, drawerTab, movieDetail, movieName, rootView_, searchPlay, shakeAnima, star,
          vodScore);
    }
    // getResourceName turns the numeric ID into its full name in the form package:id/name. For
    // example, a missing coverFlow yields a message ending in id/coverFlow rather than a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
