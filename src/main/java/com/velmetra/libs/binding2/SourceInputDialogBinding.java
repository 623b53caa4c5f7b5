/*
 * Binds the source-input dialog layout, a FrameLayout root containing a RoundConstraintLayout
 * content panel with two ShapeEditText fields, a confirm ShapeTextView, a close ImageView, a
 * local-folder image and a title. inflate creates the tree and bind resolves seven child ids in a
 * fixed order. If every lookup succeeds it returns a binding whose fields point into that tree;
 * the first lookup that fails makes it throw a NullPointerException carrying that id's resource
 * name.
 */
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

public final class SourceInputDialogBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final ShapeTextView confirm;

  /**
   * Unlike the root, contentLayout is a child found by its own id, so it is a separate view from
   * rootView.
   */
  @NonNull
  public final RoundConstraintLayout contentLayout;

  @NonNull
  public final ShapeEditText etLine;

  @NonNull
  public final ShapeEditText etName;

  @NonNull
  public final AppCompatImageView localFolder;

  @NonNull
  public final TextView title;

  public SourceInputDialogBinding(@NonNull FrameLayout rootView, @NonNull ImageView closeBtn,
      @NonNull ShapeTextView confirm, @NonNull RoundConstraintLayout contentLayout,
      @NonNull ShapeEditText etLine, @NonNull ShapeEditText etName,
      @NonNull AppCompatImageView localFolder, @NonNull TextView title) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.confirm = confirm;
    this.contentLayout = contentLayout;
    this.etLine = etLine;
    this.etName = etName;
    this.localFolder = localFolder;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SourceInputDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SourceInputDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so attachToParent true needs a non-null parent, while the
    // one-argument overload passes null and false.
    View root = inflater.inflate(R.layout.mobile_source_input_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SourceInputDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id at the view just looked up, so a layout missing both etLine and etName
    // reports etLine, which comes first.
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

      id = R.id.etName;
      ShapeEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      // localFolder must be an AppCompatImageView or a subclass, because the found view is
      // returned as that type.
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

      // Reached only after all seven lookups succeed; the cast requires the root to be a
      // FrameLayout.
      return new SourceInputDialogBinding((FrameLayout) rootView, closeBtn, confirm, contentLayout,
          etLine, etName, localFolder, title);
    }
    // Turns the stored id into a resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
