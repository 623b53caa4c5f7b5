/*
 * Binds item_shape_text, whose root is a single ShapeTextView; the binding stores that view twice,
 * as the root and as name. inflate creates the view detached unless asked to attach, then bind
 * casts it.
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

public final class ItemShapeTextBinding implements ViewBinding {
  @NonNull
  private final ShapeTextView rootView;

  /**
   * Alias of rootView, so text or styling set through name shows on the root view.
   */
  @NonNull
  public final ShapeTextView name;

  private ItemShapeTextBinding(@NonNull ShapeTextView rootView, @NonNull ShapeTextView name) {
    this.rootView = rootView;
    this.name = name;
  }

  @Override
  @NonNull
  public ShapeTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShapeTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShapeTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_shape_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShapeTextBinding bind(@NonNull View rootView) {
    // Guards the one failure no lookup would catch, a null view, and reports it as "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casts instead of searching by id, since the root view is the only candidate.
    ShapeTextView name = (ShapeTextView) rootView;

    return new ItemShapeTextBinding((ShapeTextView) rootView, name);
  }
}
