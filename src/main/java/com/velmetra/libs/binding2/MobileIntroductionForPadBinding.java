/*
 * Binds mobile_introduction_for_pad, a FrameLayout whose descendants include a Star view, a
 * CardView, a ShapeImageView and several text views. The inflate overloads build the tree and pass
 * its root to bind. bind looks up eight required views by id in a fixed order and stops at the
 * first one missing with a NullPointerException naming that id. The resulting object keeps the
 * root and the eight views in final fields.
 */
package com.velmetra.libs.binding2;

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

import com.github.tvbox.osc.ui.activity.mobile.view.Star;
import com.hjq.shape.view.ShapeImageView;
import com.hjq.shape.view.ShapeTextView;
import com.hlyt.gamehlythz.yscsp.R;

public final class MobileIntroductionForPadBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Star star;

  @NonNull
  public final TextView vodDescription;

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

  /**
   * Takes views that are already resolved; nothing here checks that they share a root or are
   * non-null beyond the annotations.
   */
  public MobileIntroductionForPadBinding(@NonNull FrameLayout rootView, @NonNull Star star,
      @NonNull TextView vodDescription, @NonNull ShapeImageView vodImage,
      @NonNull CardView vodImageCard, @NonNull TextView vodName, @NonNull TextView vodScore,
      @NonNull TextView vodSource, @NonNull ShapeTextView vodType) {
    this.rootView = rootView;
    this.star = star;
    this.vodDescription = vodDescription;
    this.vodImage = vodImage;
    this.vodImageCard = vodImageCard;
    this.vodName = vodName;
    this.vodScore = vodScore;
    this.vodSource = vodSource;
    this.vodType = vodType;
  }

  @NonNull
  public static MobileIntroductionForPadBinding bind(@NonNull View rootView) {
    // After a break, id still holds the id of the lookup that failed, which the code after the
    // block turns into a name.
    int id;
    missingId: {
      // The lookup order is star, vodDesc, vodImage, vodImageCard, vodName, vodScore, vodSource,
      // vodType; if both vodName and vodType are missing, only vodName is reported.
      id = R.id.star;
      Star star = ViewBindings.findChildViewById(rootView, id);
      if (star == null) {
        break missingId;
      }

      // The vodDescription field comes from id vodDesc, the only field here whose name differs
      // from its id.
      id = R.id.vodDesc;
      TextView vodDescription = ViewBindings.findChildViewById(rootView, id);
      if (vodDescription == null) {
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

      // The cast to FrameLayout runs only after all eight lookups succeed, so a wrong root type
      // surfaces as ClassCastException, not as a missing view.
      return new MobileIntroductionForPadBinding((FrameLayout) rootView, star, vodDescription,
          vodImage, vodImageCard, vodName, vodScore, vodSource, vodType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static MobileIntroductionForPadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MobileIntroductionForPadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when present, only lends layout params; attaching is left to the addView below,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.mobile_introduction_for_pad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
