/*
 * Gives typed access to the views of the layout. It offers a single inflate method, with a parent
 * and an attach flag, and no shortcut without a parent. inflate builds the tree detached and adds
 * it only when asked. bind then checks each required view in turn before building the binding. If
 * a layout edit drops or renames one of these ids, the first bind fails with a
 * NullPointerException naming it.
 */
package com.github.tvbox.osc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.tvbox.osc.R;

/** Binds base_select_dialog_layout, rooted in a FrameLayout. */
public final class BaseSelectDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView localFolder;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final TextView title;

  /**
   * Private, so a binding exists only once bind has found every view.
   */
  private BaseSelectDialogLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView localFolder, @NonNull RecyclerView recyclerView,
      @NonNull TextView rightText, @NonNull TextView title) {
    this.rootView = rootView;
    this.localFolder = localFolder;
    this.recyclerView = recyclerView;
    this.rightText = rightText;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseSelectDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind gets the layout root itself, while the parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.base_select_dialog_layout, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseSelectDialogLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so the error below names the view that was missing.
    int id;
    // A break from this block skips the return and reaches the throw.
    missingId: {
      id = R.id.localFolder;
      AppCompatImageView localFolder = ViewBindings.findChildViewById(rootView, id);
      if (localFolder == null) {
        break missingId;
      }
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      id = R.id.rightText;
      TextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The cast assumes the layout's root is a FrameLayout; another root type throws
      // ClassCastException.
      return new BaseSelectDialogLayoutBinding((FrameLayout) rootView, localFolder, recyclerView,
          rightText, title);
    }
    // getResourceName gives the package:id/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
