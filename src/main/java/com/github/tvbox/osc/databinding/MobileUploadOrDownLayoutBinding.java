/*
 * Binds R.layout.mobile_upload_or_down_layout: inflate creates the FrameLayout tree and bind finds
 * its two LinearLayout children, downLoad and upload, so a screen can wire both through one
 * object.
 */
package com.github.tvbox.osc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.tvbox.osc.R;

public final class MobileUploadOrDownLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout downLoad;

  @NonNull
  public final LinearLayout upload;

  /**
   * Only bind calls this, and only after both children are found, so neither field is ever null.
   */
  private MobileUploadOrDownLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout downLoad, @NonNull LinearLayout upload) {
    this.rootView = rootView;
    this.downLoad = downLoad;
    this.upload = upload;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MobileUploadOrDownLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MobileUploadOrDownLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only for the root's layout params; attaching waits for the
    // attachToParent check.
    View root = inflater.inflate(R.layout.mobile_upload_or_down_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MobileUploadOrDownLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    missingId: {
      // downLoad is checked before upload, so if both are missing the error names downLoad.
      id = R.id.downLoad;
      LinearLayout downLoad = ViewBindings.findChildViewById(rootView, id);
      if (downLoad == null) {
        break missingId;
      }

      id = R.id.upload;
      LinearLayout upload = ViewBindings.findChildViewById(rootView, id);
      if (upload == null) {
        break missingId;
      }

      // The root is cast to FrameLayout and must be one in the layout.
      return new MobileUploadOrDownLayoutBinding((FrameLayout) rootView, downLoad, upload);
    }
    // getResourceName gives the readable name of the failing id for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
