/*
 * Binds a channel name item whose root is a ShapeLinearLayout containing one ShapeTextView,
 * chanelName. inflate builds the tree and calls bind, which looks up that single child directly. A
 * returned binding always holds a non-null chanelName, and a missing view ends in a
 * NullPointerException naming its resource.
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
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

public final class MobileChannelNameItemBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  /**
   * The field is found under the id chanel_name, so both spellings must stay in step with the
   * layout.
   */
  @NonNull
  public final ShapeTextView chanelName;

  private MobileChannelNameItemBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeTextView chanelName) {
    this.rootView = rootView;
    this.chanelName = chanelName;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MobileChannelNameItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MobileChannelNameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself; attaching is a separate addView that needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.mobile_channel_name_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MobileChannelNameItemBinding bind(@NonNull View rootView) {
    ShapeTextView chanelName = ViewBindings.findChildViewById(rootView, R.id.chanel_name);
    if (chanelName == null) {
      String missingId = rootView.getResources().getResourceName(R.id.chanel_name);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the layout's root element to be a ShapeLinearLayout.
    return new MobileChannelNameItemBinding((ShapeLinearLayout) rootView, chanelName);
  }
}
