package com.velmetra.libs.binding2;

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

import com.github.tvbox.osc.ui.activity.mobile.view.RoundConstraintLayout;
import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;
import com.hlyt.gamehlythz.yscsp.R;

/**
 * Binding for mobile_push_input_dialog with a FrameLayout root. Each of the six child views must
 * be present or bind throws.
 */
public final class PushInputDialogBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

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

  public PushInputDialogBinding(@NonNull FrameLayout rootView, @NonNull ImageView closeBtn,
      @NonNull ShapeTextView confirm, @NonNull RoundConstraintLayout contentLayout,
      @NonNull ShapeEditText etLine, @NonNull AppCompatImageView localFolder,
      @NonNull TextView title) {
    this.root = rootView;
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
    return root;
  }

  @NonNull
  public static PushInputDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PushInputDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the dialog layout root. The parent only supplies
    // LayoutParams until attached below.
    View root = inflater.inflate(R.layout.mobile_push_input_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PushInputDialogBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so the error names the first missing view in this order.
    int id;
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

      // Requires a FrameLayout root, otherwise the cast throws ClassCastException.
      return new PushInputDialogBinding((FrameLayout) rootView, closeBtn, confirm, contentLayout,
          etLine, localFolder, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
