/*
 * Binds the filter dialog layout, whose root is a ShapeFrameLayout holding a loading FrameLayout,
 * a TvRecyclerView, two TextViews and a ShapeView. inflate loads the layout and defers to bind.
 * bind finds the five children by ID in a fixed order and either returns the filled holder or
 * throws an exception naming the first missing ID.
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

import com.hjq.shape.layout.ShapeFrameLayout;
import com.hjq.shape.view.ShapeView;
import com.hlyt.gamehlythz.yscsp.R;
import com.owen.tvrecyclerview.widget.TvRecyclerView;

public final class MobileFilterDialogBinding implements ViewBinding {
  @NonNull
  public final ShapeFrameLayout rootView;

  @NonNull
  public final FrameLayout loadingView;

  @NonNull
  public final TvRecyclerView recyclerView;

  @NonNull
  public final TextView reset;

  @NonNull
  public final ShapeView slide;

  @NonNull
  public final TextView title;

  public MobileFilterDialogBinding(@NonNull ShapeFrameLayout rootView,
      @NonNull FrameLayout loadingView, @NonNull TvRecyclerView recyclerView,
      @NonNull TextView reset, @NonNull ShapeView slide, @NonNull TextView title) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
    this.reset = reset;
    this.slide = slide;
    this.title = title;
  }

  @Override
  @NonNull
  public ShapeFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MobileFilterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MobileFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the root is added to parent by hand after
    // inflation, so a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.mobile_filter_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MobileFilterDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup so that a break leaves this block with the ID of the
    // view that was missing.
    missingId: {
      id = R.id.loadingView;
      FrameLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // The resource ID is recycler_view while the field is recyclerView; renaming the ID in the
      // layout means changing this line too.
      id = R.id.recycler_view;
      // findChildViewById returns the view as the declared local type, so a view of another class
      // under this ID fails here with ClassCastException instead of returning null.
      TvRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.reset;
      TextView reset = ViewBindings.findChildViewById(rootView, id);
      if (reset == null) {
        break missingId;
      }

      id = R.id.slide;
      ShapeView slide = ViewBindings.findChildViewById(rootView, id);
      if (slide == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ShapeFrameLayout.
      return new MobileFilterDialogBinding((ShapeFrameLayout) rootView, loadingView, recyclerView,
          reset, slide, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
