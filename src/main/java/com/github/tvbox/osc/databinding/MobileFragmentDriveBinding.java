/*
 * Holds typed references to the views of the drive screen layout, so callers avoid repeated ID
 * lookups. Callers get an instance through inflate, which inflates R.layout.mobile_fragment_drive
 * and hands the root to bind, or they call bind directly on a root that is already inflated. bind
 * looks up each required child by ID and throws a NullPointerException naming the first absent ID.
 * If every lookup succeeds, it passes all views to the private constructor, so the final fields
 * are never null.
 */
package com.github.tvbox.osc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.tvbox.osc.R;
import com.owen.tvrecyclerview.widget.TvRecyclerView;

public final class MobileFragmentDriveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnAddServer;

  @NonNull
  public final ImageButton btnRemoveServer;

  @NonNull
  public final ImageButton btnSort;

  @NonNull
  public final ImageButton iconLock;

  @NonNull
  public final TvRecyclerView mGridView;

  /**
   * Not looked up by ID. bind fills this field with the root view itself, so it is the same object
   * that getRoot() returns.
   */
  @NonNull
  public final LinearLayout mLayout;

  @NonNull
  public final TextView textView;

  private MobileFragmentDriveBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnAddServer, @NonNull ImageButton btnRemoveServer,
      @NonNull ImageButton btnSort, @NonNull ImageButton iconLock,
      @NonNull TvRecyclerView mGridView, @NonNull LinearLayout mLayout,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.btnAddServer = btnAddServer;
    this.btnRemoveServer = btnRemoveServer;
    this.btnSort = btnSort;
    this.iconLock = iconLock;
    this.mGridView = mGridView;
    this.mLayout = mLayout;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MobileFragmentDriveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MobileFragmentDriveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false, so the returned view is the layout root rather than the
    // parent; a given parent still supplies the root's layout params. Attaching is then done by
    // hand, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.mobile_fragment_drive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MobileFragmentDriveBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to report the first missing view ID.
    int id;
    missingId: {
      id = R.id.btnAddServer;
      ImageButton btnAddServer = ViewBindings.findChildViewById(rootView, id);
      if (btnAddServer == null) {
        break missingId;
      }

      id = R.id.btnRemoveServer;
      ImageButton btnRemoveServer = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoveServer == null) {
        break missingId;
      }

      id = R.id.btnSort;
      ImageButton btnSort = ViewBindings.findChildViewById(rootView, id);
      if (btnSort == null) {
        break missingId;
      }

      id = R.id.icon_lock;
      ImageButton iconLock = ViewBindings.findChildViewById(rootView, id);
      if (iconLock == null) {
        break missingId;
      }

      id = R.id.mGridView;
      TvRecyclerView mGridView = ViewBindings.findChildViewById(rootView, id);
      if (mGridView == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root of any other type throws
      // ClassCastException here. id is not changed at this step, but the next lookup sets it
      // before any break can run.
      LinearLayout mLayout = (LinearLayout) rootView;

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new MobileFragmentDriveBinding((LinearLayout) rootView, btnAddServer, btnRemoveServer,
          btnSort, iconLock, mGridView, mLayout, textView);
    }
    // Reached only through a break, so id holds the failed lookup. For example, a missing btnSort
    // gives a message ending in its resource name, such as package:id/btnSort.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
