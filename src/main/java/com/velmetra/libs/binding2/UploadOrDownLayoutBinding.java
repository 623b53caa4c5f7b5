/*
 * Gives typed access to the downLoad and upload LinearLayouts inside the
 * mobile_upload_or_down_layout FrameLayout root. inflate builds the tree and calls bind, which
 * finds both children by id and returns the binding, or throws a NullPointerException naming
 * whichever was missing first.
 */
package com.velmetra.libs.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hlyt.gamehlythz.yscsp.R;

public final class UploadOrDownLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout downLoad;

  @NonNull
  public final LinearLayout upload;

  public UploadOrDownLayoutBinding(@NonNull FrameLayout rootView,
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
  public static UploadOrDownLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UploadOrDownLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attaching below needs a non-null parent.
    View root = inflater.inflate(R.layout.mobile_upload_or_down_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UploadOrDownLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    // downLoad is checked first, so when both children are absent the message names downLoad, not
    // upload.
    missingId: {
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

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new UploadOrDownLayoutBinding((FrameLayout) rootView, downLoad, upload);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
