/*
 * Binds the mobile_float_view layout, a ConstraintLayout root holding a ShapeView and three
 * ShapeTextViews named push, quickConnect and top. bind looks up the four children in that order
 * and builds the binding only when every one is found. Otherwise it throws a NullPointerException
 * naming the first missing ID.
 */
package com.github.tvbox.osc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.tvbox.osc.R;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;

public final class MobileFloatViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeView arcorView;

  @NonNull
  public final ShapeTextView push;

  @NonNull
  public final ShapeTextView quickConnect;

  @NonNull
  public final ShapeTextView top;

  /**
   * Private, so a binding exists only after bind has confirmed all four children.
   */
  private MobileFloatViewBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeView arcorView,
      @NonNull ShapeTextView push, @NonNull ShapeTextView quickConnect,
      @NonNull ShapeTextView top) {
    this.rootView = rootView;
    this.arcorView = arcorView;
    this.push = push;
    this.quickConnect = quickConnect;
    this.top = top;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MobileFloatViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MobileFloatViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by the addView call below, so passing true with a null parent is
    // not allowed.
    View root = inflater.inflate(R.layout.mobile_float_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MobileFloatViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Order matters only for the error: with push and top both missing, the message names push.
      id = R.id.arcorView;
      ShapeView arcorView = ViewBindings.findChildViewById(rootView, id);
      if (arcorView == null) {
        break missingId;
      }

      id = R.id.push;
      ShapeTextView push = ViewBindings.findChildViewById(rootView, id);
      if (push == null) {
        break missingId;
      }

      id = R.id.quickConnect;
      ShapeTextView quickConnect = ViewBindings.findChildViewById(rootView, id);
      if (quickConnect == null) {
        break missingId;
      }

      id = R.id.top;
      ShapeTextView top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      // Unchecked cast: a root that is not a ConstraintLayout throws ClassCastException.
      return new MobileFloatViewBinding((ConstraintLayout) rootView, arcorView, push, quickConnect,
          top);
    }
    // Only reached through a break, so id is the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
