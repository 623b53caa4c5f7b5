/*
 * Binds the two text views of dialog_about under their ShapeFrameLayout root. bind looks each
 * child up by id. It either returns a holder for all three views or throws, naming the first id it
 * did not find. Both inflate overloads end in bind.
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

/** Holds the two text views of dialog_about. */
public final class DialogAboutBinding implements ViewBinding {
  @NonNull
  public final ShapeFrameLayout rootView;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView title1;

  public DialogAboutBinding(@NonNull ShapeFrameLayout rootView, @NonNull TextView text2,
      @NonNull TextView title1) {
    this.rootView = rootView;
    this.text2 = text2;
    this.title1 = title1;
  }

  @Override
  @NonNull
  public ShapeFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added by hand only when attachToParent is true. The
    // parent's layout params are generated in both cases.
    View root = inflater.inflate(com.hlyt.gamehlythz.yscsp.R.layout.dialog_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAboutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to report the first missing view.
    int id;
    // text2 is checked before title1, so id points at text2 when neither view exists.
    missingId: {
      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = com.hlyt.gamehlythz.yscsp.R.id.title1;
      TextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      // Only a ShapeFrameLayout root passes this cast. Any other root type throws
      // ClassCastException even when both children were found.
      return new DialogAboutBinding((ShapeFrameLayout) rootView, text2, title1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
