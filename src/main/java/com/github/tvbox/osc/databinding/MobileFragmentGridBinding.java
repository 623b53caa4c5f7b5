/*
 * Gives typed access to the grid screen views under a ConstraintLayout root: a floating action
 * button, a swipe-to-refresh container, a title and a MobileGridRecyclerView. inflate builds
 * R.layout.mobile_fragment_grid and delegates to bind. bind resolves the four children by ID in a
 * fixed order and throws on the first absent one, so a binding it returns never holds null fields.
 */
package com.github.tvbox.osc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.tvbox.osc.R;
import com.github.tvbox.osc.ui.activity.mobile.ui.MobileGridRecyclerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class MobileFragmentGridBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final MobileGridRecyclerView mGridView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView title;

  private MobileFragmentGridBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton fab, @NonNull MobileGridRecyclerView mGridView,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull TextView title) {
    this.rootView = rootView;
    this.fab = fab;
    this.mGridView = mGridView;
    this.refreshLayout = refreshLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MobileFragmentGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MobileFragmentGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root itself, which bind needs. With
    // true, LayoutInflater would return the parent instead, and the ConstraintLayout cast in bind
    // would then be applied to the wrong view.
    View root = inflater.inflate(R.layout.mobile_fragment_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MobileFragmentGridBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to report the first missing view ID.
    int id;
    // The checks run fab, mGridView, refreshLayout, title. If several views are missing, only the
    // first in this order is reported.
    missingId: {
      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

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

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. No lookup guards it, so a
      // different root type throws ClassCastException rather than the missing-view error.
      return new MobileFragmentGridBinding((ConstraintLayout) rootView, fab, mGridView,
          refreshLayout, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
