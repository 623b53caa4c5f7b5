/*
 * Binds the collect screen layout, whose constraint-layout root holds a swipe-refresh container
 * and a custom grid recycler. inflate builds the view tree and hands it to bind. bind resolves
 * both children in turn and either returns the holder or throws with the name of the absent id.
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

public final class MobileActivityCollectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MobileGridRecyclerView mGridView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  private MobileActivityCollectBinding(@NonNull ConstraintLayout rootView,
      @NonNull MobileGridRecyclerView mGridView, @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.mGridView = mGridView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MobileActivityCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MobileActivityCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. Attachment is done separately so the returned
    // view is the inflated root, not the parent.
    View root = inflater.inflate(R.layout.mobile_activity_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MobileActivityCollectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mGridView;
      // The lookup's result type is inferred from the variable, so a view of a different class
      // under this id fails with ClassCastException rather than returning null.
      MobileGridRecyclerView mGridView = ViewBindings.findChildViewById(rootView, id);
      if (mGridView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new MobileActivityCollectBinding((ConstraintLayout) rootView, mGridView,
          refreshLayout);
    }
    // getResourceName gives the package-qualified name. If the grid was found but the refresh
    // container was not, the message names the refreshLayout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
