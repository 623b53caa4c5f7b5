/*
 * Binds the mobile_fast_list_adapter layout, whose root is itself the single ShapeTextView, so no
 * child lookup takes place.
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

public final class MobileFastListAdapterBinding implements ViewBinding {
  @NonNull
  private final ShapeTextView rootView;

  @NonNull
  public final ShapeTextView sourceName;

  private MobileFastListAdapterBinding(@NonNull ShapeTextView rootView,
      @NonNull ShapeTextView sourceName) {
    this.rootView = rootView;
    this.sourceName = sourceName;
  }

  @Override
  @NonNull
  public ShapeTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MobileFastListAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MobileFastListAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens in the addView call below.
    View root = inflater.inflate(R.layout.mobile_fast_list_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MobileFastListAdapterBinding bind(@NonNull View rootView) {
    // An explicit null check stands in for the child lookups that the other bindings use, and the
    // exception names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // sourceName and the root are the same view object, so styling either field changes the one
    // ShapeTextView. A root of any other type fails this cast.
    ShapeTextView sourceName = (ShapeTextView) rootView;

    return new MobileFastListAdapterBinding((ShapeTextView) rootView, sourceName);
  }
}
