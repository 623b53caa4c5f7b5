/*
 * Binds the update dialog layout R.layout.mobile_update_dialog: inflate builds the FrameLayout
 * tree and bind resolves seven required children, from the close and confirm buttons to the tips
 * text, title and background image, before any instance exists. Because all fields are final and
 * checked in bind, a caller holding this object can use every view without null checks; a layout
 * missing any of them fails at bind time instead.
 */
package com.github.tvbox.osc.databinding;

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
import com.github.tvbox.osc.R;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

public final class MobileUpdateDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DrawableTextView closeBtn;

  @NonNull
  public final ShapeTextView confirmButton;

  @NonNull
  public final ShapeLinearLayout contentContainer;

  @NonNull
  public final ShapeTextView liuliangka;

  @NonNull
  public final ShapeTextView tipsView;

  @NonNull
  public final ShapeTextView title;

  @NonNull
  public final AppCompatImageView updateBg;

  /**
   * Takes the already-resolved views in the same order bind finds them; field names follow the
   * view ids, with confirm_button becoming confirmButton.
   */
  private MobileUpdateDialogBinding(@NonNull FrameLayout rootView,
      @NonNull DrawableTextView closeBtn, @NonNull ShapeTextView confirmButton,
      @NonNull ShapeLinearLayout contentContainer, @NonNull ShapeTextView liuliangka,
      @NonNull ShapeTextView tipsView, @NonNull ShapeTextView title,
      @NonNull AppCompatImageView updateBg) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.confirmButton = confirmButton;
    this.contentContainer = contentContainer;
    this.liuliangka = liuliangka;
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
  public static MobileUpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is inflated detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MobileUpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the inflater from attaching; attaching is done separately below only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.mobile_update_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MobileUpdateDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    missingId: {
      // Seven lookups run in the order closeBtn, confirm_button, contentContainer, liuliangka,
      // tipsView, title, updateBg; the id of the first null one is what the error reports.
      id = R.id.closeBtn;
      DrawableTextView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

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

      id = R.id.liuliangka;
      ShapeTextView liuliangka = ViewBindings.findChildViewById(rootView, id);
      if (liuliangka == null) {
        break missingId;
      }

      id = R.id.tipsView;
      ShapeTextView tipsView = ViewBindings.findChildViewById(rootView, id);
      if (tipsView == null) {
        break missingId;
      }

      id = R.id.title;
      ShapeTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.updateBg;
      AppCompatImageView updateBg = ViewBindings.findChildViewById(rootView, id);
      if (updateBg == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the root must be a FrameLayout for the cast
      // to hold.
      return new MobileUpdateDialogBinding((FrameLayout) rootView, closeBtn, confirmButton,
          contentContainer, liuliangka, tipsView, title, updateBg);
    }
    // For example, if only tipsView is absent the break leaves R.id.tipsView in id and the message
    // carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
