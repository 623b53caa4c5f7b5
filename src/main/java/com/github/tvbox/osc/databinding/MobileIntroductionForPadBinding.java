/*
 * Exposes typed references to eight views of the mobile_introduction_for_pad layout under a
 * FrameLayout root: a Star view, four TextViews, a ShapeImageView, a CardView and a ShapeTextView.
 * Inflation and binding are split, so a tree inflated elsewhere can be bound too. Both inflate
 * overloads end in bind, which checks each id in turn and throws on the first one missing. After
 * bind returns, every public field refers to a view of that tree.
 */
package com.github.tvbox.osc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.tvbox.osc.R;
import com.github.tvbox.osc.ui.activity.mobile.view.Star;
import com.hjq.shape.view.ShapeImageView;
import com.hjq.shape.view.ShapeTextView;

public final class MobileIntroductionForPadBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given root to FrameLayout, so another root type throws
   * ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Star star;

  @NonNull
  public final TextView vodDesc;

  @NonNull
  public final ShapeImageView vodImage;

  @NonNull
  public final CardView vodImageCard;

  @NonNull
  public final TextView vodName;

  @NonNull
  public final TextView vodScore;

  @NonNull
  public final TextView vodSource;

  @NonNull
  public final ShapeTextView vodType;

  private MobileIntroductionForPadBinding(@NonNull FrameLayout rootView, @NonNull Star star,
      @NonNull TextView vodDesc, @NonNull ShapeImageView vodImage,
      @NonNull CardView vodImageCard, @NonNull TextView vodName, @NonNull TextView vodScore,
      @NonNull TextView vodSource, @NonNull ShapeTextView vodType) {
    this.rootView = rootView;
    this.star = star;
    this.vodDesc = vodDesc;
    this.vodImage = vodImage;
    this.vodImageCard = vodImageCard;
    this.vodName = vodName;
    this.vodScore = vodScore;
    this.vodSource = vodSource;
    this.vodType = vodType;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MobileIntroductionForPadBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent drops the root's layout_ attributes, since there is no container to build
    // LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MobileIntroductionForPadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so the inflater returns the layout's own root. If
    // attachToParent is true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.mobile_introduction_for_pad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MobileIntroductionForPadBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.star;
      // A view of any class other than Star under R.id.star makes this assignment throw
      // ClassCastException rather than yield null.
      Star star = ViewBindings.findChildViewById(rootView, id);
      if (star == null) {
        break missingId;
      }

      id = R.id.vodDesc;
      TextView vodDesc = ViewBindings.findChildViewById(rootView, id);
      if (vodDesc == null) {
        break missingId;
      }

      id = R.id.vodImage;
      ShapeImageView vodImage = ViewBindings.findChildViewById(rootView, id);
      if (vodImage == null) {
        break missingId;
      }

      id = R.id.vodImageCard;
      CardView vodImageCard = ViewBindings.findChildViewById(rootView, id);
      if (vodImageCard == null) {
        break missingId;
      }

      id = R.id.vodName;
      TextView vodName = ViewBindings.findChildViewById(rootView, id);
      if (vodName == null) {
        break missingId;
      }

      id = R.id.vodScore;
      TextView vodScore = ViewBindings.findChildViewById(rootView, id);
      if (vodScore == null) {
        break missingId;
      }

      id = R.id.vodSource;
      TextView vodSource = ViewBindings.findChildViewById(rootView, id);
      if (vodSource == null) {
        break missingId;
      }

      id = R.id.vodType;
      ShapeTextView vodType = ViewBindings.findChildViewById(rootView, id);
      if (vodType == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned non-null views.
      return new MobileIntroductionForPadBinding((FrameLayout) rootView, star, vodDesc, vodImage,
          vodImageCard, vodName, vodScore, vodSource, vodType);
    }
    // Example: if vodScore is the first id not found, id holds R.id.vodScore, vodSource and
    // vodType go unchecked, and the message ends with package:id/vodScore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
