/*
 * Binds layout_empty_simple, whose whole content is one MaterialTextView; that view is kept both
 * as the root and as message. bind rejects a null view with a NullPointerException and otherwise
 * casts it, with no id lookup.
 */
package com.github.tvbox.osc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.tvbox.osc.R;
import com.google.android.material.textview.MaterialTextView;

public final class LayoutEmptySimpleBinding implements ViewBinding {
  @NonNull
  private final MaterialTextView rootView;

  /**
   * Alias of rootView, so setting text on message changes the root view.
   */
  @NonNull
  public final MaterialTextView message;

  private LayoutEmptySimpleBinding(@NonNull MaterialTextView rootView,
      @NonNull MaterialTextView message) {
    this.rootView = rootView;
    this.message = message;
  }

  @Override
  @NonNull
  public MaterialTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptySimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptySimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the MaterialTextView itself is what bind receives.
    View root = inflater.inflate(R.layout.layout_empty_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptySimpleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws a ClassCastException here.
    MaterialTextView message = (MaterialTextView) rootView;

    return new LayoutEmptySimpleBinding((MaterialTextView) rootView, message);
  }
}
