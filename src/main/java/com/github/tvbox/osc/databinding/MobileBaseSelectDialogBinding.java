/*
 * Binds the select dialog layout, rooted at a plain FrameLayout. It exposes a TvRecyclerView field
 * named RecyclerView, a ShapeConstraintLayout named background, and a title TextView. inflate
 * passes the freshly inflated tree to bind, which checks the three ids in order. bind returns a
 * binding only when all three exist, and otherwise throws for the first one that is absent.
 */
package com.github.tvbox.osc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.tvbox.osc.R;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.owen.tvrecyclerview.widget.TvRecyclerView;

public final class MobileBaseSelectDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The field keeps the same spelling as its id, R.id.RecyclerView, and its declared type is
   * TvRecyclerView.
   */
  @NonNull
  public final TvRecyclerView RecyclerView;

  @NonNull
  public final ShapeConstraintLayout background;

  @NonNull
  public final TextView title;

  private MobileBaseSelectDialogBinding(@NonNull FrameLayout rootView,
      @NonNull TvRecyclerView RecyclerView, @NonNull ShapeConstraintLayout background,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.RecyclerView = RecyclerView;
    this.background = background;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MobileBaseSelectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MobileBaseSelectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached during inflation; if attachToParent is true, it is added
    // afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.mobile_base_select_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MobileBaseSelectDialogBinding bind(@NonNull View rootView) {
    // id holds the view id that was looked up last, so the error names the missing one.
    int id;
    // The order is RecyclerView, background, title. If RecyclerView is found but background is
    // not, id is R.id.background at the break and title is never looked up.
    missingId: {
      id = R.id.RecyclerView;
      TvRecyclerView RecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (RecyclerView == null) {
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

      // The cast throws ClassCastException unless the layout's root is a FrameLayout.
      return new MobileBaseSelectDialogBinding((FrameLayout) rootView, RecyclerView, background,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
