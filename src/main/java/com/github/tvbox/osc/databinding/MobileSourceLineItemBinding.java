/*
 * Wraps the inflated mobile_source_line_item layout, whose root is a SwipeMenuLayout, and keeps
 * typed references to its delete and sourceName text views. Callers can get an instance in two
 * ways. They can call an inflate overload, which ends in bind. Or they can pass an already
 * inflated view straight to bind. Either way, bind resolves each child once and fails fast if one
 * is absent.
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
import com.hjq.shape.view.ShapeTextView;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

public final class MobileSourceLineItemBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final ShapeTextView delete;

  @NonNull
  public final ShapeTextView sourceName;

  private MobileSourceLineItemBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull ShapeTextView delete, @NonNull ShapeTextView sourceName) {
    this.rootView = rootView;
    this.delete = delete;
    this.sourceName = sourceName;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MobileSourceLineItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MobileSourceLineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root take the parent's layout params without being
    // attached. Attaching happens only below, so a true flag with a null parent throws when
    // addView is called.
    View root = inflater.inflate(R.layout.mobile_source_line_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MobileSourceLineItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first view that
    // was not found. For example, if delete is found but sourceName is not, id ends as
    // R.id.sourceName and the exception below reports that resource name.
    missingId: {
      id = R.id.delete;
      ShapeTextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.sourceName;
      ShapeTextView sourceName = ViewBindings.findChildViewById(rootView, id);
      if (sourceName == null) {
        break missingId;
      }

      return new MobileSourceLineItemBinding((SwipeMenuLayout) rootView, delete, sourceName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
