/*
 * Holds typed references into the mobile_store_house_name_item layout: a SwipeMenuLayout root with
 * a delete text view and a text view. Its methods run in the same sequence as the other bindings
 * here. The layout is inflated detached, optionally added to the parent, and then both children
 * are resolved in bind.
 */
package com.github.tvbox.osc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.tvbox.osc.R;
import com.hjq.shape.view.ShapeTextView;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

public final class MobileStoreHouseNameItemBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final ShapeTextView delete;

  @NonNull
  public final ShapeTextView text;

  private MobileStoreHouseNameItemBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull ShapeTextView delete, @NonNull ShapeTextView text) {
    this.rootView = rootView;
    this.delete = delete;
    this.text = text;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MobileStoreHouseNameItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MobileStoreHouseNameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding manually keeps the parent's layout params whether or not
    // attachToParent is set.
    View root = inflater.inflate(R.layout.mobile_store_house_name_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MobileStoreHouseNameItemBinding bind(@NonNull View rootView) {
    int id;
    // If delete resolves but text does not, id remains R.id.text, so the exception names text.
    missingId: {
      id = R.id.delete;
      ShapeTextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.text;
      ShapeTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The cast assumes the layout root is a SwipeMenuLayout. Any other root type throws
      // ClassCastException, and only after both lookups succeed.
      return new MobileStoreHouseNameItemBinding((SwipeMenuLayout) rootView, delete, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
