/*
 * Wraps the mobile_parse_dialog_layout tree, whose root is a ShapeConstraintLayout with a single
 * required MobileParseView child. inflate builds the tree and calls bind, which returns the
 * binding only when that child is found.
 */
package com.velmetra.libs.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.tvbox.osc.ui.activity.mobile.view.MobileParseView;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hlyt.gamehlythz.yscsp.R;

public final class ParseDialogBinding implements ViewBinding {
  @NonNull
  public final ShapeConstraintLayout rootView;

  @NonNull
  public final MobileParseView parseView;

  public ParseDialogBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull MobileParseView parseView) {
    this.rootView = rootView;
    this.parseView = parseView;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters; when attachToParent is true the root is added
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.mobile_parse_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParseDialogBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    // With a single lookup, id can only hold R.id.parseView when the block is left, so that is the
    // only name the error can carry.
    missingId: {
      id = R.id.parseView;
      MobileParseView parseView = ViewBindings.findChildViewById(rootView, id);
      if (parseView == null) {
        break missingId;
      }

      return new ParseDialogBinding((ShapeConstraintLayout) rootView, parseView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
