/*
 * Gives typed access to the dialogClose image and the tips and title1 text views of the
 * mobile_warning_dialog layout, whose root is a LinearLayout. inflate builds the tree and passes
 * its root to bind. bind finds the three children by id and either returns a binding or throws an
 * error naming the first one missing.
 */
package com.velmetra.libs.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hlyt.gamehlythz.yscsp.R;

public final class MobileWarningDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView dialogClose;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView title1;

  public MobileWarningDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView dialogClose, @NonNull TextView tips, @NonNull TextView title1) {
    this.rootView = rootView;
    this.dialogClose = dialogClose;
    this.tips = tips;
    this.title1 = title1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MobileWarningDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached so that bind receives the layout root rather than parent. With
   * attachToParent true, parent must be non-null or addView throws.
   */
  @NonNull
  public static MobileWarningDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mobile_warning_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run dialogClose, tips, then title1, and the first null ends them. A root that is not a
   * LinearLayout fails the cast in the return with ClassCastException.
   */
  @NonNull
  public static MobileWarningDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.dialogClose;
      ImageView dialogClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.title1;
      TextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      return new MobileWarningDialogBinding((LinearLayout) rootView, dialogClose, tips, title1);
    }
    // id is whichever lookup failed, so an absent title1 gives a message ending in id/title1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
