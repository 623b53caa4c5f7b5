package com.velmetra.libs.binding2;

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

import com.github.tvbox.osc.ui.activity.mobile.view.Star;
import com.github.tvbox.osc.ui.activity.mobile.view.coverflow.RecyclerCoverFlow;
import com.hjq.shape.view.ShapeTextView;
import com.hlyt.gamehlythz.yscsp.R;

/**
 * Binding for random_movie_card. container and root are the same ConstraintLayout object, and
 * every other field is a child found by id.
 */
public final class RandomMovieCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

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

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ShapeTextView searchPlay;

  @NonNull
  public final AppCompatImageView shakeAnima;

  @NonNull
  public final Star star;

  @NonNull
  public final TextView vodScore;

  public RandomMovieCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull RecyclerCoverFlow coverFlow,
      @NonNull AppCompatImageView coverImage, @NonNull AppCompatImageView drawerTab,
      @NonNull AppCompatTextView movieDetail, @NonNull AppCompatTextView movieName,
      @NonNull ConstraintLayout container, @NonNull ShapeTextView searchPlay,
      @NonNull AppCompatImageView shakeAnima, @NonNull Star star, @NonNull TextView vodScore) {
    this.root = rootView;
    this.contentLayout = contentLayout;
    this.coverFlow = coverFlow;
    this.coverImage = coverImage;
    this.drawerTab = drawerTab;
    this.movieDetail = movieDetail;
    this.movieName = movieName;
    this.container = container;
    this.searchPlay = searchPlay;
    this.shakeAnima = shakeAnima;
    this.star = star;
    this.vodScore = vodScore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static RandomMovieCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RandomMovieCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind receives the card root itself. attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.random_movie_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RandomMovieCardBinding bind(@NonNull View rootView) {
    // id tracks the view being checked. Only the first missing one is reported, so the order of
    // steps decides which name appears. No id is ever set for container.
    int id;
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

      // container is not looked up: it is the root view itself, so it can never be missing. The
      // cast runs here, before searchPlay, shakeAnima, star and vodScore. A root that is not a
      // ConstraintLayout therefore throws ClassCastException even if those later views are also
      // absent.
      ConstraintLayout container = (ConstraintLayout) rootView;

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

      // rootView is cast a second time, so the same object is passed as both root and container.
      // Changing one field's view also changes the other.
      return new RandomMovieCardBinding((ConstraintLayout) rootView, contentLayout, coverFlow,
          coverImage, drawerTab, movieDetail, movieName, container, searchPlay, shakeAnima, star,
          vodScore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
