/*
 * Wraps the views of modle_setting_3 without any child fields. inflate adds the layout's contents
 * straight into parent and then binds parent itself, so getRoot returns the caller's parent rather
 * than a new view.
 */
package com.github.tvbox.osc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.github.tvbox.osc.R;

import java.util.Objects;

public final class ModleSetting3Binding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ModleSetting3Binding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ModleSetting3Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches to parent, so the layout's views become parent's children
    // and parent is what gets bound.
    inflater.inflate(R.layout.modle_setting_3, parent);
    return bind(parent);
  }

  @NonNull
  public static ModleSetting3Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ModleSetting3Binding(rootView);
  }
}
