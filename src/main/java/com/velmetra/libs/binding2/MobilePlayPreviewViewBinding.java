/*
 * Gives typed access to the seven child views of the mobile_play_preivew_view layout, whose root
 * is a ConstraintLayout. Both inflate overloads build the tree and hand its root to bind. bind
 * finds each child by id in a fixed order and either returns a binding holding all of them or
 * throws an error naming the first missing id.
 */
package com.velmetra.libs.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flod.drawabletextview.DrawableTextView;
import com.hjq.shape.view.ShapeTextView;
import com.hlyt.gamehlythz.yscsp.R;

public final class MobilePlayPreviewViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView blurPoster;

  @NonNull
  public final DrawableTextView collectBtn;

  @NonNull
  public final TextView desc;

  @NonNull
  public final AppCompatImageView poster;

  @NonNull
  public final ShapeTextView score;

  @NonNull
  public final TextView vodName;

  @NonNull
  public final ShapeTextView vodPlay;

  /**
   * Stores the views unchecked. blurPoster and poster, and likewise score and vodPlay, have the
   * same type, so swapping either pair of arguments compiles but binds the wrong views.
   */
  public MobilePlayPreviewViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView blurPoster, @NonNull DrawableTextView collectBtn,
      @NonNull TextView desc, @NonNull AppCompatImageView poster, @NonNull ShapeTextView score,
      @NonNull TextView vodName, @NonNull ShapeTextView vodPlay) {
    this.rootView = rootView;
    this.blurPoster = blurPoster;
    this.collectBtn = collectBtn;
    this.desc = desc;
    this.poster = poster;
    this.score = score;
    this.vodName = vodName;
    this.vodPlay = vodPlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MobilePlayPreviewViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the returned view is the layout root that bind expects. When
   * attachToParent is true the root is added to parent afterwards, so parent must not be null
   * then.
   */
  @NonNull
  public static MobilePlayPreviewViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mobile_play_preivew_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order here decides which id the error names: with both poster and vodName absent, the
   * checks stop at poster, because it is looked up first.
   */
  @NonNull
  public static MobilePlayPreviewViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.blurPoster;
      AppCompatImageView blurPoster = ViewBindings.findChildViewById(rootView, id);
      if (blurPoster == null) {
        break missingId;
      }

      id = R.id.collectBtn;
      DrawableTextView collectBtn = ViewBindings.findChildViewById(rootView, id);
      if (collectBtn == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.poster;
      AppCompatImageView poster = ViewBindings.findChildViewById(rootView, id);
      if (poster == null) {
        break missingId;
      }

      id = R.id.score;
      ShapeTextView score = ViewBindings.findChildViewById(rootView, id);
      if (score == null) {
        break missingId;
      }

      id = R.id.vodName;
      TextView vodName = ViewBindings.findChildViewById(rootView, id);
      if (vodName == null) {
        break missingId;
      }

      id = R.id.vodPlay;
      ShapeTextView vodPlay = ViewBindings.findChildViewById(rootView, id);
      if (vodPlay == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new MobilePlayPreviewViewBinding((ConstraintLayout) rootView, blurPoster, collectBtn,
          desc, poster, score, vodName, vodPlay);
    }
    // Builds the message from the resource name of the id that failed, so a missing collectBtn is
    // reported as id/collectBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
