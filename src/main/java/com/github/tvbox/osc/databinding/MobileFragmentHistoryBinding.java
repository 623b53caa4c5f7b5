/*
 * Holds the views of the history screen under a ConstraintLayout root: a MobileGridRecyclerView,
 * its SwipeRefreshLayout and a ShapeEditText search box. Both inflate overloads share one path.
 * They inflate R.layout.mobile_fragment_history without attaching it and pass the root to bind,
 * which resolves the three children and hands them to the private constructor.
 */
package com.github.tvbox.osc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.tvbox.osc.R;
import com.github.tvbox.osc.ui.activity.mobile.ui.MobileGridRecyclerView;
import com.hjq.shape.view.ShapeEditText;

public final class MobileFragmentHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MobileGridRecyclerView mGridView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final ShapeEditText searchHistory;

  private MobileFragmentHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull MobileGridRecyclerView mGridView, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull ShapeEditText searchHistory) {
    this.rootView = rootView;
    this.mGridView = mGridView;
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
    // With a null parent, the root gets no parent layout params and is not attached, so the caller
    // must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MobileFragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mobile_fragment_history, parent, false);
    // parent is read only here, so a null parent is allowed exactly when attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MobileFragmentHistoryBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to report the first missing view ID.
    int id;
    missingId: {
      id = R.id.mGridView;
      MobileGridRecyclerView mGridView = ViewBindings.findChildViewById(rootView, id);
      if (mGridView == null) {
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

      // Reached only after all three lookups returned non-null, which is what lets every field
      // carry @NonNull.
      return new MobileFragmentHistoryBinding((ConstraintLayout) rootView, mGridView, refreshLayout,
          searchHistory);
    }
    // getResourceName turns the numeric id into a package:type/name string, so a missing search
    // box yields a message ending in id/searchHistory.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
