/*
 * Binds the dialog_touch_slide_container layout, whose root is a TouchSlideLinearLayout, to typed
 * fields. inflate builds the tree detached, adds it to the parent only on request, then passes the
 * root to bind. bind finds the single FrameLayout child by id and returns a holder of root and
 * child, with the root also exposed as tslLayout.
 */
package com.github.tvbox.osc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.tvbox.osc.R;
import com.github.tvbox.osc.ui.activity.mobile.view.TouchSlideLinearLayout;

public final class DialogTouchSlideContainerBinding implements ViewBinding {
  @NonNull
  private final TouchSlideLinearLayout rootView;

  @NonNull
  public final FrameLayout flBindingContent;

  @NonNull
  public final TouchSlideLinearLayout tslLayout;

  private DialogTouchSlideContainerBinding(@NonNull TouchSlideLinearLayout rootView,
      @NonNull FrameLayout flBindingContent, @NonNull TouchSlideLinearLayout tslLayout) {
    this.rootView = rootView;
    this.flBindingContent = flBindingContent;
    this.tslLayout = tslLayout;
  }

  @Override
  @NonNull
  public TouchSlideLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTouchSlideContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTouchSlideContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so attachToParent true requires a non-null
    // parent; the parent is still given to the inflater so the root gets layout params from it.
    View root = inflater.inflate(R.layout.dialog_touch_slide_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTouchSlideContainerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.flBindingContent;
      FrameLayout flBindingContent = ViewBindings.findChildViewById(rootView, id);
      if (flBindingContent == null) {
        break missingId;
      }

      // The root view itself is what tslLayout exposes, so it is cast rather than searched for
      // among the children; getRoot and tslLayout therefore return the same object.
      TouchSlideLinearLayout tslLayout = (TouchSlideLinearLayout) rootView;

      return new DialogTouchSlideContainerBinding((TouchSlideLinearLayout) rootView,
          flBindingContent, tslLayout);
    }
    // id is assigned only once above, so this message can only name flBindingContent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
