/*
 * Gives typed access to item_text, a layout made of one ShapeTextView. bind checks the view, casts
 * it and stores it both as the root and as name; inflate only creates the view and hands it over.
 */
package com.github.tvbox.osc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.tvbox.osc.R;
import com.hjq.shape.view.ShapeTextView;

public final class ItemTextBinding implements ViewBinding {
  @NonNull
  private final ShapeTextView rootView;

  /**
   * Refers to the very view that getRoot returns.
   */
  @NonNull
  public final ShapeTextView name;

  private ItemTextBinding(@NonNull ShapeTextView rootView, @NonNull ShapeTextView name) {
    this.rootView = rootView;
    this.name = name;
  }

  @Override
  @NonNull
  public ShapeTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates detached so the ShapeTextView itself comes back; with attachToParent true it is
    // added to parent afterwards.
    View root = inflater.inflate(R.layout.item_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws a ClassCastException if the root is any other view type.
    ShapeTextView name = (ShapeTextView) rootView;

    return new ItemTextBinding((ShapeTextView) rootView, name);
  }
}
