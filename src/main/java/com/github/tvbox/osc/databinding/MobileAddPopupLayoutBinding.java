/*
 * Binds the add popup layout, a shaped linear root holding two text views. inflate produces the
 * tree, and bind checks for both text views in order. It returns a holder whose fields stay fixed,
 * or throws with the first absent id.
 */
package com.github.tvbox.osc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.tvbox.osc.R;
import com.hjq.shape.layout.ShapeLinearLayout;

public final class MobileAddPopupLayoutBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final TextView addSource;

  @NonNull
  public final TextView scanQRCode;

  /**
   * Only bind calls this, after confirming both text views exist, so the public fields are never
   * null.
   */
  private MobileAddPopupLayoutBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull TextView addSource, @NonNull TextView scanQRCode) {
    this.rootView = rootView;
    this.addSource = addSource;
    this.scanQRCode = scanQRCode;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MobileAddPopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MobileAddPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mobile_add_popup_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MobileAddPopupLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.addSource;
      TextView addSource = ViewBindings.findChildViewById(rootView, id);
      if (addSource == null) {
        break missingId;
      }

      // This lookup runs only when addSource was found; if scanQRCode is then missing, the message
      // names scanQRCode.
      id = R.id.scanQRCode;
      TextView scanQRCode = ViewBindings.findChildViewById(rootView, id);
      if (scanQRCode == null) {
        break missingId;
      }

      // The cast requires the passed root to be a ShapeLinearLayout; a root of another type throws
      // ClassCastException.
      return new MobileAddPopupLayoutBinding((ShapeLinearLayout) rootView, addSource, scanQRCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
