/*
 * Holds typed references to the eight child views of a rank list item under a
 * ShapeConstraintLayout root. The inflate overloads create the item and pass it to bind. bind
 * checks every view in turn and throws naming the first one it cannot find, so a layout missing
 * any of the eight never yields a partly filled object. The public final fields are assigned once
 * in the private constructor.
 */
package com.github.tvbox.osc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.tvbox.osc.R;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;

public final class MobileRankListItemBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView comment;

  @NonNull
  public final AppCompatImageView cover;

  @NonNull
  public final CardView coverCard;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final ShapeTextView doubanScore;

  @NonNull
  public final AppCompatTextView moviecat;

  @NonNull
  public final ShapeTextView pubDate;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Takes the root and the eight views in the same order bind finds them; being private, it is
   * called only from bind.
   */
  private MobileRankListItemBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull AppCompatTextView comment, @NonNull AppCompatImageView cover,
      @NonNull CardView coverCard, @NonNull AppCompatTextView description,
      @NonNull ShapeTextView doubanScore, @NonNull AppCompatTextView moviecat,
      @NonNull ShapeTextView pubDate, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.comment = comment;
    this.cover = cover;
    this.coverCard = coverCard;
    this.description = description;
    this.doubanScore = doubanScore;
    this.moviecat = moviecat;
    this.pubDate = pubDate;
    this.title = title;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MobileRankListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MobileRankListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with a parent and false gives the item the parent's layout params without adding
    // it; a true flag needs a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.mobile_rank_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MobileRankListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.comment;
      AppCompatTextView comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.cover;
      AppCompatImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.coverCard;
      // coverCard and cover are each looked up from rootView, not cover from inside coverCard, so
      // each only needs to sit somewhere below the root.
      CardView coverCard = ViewBindings.findChildViewById(rootView, id);
      if (coverCard == null) {
        break missingId;
      }

      id = R.id.description;
      AppCompatTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.doubanScore;
      ShapeTextView doubanScore = ViewBindings.findChildViewById(rootView, id);
      if (doubanScore == null) {
        break missingId;
      }

      id = R.id.moviecat;
      AppCompatTextView moviecat = ViewBindings.findChildViewById(rootView, id);
      if (moviecat == null) {
        break missingId;
      }

      id = R.id.pubDate;
      ShapeTextView pubDate = ViewBindings.findChildViewById(rootView, id);
      if (pubDate == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // All eight lookups succeeded at this point; the cast to ShapeConstraintLayout throws
      // ClassCastException if the root is some other view type.
      return new MobileRankListItemBinding((ShapeConstraintLayout) rootView, comment, cover,
          coverCard, description, doubanScore, moviecat, pubDate, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, such as one ending in id/pubDate when only that
    // view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
