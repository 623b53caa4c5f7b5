/*
 * Binds the mobile_filter_dialog_layout layout, a ShapeFrameLayout root with a loading
 * FrameLayout, a TvRecyclerView, a reset TextView, a ShapeView and a title TextView. Both inflate
 * paths call bind, which resolves the five children in order and throws with the resource name of
 * the first one missing. Field names need not match resource names: recyclerView is looked up as
 * R.id.recycler_view.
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
import com.hjq.shape.layout.ShapeFrameLayout;
import com.hjq.shape.view.ShapeView;
import com.owen.tvrecyclerview.widget.TvRecyclerView;

public final class MobileFilterDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final ShapeFrameLayout rootView;

  @NonNull
  public final FrameLayout loadingView;

  /**
   * Bound from R.id.recycler_view, not from an ID spelled like the field.
   */
  @NonNull
  public final TvRecyclerView recyclerView;

  @NonNull
  public final TextView reset;

  @NonNull
  public final ShapeView slide;

  @NonNull
  public final TextView title;

  private MobileFilterDialogLayoutBinding(@NonNull ShapeFrameLayout rootView,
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
  public static MobileFilterDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MobileFilterDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView call below, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.mobile_filter_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MobileFilterDialogLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.loadingView;
      FrameLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // If the recycler_view ID is renamed in the layout, it must be renamed here too, or every
      // bind fails at this lookup.
      id = R.id.recycler_view;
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

      // The root must be a ShapeFrameLayout; any other root type throws ClassCastException at this
      // cast.
      return new MobileFilterDialogLayoutBinding((ShapeFrameLayout) rootView, loadingView,
          recyclerView, reset, slide, title);
    }
    // id is whatever was assigned last before the break. If only slide is missing, it is
    // R.id.slide.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
