/*
 * Binds the mobile_parse_dialog_layout layout, exposing its ShapeConstraintLayout root and the
 * single MobileParseView child. inflate builds the tree and calls bind. bind verifies that
 * parseView is present before constructing the binding and otherwise throws with that view's
 * resource name.
 */
package com.github.tvbox.osc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.tvbox.osc.R;
import com.github.tvbox.osc.ui.activity.mobile.view.MobileParseView;
import com.hjq.shape.layout.ShapeConstraintLayout;

public final class MobileParseDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final MobileParseView parseView;

  private MobileParseDialogLayoutBinding(@NonNull ShapeConstraintLayout rootView,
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
  public static MobileParseDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MobileParseDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so parent only supplies layout params. The addView below attaches
    // when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.mobile_parse_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MobileParseDialogLayoutBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the first missing view.
    int id;
    // With one required view, the exception can only name parseView, giving a message ending in
    // id/parseView.
    missingId: {
      id = R.id.parseView;
      MobileParseView parseView = ViewBindings.findChildViewById(rootView, id);
      if (parseView == null) {
        break missingId;
      }

      // The root is cast to ShapeConstraintLayout; a different root type throws
      // ClassCastException.
      return new MobileParseDialogLayoutBinding((ShapeConstraintLayout) rootView, parseView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
