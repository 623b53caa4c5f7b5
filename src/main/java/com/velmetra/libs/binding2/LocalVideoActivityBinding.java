/*
 * Binds the mobile_local_video_activity layout, a LinearLayout root holding a toolbar, a
 * swipe-refresh list and an edit bar with select-all and delete buttons. Callers either inflate
 * through one of the two overloads or pass an existing tree to bind. bind resolves all six
 * children in order and returns an instance only when every one is found, otherwise it throws
 * naming the first missing ID.
 */
package com.velmetra.libs.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.hlyt.gamehlythz.yscsp.R;

public final class LocalVideoActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ShapeTextView delete;

  @NonNull
  public final ShapeLinearLayout editContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final ShapeTextView selectAll;

  @NonNull
  public final MaterialToolbar toolbar;

  public LocalVideoActivityBinding(@NonNull LinearLayout rootView, @NonNull ShapeTextView delete,
      @NonNull ShapeLinearLayout editContainer, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull ShapeTextView selectAll,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.delete = delete;
    this.editContainer = editContainer;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.selectAll = selectAll;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocalVideoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is created without a parent, so the caller must add it to a container or set it as
    // content itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocalVideoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's root; attaching, when asked for,
    // is done by hand below.
    View root = inflater.inflate(R.layout.mobile_local_video_activity, parent, false);
    // Requires a non-null parent; with null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocalVideoActivityBinding bind(@NonNull View rootView) {
    int id;
    // The lookups cover only descendants of rootView, not rootView itself; if rootView is not a
    // ViewGroup every lookup returns null, and the first ID checked, delete, is reported.
    missingId: {
      id = R.id.delete;
      ShapeTextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.editContainer;
      // editContainer is resolved on its own ID, so delete and selectAll are found even if they
      // sit inside it.
      ShapeLinearLayout editContainer = ViewBindings.findChildViewById(rootView, id);
      if (editContainer == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.selectAll;
      ShapeTextView selectAll = ViewBindings.findChildViewById(rootView, id);
      if (selectAll == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other type throws ClassCastException.
      return new LocalVideoActivityBinding((LinearLayout) rootView, delete, editContainer,
          recyclerView, refreshLayout, selectAll, toolbar);
    }
    // id still holds the ID of the failed lookup, which getResourceName expands to a readable name
    // ending in id/ and the entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
