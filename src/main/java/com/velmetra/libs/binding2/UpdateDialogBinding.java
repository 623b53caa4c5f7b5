/*
 * Binds the six required children of the mobile_update_dialog layout, a FrameLayout root holding a
 * close control, a confirm button, a content container, a tips view, a title and a background
 * image, to final fields. inflate builds the tree and passes its root to bind, which checks the
 * ids in declaration order and constructs the binding only after every check succeeds. The first
 * absent id is turned into a resource name and thrown as a NullPointerException.
 */
package com.velmetra.libs.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flod.drawabletextview.DrawableTextView;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.hlyt.gamehlythz.yscsp.R;

public final class UpdateDialogBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final DrawableTextView closeBtn;

  @NonNull
  public final ShapeTextView confirmButton;

  @NonNull
  public final ShapeLinearLayout contentContainer;

  @NonNull
  public final ShapeTextView tipsView;

  @NonNull
  public final ShapeTextView title;

  @NonNull
  public final AppCompatImageView updateBg;

  public UpdateDialogBinding(@NonNull FrameLayout rootView, @NonNull DrawableTextView closeBtn,
      @NonNull ShapeTextView confirmButton, @NonNull ShapeLinearLayout contentContainer,
      @NonNull ShapeTextView tipsView, @NonNull ShapeTextView title,
      @NonNull AppCompatImageView updateBg) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.confirmButton = confirmButton;
    this.contentContainer = contentContainer;
    this.tipsView = tipsView;
    this.title = title;
    this.updateBg = updateBg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters; when attachToParent is true the root is added
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.mobile_update_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateDialogBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    // Six sequential lookups: for example, with closeBtn and confirm_button found and
    // contentContainer missing, id is R.id.contentContainer at the break.
    missingId: {
      id = R.id.closeBtn;
      DrawableTextView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      // The resource id is confirm_button while the field is confirmButton; renaming either side
      // must keep this mapping.
      id = R.id.confirm_button;
      ShapeTextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.contentContainer;
      ShapeLinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.tipsView;
      ShapeTextView tipsView = ViewBindings.findChildViewById(rootView, id);
      if (tipsView == null) {
        break missingId;
      }

      id = R.id.title;
      // title is requested as a ShapeTextView; a view of an incompatible type under R.id.title
      // fails with ClassCastException at this assignment.
      ShapeTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.updateBg;
      AppCompatImageView updateBg = ViewBindings.findChildViewById(rootView, id);
      if (updateBg == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new UpdateDialogBinding((FrameLayout) rootView, closeBtn, confirmButton,
          contentContainer, tipsView, title, updateBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
