/*
 * Gives typed access to the h5_pop_up layout, a ShapeLinearLayout holding three TextView children:
 * recognizeQR, savePic and share. inflate builds the view tree and passes its root to bind. bind
 * resolves the three children by id in that order and returns a binding only when each is present;
 * otherwise it throws with the missing id's resource name.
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

public final class H5PopUpBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final TextView recognizeQR;

  @NonNull
  public final TextView savePic;

  @NonNull
  public final TextView share;

  private H5PopUpBinding(@NonNull ShapeLinearLayout rootView, @NonNull TextView recognizeQR,
      @NonNull TextView savePic, @NonNull TextView share) {
    this.rootView = rootView;
    this.recognizeQR = recognizeQR;
    this.savePic = savePic;
    this.share = share;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static H5PopUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static H5PopUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches, so the returned view is the popup root itself; when attaching
    // is asked for, addView does it just after.
    View root = inflater.inflate(R.layout.h5_pop_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static H5PopUpBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.recognizeQR;
      TextView recognizeQR = ViewBindings.findChildViewById(rootView, id);
      if (recognizeQR == null) {
        break missingId;
      }

      id = R.id.savePic;
      TextView savePic = ViewBindings.findChildViewById(rootView, id);
      if (savePic == null) {
        break missingId;
      }

      id = R.id.share;
      TextView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the cast requires the layout root to be a
      // ShapeLinearLayout.
      return new H5PopUpBinding((ShapeLinearLayout) rootView, recognizeQR, savePic, share);
    }
    // Turns the failing numeric id back into its full resource name, so a missing share yields a
    // message ending in the resource name of R.id.share.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
