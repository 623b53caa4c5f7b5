/*
 * Wraps the source input dialog: a FrameLayout root around a RoundConstraintLayout holding a
 * title, two ShapeEditText fields, a confirm view, a close icon and a local-folder icon. inflate
 * builds the tree and bind fetches seven required views in declaration order, so the exception for
 * an incomplete layout names the earliest absent id. The root is kept private and reached through
 * getRoot, while the children are public final fields.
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

public final class MobileSourceInputDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final ShapeTextView confirm;

  /**
   * The inner container; its children are still found from the FrameLayout root, since the lookup
   * searches all descendants.
   */
  @NonNull
  public final RoundConstraintLayout contentLayout;

  @NonNull
  public final ShapeEditText etLine;

  @NonNull
  public final ShapeEditText etName;

  /**
   * Typed as AppCompatImageView while closeBtn is a plain ImageView, so each id must resolve to a
   * view of the matching class.
   */
  @NonNull
  public final AppCompatImageView localFolder;

  @NonNull
  public final TextView title;

  private MobileSourceInputDialogBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView closeBtn, @NonNull ShapeTextView confirm,
      @NonNull RoundConstraintLayout contentLayout, @NonNull ShapeEditText etLine,
      @NonNull ShapeEditText etName, @NonNull AppCompatImageView localFolder,
      @NonNull TextView title) {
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
  public static MobileSourceInputDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout attributes get no LayoutParams until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MobileSourceInputDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mobile_source_input_dialog, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MobileSourceInputDialogBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id and report it.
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

      // etLine is checked before etName, so a layout lacking both reports etLine.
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

      // Reached only after all seven lookups succeed; the FrameLayout cast fails if the root is
      // another type.
      return new MobileSourceInputDialogBinding((FrameLayout) rootView, closeBtn, confirm,
          contentLayout, etLine, etName, localFolder, title);
    }
    // Example: if localFolder alone is missing, id holds R.id.localFolder and its full resource
    // name closes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
