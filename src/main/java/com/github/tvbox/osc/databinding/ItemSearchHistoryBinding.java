/*
 * Binds the item_search_history layout, a ShapeFrameLayout root with a single TextView, tvSeries.
 * inflate creates the tree and delegates to bind. bind fails fast with the id's resource name if
 * tvSeries is absent, and otherwise wraps the root and that child.
 */
package com.github.tvbox.osc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.tvbox.osc.R;
import com.hjq.shape.layout.ShapeFrameLayout;

public final class ItemSearchHistoryBinding implements ViewBinding {
  @NonNull
  private final ShapeFrameLayout rootView;

  /**
   * The only child looked up; bind refuses to build a binding without it.
   */
  @NonNull
  public final TextView tvSeries;

  private ItemSearchHistoryBinding(@NonNull ShapeFrameLayout rootView,
      @NonNull TextView tvSeries) {
    this.rootView = rootView;
    this.tvSeries = tvSeries;
  }

  @Override
  @NonNull
  public ShapeFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the item root as the returned view, which is what bind
    // expects to cast.
    View root = inflater.inflate(R.layout.item_search_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchHistoryBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.tvSeries;
      TextView tvSeries = ViewBindings.findChildViewById(rootView, id);
      if (tvSeries == null) {
        break missingId;
      }

      // The root itself must be a ShapeFrameLayout, or this cast throws a ClassCastException.
      return new ItemSearchHistoryBinding((ShapeFrameLayout) rootView, tvSeries);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
