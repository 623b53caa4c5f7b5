/*
 * Binds the mobile_base_list_dialog layout to typed fields. The inflate overloads create the tree,
 * and bind resolves nine required children: the bottom text, loading frame, list, search view,
 * slide view, two action buttons, tips and title. bind checks the children in a fixed order and
 * stops at the first one missing, reporting it by resource name. The root must be a
 * ShapeFrameLayout, and getRoot returns it with that exact type so callers need no cast.
 */
package com.velmetra.libs.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.tvbox.osc.ui.view.CommonSearchView;
import com.hjq.shape.layout.ShapeFrameLayout;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;
import com.hlyt.gamehlythz.yscsp.R;

public final class ListDialogBinding implements ViewBinding {
  @NonNull
  public final ShapeFrameLayout rootView;

  @NonNull
  public final ShapeTextView bottomText;

  @NonNull
  public final FrameLayout loadingView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Bound from the view with ID search_edit_frame, so renaming this field does not change which
   * view it gets.
   */
  @NonNull
  public final CommonSearchView searchView;

  /**
   * Bound from the view with ID slide.
   */
  @NonNull
  public final ShapeView slideView;

  @NonNull
  public final ImageView subActionBtn;

  @NonNull
  public final TextView subActionBtnLeft;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView title;

  public ListDialogBinding(@NonNull ShapeFrameLayout rootView, @NonNull ShapeTextView bottomText,
      @NonNull FrameLayout loadingView, @NonNull RecyclerView recyclerView,
      @NonNull CommonSearchView searchView, @NonNull ShapeView slideView,
      @NonNull ImageView subActionBtn, @NonNull TextView subActionBtnLeft, @NonNull TextView tips,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.bottomText = bottomText;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
    this.searchView = searchView;
    this.slideView = slideView;
    this.subActionBtn = subActionBtn;
    this.subActionBtnLeft = subActionBtnLeft;
    this.tips = tips;
    this.title = title;
  }

  @Override
  @NonNull
  public ShapeFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to build layout params from, so the root's own
    // layout attributes are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so inflate returns this layout's root and not
    // the parent; the add happens separately below.
    View root = inflater.inflate(R.layout.mobile_base_list_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before its lookup, so the shared failure path below knows which one
    // failed. The nine checks run in field order and the first null wins, so with both tips and
    // title missing, only tips is reported.
    missingId: {
      id = R.id.bottomText;
      ShapeTextView bottomText = ViewBindings.findChildViewById(rootView, id);
      if (bottomText == null) {
        break missingId;
      }

      id = R.id.loadingView;
      FrameLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_edit_frame;
      // The generic lookup is typed by the assignment target; if the view under this ID is not a
      // CommonSearchView, the cast fails with ClassCastException, not a missing-view error.
      CommonSearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.slide;
      ShapeView slideView = ViewBindings.findChildViewById(rootView, id);
      if (slideView == null) {
        break missingId;
      }

      id = R.id.subActionBtn;
      ImageView subActionBtn = ViewBindings.findChildViewById(rootView, id);
      if (subActionBtn == null) {
        break missingId;
      }

      id = R.id.subActionBtnLeft;
      TextView subActionBtnLeft = ViewBindings.findChildViewById(rootView, id);
      if (subActionBtnLeft == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root passed to bind must itself be a ShapeFrameLayout, or this cast throws.
      return new ListDialogBinding((ShapeFrameLayout) rootView, bottomText, loadingView,
          recyclerView, searchView, slideView, subActionBtn, subActionBtnLeft, tips, title);
    }
    // A missing loadingView, for example, produces a message ending in id/loadingView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
