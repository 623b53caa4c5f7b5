/*
 * Gives typed access to the menu_dialog_layout layout: a ShapeLinearLayout root with close, exit
 * and setting image views and a RecyclerView named rv. inflate builds the tree and passes its root
 * to bind, which looks up close, exit, rv and setting in that order and calls the constructor only
 * after all four are found. If any is absent, bind throws a NullPointerException with the resource
 * name of the first one missing.
 */
package com.velmetra.libs.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.draradex.weblibrary.R;

public final class MenuDialogLayoutBinding implements ViewBinding {
  @NonNull
  public final ShapeLinearLayout rootView;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final AppCompatImageView exit;

  /**
   * Bound from R.id.rv; the field takes the id name unchanged.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final AppCompatImageView setting;

  public MenuDialogLayoutBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull AppCompatImageView close, @NonNull AppCompatImageView exit, @NonNull RecyclerView rv,
      @NonNull AppCompatImageView setting) {
    this.rootView = rootView;
    this.close = close;
    this.exit = exit;
    this.rv = rv;
    this.setting = setting;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is inflated without a parent and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.menu_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuDialogLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.exit;
      AppCompatImageView exit = ViewBindings.findChildViewById(rootView, id);
      if (exit == null) {
        break missingId;
      }

      // Example: if rv and setting are both missing, the search stops here and the message names
      // rv, not setting.
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.setting;
      AppCompatImageView setting = ViewBindings.findChildViewById(rootView, id);
      if (setting == null) {
        break missingId;
      }

      // Requires the root to be a ShapeLinearLayout; otherwise this cast throws
      // ClassCastException.
      return new MenuDialogLayoutBinding((ShapeLinearLayout) rootView, close, exit, rv, setting);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
