/*
 * Binds R.layout.mobile_track_list_item, whose whole layout is one ShapeTextView, so the root and
 * the name field are the same view object.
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

public final class MobileTrackListItemBinding implements ViewBinding {
  @NonNull
  private final ShapeTextView rootView;

  @NonNull
  public final ShapeTextView name;

  private MobileTrackListItemBinding(@NonNull ShapeTextView rootView, @NonNull ShapeTextView name) {
    this.rootView = rootView;
    this.name = name;
  }

  @Override
  @NonNull
  public ShapeTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MobileTrackListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MobileTrackListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mobile_track_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MobileTrackListItemBinding bind(@NonNull View rootView) {
    // The root itself is the only view, so the one check is for a null root rather than a missing
    // child id.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup: the root is cast straight to ShapeTextView, so a root of any other type throws
    // ClassCastException.
    ShapeTextView name = (ShapeTextView) rootView;

    return new MobileTrackListItemBinding((ShapeTextView) rootView, name);
  }
}
