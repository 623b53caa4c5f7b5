/*
 * Binds the views of base_select_dialog_layout to typed fields. inflate builds the view tree from
 * that layout and hands its root to bind. bind looks up the image view, the list and the two text
 * views by id and returns them in one holder. Callers either inflate a fresh tree or call bind on
 * a tree they already have, and the fields never change after construction.
 */
package com.velmetra.libs.binding2;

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

import com.hlyt.gamehlythz.yscsp.R;

public final class BaseSelectDialogBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView localFolder;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final TextView title;

  public BaseSelectDialogBinding(@NonNull FrameLayout rootView,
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
  public static BaseSelectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseSelectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it. Attaching is done
    // by hand below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.base_select_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseSelectDialogBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to report the first missing view.
    int id;
    // id is reassigned before every lookup, so after a break it names the view that was missing.
    // For example, if localFolder is found but recyclerView is not, the message is built from
    // R.id.recyclerView.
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

      // The cast throws ClassCastException if the root is not a FrameLayout, even when all four
      // children were found.
      return new BaseSelectDialogBinding((FrameLayout) rootView, localFolder, recyclerView,
          rightText, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
