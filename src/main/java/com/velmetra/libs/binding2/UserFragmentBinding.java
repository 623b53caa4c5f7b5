/*
 * Binds the mobile_user_fragment layout: a FrameLayout root with a MobileHistoryFloatBar, a
 * SwipeRefreshLayout and a RecyclerView, each required. inflate produces the tree and passes its
 * root to bind, which looks the three ids up in order and builds the binding only if all resolve;
 * the first unresolved id is reported in a NullPointerException.
 */
package com.velmetra.libs.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.tvbox.osc.ui.activity.mobile.view.MobileHistoryFloatBar;
import com.hlyt.gamehlythz.yscsp.R;

public final class UserFragmentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final MobileHistoryFloatBar floatBar;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView tvHotList;

  public UserFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull MobileHistoryFloatBar floatBar, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull RecyclerView tvHotList) {
    this.rootView = rootView;
    this.floatBar = floatBar;
    this.refreshLayout = refreshLayout;
    this.tvHotList = tvHotList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters to the inflater; when attachToParent is true the
    // root is added below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.mobile_user_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserFragmentBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    // Example: a layout lacking refreshLayout but having floatBar stops with id set to
    // R.id.refreshLayout, and tvHotList is never looked up.
    missingId: {
      id = R.id.floatBar;
      MobileHistoryFloatBar floatBar = ViewBindings.findChildViewById(rootView, id);
      if (floatBar == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tvHotList;
      RecyclerView tvHotList = ViewBindings.findChildViewById(rootView, id);
      if (tvHotList == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new UserFragmentBinding((FrameLayout) rootView, floatBar, refreshLayout, tvHotList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
