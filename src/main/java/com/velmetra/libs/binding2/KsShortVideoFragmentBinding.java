/*
 * Binds a short-video fragment layout whose root is a LinearLayout holding a FrameLayout container
 * and a FloatingActionButton. inflate builds the tree and passes it to bind, which finds both
 * children by id and returns the binding, or throws naming the first id that is missing.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.hlyt.gamehlythz.yscsp.R;

public final class KsShortVideoFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FloatingActionButton search;

  public KsShortVideoFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout container, @NonNull FloatingActionButton search) {
    this.rootView = rootView;
    this.container = container;
    this.search = search;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KsShortVideoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KsShortVideoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The fully qualified R here is the same class as the imported R, so the layout and ids come
    // from one resource set.
    View root = inflater.inflate(com.hlyt.gamehlythz.yscsp.R.layout.mobile_ks_short_video_fragment,
        parent, false);
    // A true attachToParent with a null parent would fail at addView, so callers attaching must
    // pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KsShortVideoFragmentBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id still holds the id that was not found, so container is reported before
    // search.
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = com.hlyt.gamehlythz.yscsp.R.id.search;
      FloatingActionButton search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, or it throws ClassCastException.
      return new KsShortVideoFragmentBinding((LinearLayout) rootView, container, search);
    }
    // Converts the stored id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
