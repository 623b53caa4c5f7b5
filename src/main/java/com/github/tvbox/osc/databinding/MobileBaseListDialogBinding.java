/*
 * Binds the shared list dialog layout, rooted at a ShapeFrameLayout. It exposes nine child views:
 * bottomText, loadingView, recyclerView, searchEditFrame, slide, subActionBtn, subActionBtnLeft,
 * tips and title. inflate reads the layout resource and defers to bind, which resolves the nine
 * ids one at a time and builds the binding only when all are found. A caller therefore gets either
 * every field non-null or a NullPointerException naming the first absent id. Each inflate call
 * produces a fresh view tree.
 */
package com.github.tvbox.osc.databinding;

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

import com.github.tvbox.osc.R;
import com.github.tvbox.osc.ui.view.CommonSearchView;
import com.hjq.shape.layout.ShapeFrameLayout;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;

public final class MobileBaseListDialogBinding implements ViewBinding {
  @NonNull
  private final ShapeFrameLayout rootView;

  @NonNull
  public final ShapeTextView bottomText;

  @NonNull
  public final FrameLayout loadingView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * searchEditFrame is typed as the app's CommonSearchView, so the view with id search_edit_frame
   * must be that class. Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CommonSearchView searchEditFrame;

  @NonNull
  public final ShapeView slide;

  @NonNull
  public final ImageView subActionBtn;

  @NonNull
  public final TextView subActionBtnLeft;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView title;

  private MobileBaseListDialogBinding(@NonNull ShapeFrameLayout rootView,
      @NonNull ShapeTextView bottomText, @NonNull FrameLayout loadingView,
      @NonNull RecyclerView recyclerView, @NonNull CommonSearchView searchEditFrame,
      @NonNull ShapeView slide, @NonNull ImageView subActionBtn,
      @NonNull TextView subActionBtnLeft, @NonNull TextView tips, @NonNull TextView title) {
    this.rootView = rootView;
    this.bottomText = bottomText;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
    this.searchEditFrame = searchEditFrame;
    this.slide = slide;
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
  public static MobileBaseListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MobileBaseListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that parent only lends layout params. A true attachToParent
    // then adds the root, which requires a non-null parent.
    View root = inflater.inflate(R.layout.mobile_base_list_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MobileBaseListDialogBinding bind(@NonNull View rootView) {
    // id holds the view id that was looked up last, so the error names the missing one.
    int id;
    // There are nine lookups in a fixed order, bottomText first and title last, and each one stops
    // the block on null. For example, if every view up to slide is found but subActionBtn is
    // missing, the break leaves id as R.id.subActionBtn and the remaining lookups never run.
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

      // The field recyclerView is found under the id recycler_view, and searchEditFrame under
      // search_edit_frame. Renaming either id in the layout means changing these lookups too.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_edit_frame;
      CommonSearchView searchEditFrame = ViewBindings.findChildViewById(rootView, id);
      if (searchEditFrame == null) {
        break missingId;
      }

      id = R.id.slide;
      ShapeView slide = ViewBindings.findChildViewById(rootView, id);
      if (slide == null) {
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

      // The cast requires the layout's top element to be a ShapeFrameLayout, otherwise it throws
      // ClassCastException.
      return new MobileBaseListDialogBinding((ShapeFrameLayout) rootView, bottomText, loadingView,
          recyclerView, searchEditFrame, slide, subActionBtn, subActionBtnLeft, tips, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
