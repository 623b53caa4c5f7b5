/*
 * Binds the user fragment layout R.layout.mobile_user_fragment: inflate builds the FrameLayout
 * tree, and bind finds the history float bar, the SwipeRefreshLayout and the tvHotList
 * RecyclerView by id before making the instance. Code using it reaches the root through getRoot
 * and the three views through final fields that bind has already checked for null.
 */
package com.github.tvbox.osc.databinding;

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

import com.github.tvbox.osc.R;
import com.github.tvbox.osc.ui.activity.mobile.view.MobileHistoryFloatBar;

public final class MobileUserFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MobileHistoryFloatBar floatBar;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView tvHotList;

  private MobileUserFragmentBinding(@NonNull FrameLayout rootView,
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
  public static MobileUserFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller attaches the root later if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MobileUserFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false yields layout params from that parent without adding the view;
    // addView below adds it only when asked, and needs a non-null parent then.
    View root = inflater.inflate(R.layout.mobile_user_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MobileUserFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    missingId: {
      // floatBar, refreshLayout and tvHotList are resolved in that order, so the first absent one
      // in this sequence is the one reported.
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

      // Built only after all three lookups returned non-null views; the FrameLayout cast fails if
      // the layout's root changes type.
      return new MobileUserFragmentBinding((FrameLayout) rootView, floatBar, refreshLayout,
          tvHotList);
    }
    // If, say, refreshLayout is absent, id still holds R.id.refreshLayout and the thrown message
    // names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
