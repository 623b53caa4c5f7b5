/*
 * Provides typed fields for mobile_introduction_dialog: four TextViews under a ShapeFrameLayout
 * root. The inflate methods build the layout and delegate to bind. bind finds desc, playUrl, title
 * and the ua view in that order and throws a NullPointerException naming the first id it could not
 * find.
 */
package com.velmetra.libs.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeFrameLayout;
import com.hlyt.gamehlythz.yscsp.R;

public final class MobileIntroductionDialogBinding implements ViewBinding {
  @NonNull
  public final ShapeFrameLayout rootView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView playUrl;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView userAgent;

  public MobileIntroductionDialogBinding(@NonNull ShapeFrameLayout rootView,
      @NonNull TextView desc, @NonNull TextView playUrl, @NonNull TextView title,
      @NonNull TextView userAgent) {
    this.rootView = rootView;
    this.desc = desc;
    this.playUrl = playUrl;
    this.title = title;
    this.userAgent = userAgent;
  }

  @NonNull
  public static MobileIntroductionDialogBinding bind(@NonNull View rootView) {
    // Set before each lookup, so the error path after the block can report which id was missing.
    int id;
    missingId: {
      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.playUrl;
      TextView playUrl = ViewBindings.findChildViewById(rootView, id);
      if (playUrl == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The userAgent field is taken from the view with id ua; the two names differ.
      id = R.id.ua;
      TextView userAgent = ViewBindings.findChildViewById(rootView, id);
      if (userAgent == null) {
        break missingId;
      }

      // The cast to ShapeFrameLayout throws ClassCastException if bind is given a root of another
      // type, even when all four children exist.
      return new MobileIntroductionDialogBinding((ShapeFrameLayout) rootView, desc, playUrl, title,
          userAgent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static MobileIntroductionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public ShapeFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MobileIntroductionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; attachToParent true then adds the root with
    // addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.mobile_introduction_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
