/*
 * Gives typed access to the views of the mobile_fragment_history layout. Both inflate overloads
 * build the view tree and hand its root to bind. bind looks up the grid, the refresh layout and
 * the search field by id, then either returns one binding holding all of them or throws an error
 * naming the first id it could not find.
 */
package com.velmetra.libs.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.tvbox.osc.ui.activity.mobile.ui.MobileGridRecyclerView;
import com.hjq.shape.view.ShapeEditText;
import com.hlyt.gamehlythz.yscsp.R;

public final class MobileFragmentHistoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MobileGridRecyclerView gridView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final ShapeEditText searchHistory;

  /**
   * Stores each view as given, with no checks; only bind guarantees that all of them were found.
   */
  public MobileFragmentHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull MobileGridRecyclerView gridView, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull ShapeEditText searchHistory) {
    this.rootView = rootView;
    this.gridView = gridView;
    this.refreshLayout = refreshLayout;
    this.searchHistory = searchHistory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MobileFragmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false so the call returns the layout's own root, not parent, and
   * then adds that root by hand. Passing true with a null parent makes addView throw
   * NullPointerException.
   */
  @NonNull
  public static MobileFragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mobile_fragment_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MobileFragmentHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.mGridView;
      MobileGridRecyclerView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.searchHistory;
      ShapeEditText searchHistory = ViewBindings.findChildViewById(rootView, id);
      if (searchHistory == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; a root that is not a ConstraintLayout fails
      // here with ClassCastException.
      return new MobileFragmentHistoryBinding((ConstraintLayout) rootView, gridView, refreshLayout,
          searchHistory);
    }
    // id holds the lookup that failed, so a missing search field yields a message ending in
    // id/searchHistory.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
