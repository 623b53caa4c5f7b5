/*
 * Binds a layout whose root is itself a ShapeTextView, so there are no children to look up. bind
 * checks rootView for null and then casts it. The name field and the root are the same object, so
 * any change made through name shows on the view that getRoot returns.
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

public final class MobileCommonTabTextBinding implements ViewBinding {
  @NonNull
  private final ShapeTextView rootView;

  @NonNull
  public final ShapeTextView name;

  private MobileCommonTabTextBinding(@NonNull ShapeTextView rootView,
      @NonNull ShapeTextView name) {
    this.rootView = rootView;
    this.name = name;
  }

  @Override
  @NonNull
  public ShapeTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MobileCommonTabTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MobileCommonTabTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mobile_common_tab_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MobileCommonTabTextBinding bind(@NonNull View rootView) {
    // Casting null does not throw in Java, so without this check a binding holding null references
    // could be built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This cast throws ClassCastException if the root of the inflated layout is not a
    // ShapeTextView.
    ShapeTextView name = (ShapeTextView) rootView;

    return new MobileCommonTabTextBinding((ShapeTextView) rootView, name);
  }
}
