/*
 * Holds typed references to the views of the push-input dialog layout under a FrameLayout root.
 * Either inflate overload builds the tree and hands its root to bind. bind looks up six child
 * views by id and constructs the object only when every one is found; otherwise it throws a
 * NullPointerException with the first missing id's resource name. The fields are assigned once in
 * the private constructor, so one instance wraps one inflated tree.
 */
package com.github.tvbox.osc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.tvbox.osc.R;
import com.github.tvbox.osc.ui.activity.mobile.view.RoundConstraintLayout;
import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;

public final class MobilePushInputDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final ShapeTextView confirm;

  @NonNull
  public final RoundConstraintLayout contentLayout;

  @NonNull
  public final ShapeEditText etLine;

  @NonNull
  public final AppCompatImageView localFolder;

  @NonNull
  public final TextView title;

  private MobilePushInputDialogBinding(@NonNull FrameLayout rootView, @NonNull ImageView closeBtn,
      @NonNull ShapeTextView confirm, @NonNull RoundConstraintLayout contentLayout,
      @NonNull ShapeEditText etLine, @NonNull AppCompatImageView localFolder,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.confirm = confirm;
    this.contentLayout = contentLayout;
    this.etLine = etLine;
    this.localFolder = localFolder;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MobilePushInputDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the layout_ attributes on the layout's root are ignored, since the
    // inflater has no container to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MobilePushInputDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always done separately below, so when attachToParent is true parent must be
    // non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.mobile_push_input_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MobilePushInputDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in field order and the first failure breaks out, so if both closeBtn and title
    // are missing only closeBtn is named.
    missingId: {
      id = R.id.closeBtn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.confirm;
      ShapeTextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      RoundConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.etLine;
      ShapeEditText etLine = ViewBindings.findChildViewById(rootView, id);
      if (etLine == null) {
        break missingId;
      }

      id = R.id.localFolder;
      AppCompatImageView localFolder = ViewBindings.findChildViewById(rootView, id);
      if (localFolder == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a FrameLayout, as when bind is given
      // the root of a different layout.
      return new MobilePushInputDialogBinding((FrameLayout) rootView, closeBtn, confirm,
          contentLayout, etLine, localFolder, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
