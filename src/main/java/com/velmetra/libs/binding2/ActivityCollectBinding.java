/*
 * Wraps the collect-screen layout, a ConstraintLayout holding a grid list and a
 * SwipeRefreshLayout, in a typed ViewBinding. Both inflate overloads end in bind, which looks up
 * each child id in turn and either returns a binding over that one view tree or throws, naming the
 * first id it could not find.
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
import com.hlyt.gamehlythz.yscsp.R;

public final class ActivityCollectBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MobileGridRecyclerView mGridView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  public ActivityCollectBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the parent supply layout params while the view stays
    // detached, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.mobile_activity_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the lookup in progress, so breaking out leaves it on the first missing view;
    // a tree lacking refreshLayout reports refreshLayout.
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

      // The root must really be a ConstraintLayout, or this cast throws ClassCastException
      // instead.
      return new ActivityCollectBinding((ConstraintLayout) rootView, mGridView, refreshLayout);
    }
    // getResourceName turns the numeric id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
