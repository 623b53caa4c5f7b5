/*
 * Binds the mobile_base_select_dialog layout: a FrameLayout root wrapping a ShapeConstraintLayout
 * background, a TvRecyclerView and a title. Either inflate overload feeds bind, which resolves the
 * three children in order and throws on the first one absent.
 */
package com.velmetra.libs.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hlyt.gamehlythz.yscsp.R;
import com.owen.tvrecyclerview.widget.TvRecyclerView;

public final class SelectDialogBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ShapeConstraintLayout background;

  @NonNull
  public final TvRecyclerView recyclerView;

  @NonNull
  public final TextView title;

  /**
   * Parameters come in the order recyclerView, background, title, unlike the field order;
   * positional callers must follow this signature, as bind does.
   */
  public SelectDialogBinding(@NonNull FrameLayout rootView, @NonNull TvRecyclerView recyclerView,
      @NonNull ShapeConstraintLayout background, @NonNull TextView title) {
    this.rootView = rootView;
    this.background = background;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mobile_base_select_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The list is looked up under ID RecyclerView, spelled as it stands with a capital R, and
      // cast to TvRecyclerView.
      id = R.id.RecyclerView;
      TvRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.background;
      ShapeConstraintLayout background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new SelectDialogBinding((FrameLayout) rootView, recyclerView, background, title);
    }
    // Reached only through a break, with id set to the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
