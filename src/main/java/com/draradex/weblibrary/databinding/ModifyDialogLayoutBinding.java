/*
 * Binds the views of the modify_dialog_layout resource to typed fields, so callers reach the
 * confirm button, the two edit fields and the title without repeated lookups. Either inflate
 * overload builds the view tree and hands its root to bind. bind looks up each child by id in a
 * fixed order and fails fast on the first one it cannot find. The resulting object only holds
 * references and does no further work.
 */
package com.draradex.weblibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;
import com.draradex.weblibrary.R;

public final class ModifyDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ShapeTextView confirm;

  @NonNull
  public final ShapeEditText movieLink;

  @NonNull
  public final ShapeEditText movieNameEditText;

  @NonNull
  public final TextView title;

  private ModifyDialogLayoutBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeTextView confirm, @NonNull ShapeEditText movieLink,
      @NonNull ShapeEditText movieNameEditText, @NonNull TextView title) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.movieLink = movieLink;
    this.movieNameEditText = movieNameEditText;
    this.title = title;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModifyDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModifyDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it, and attaching
    // happens separately below. A null parent is therefore fine when attachToParent is false, but
    // would fail at addView when it is true.
    View root = inflater.inflate(R.layout.modify_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModifyDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching. Breaking out of this block therefore
    // leaves id naming the first view that was not found, and the code after the block can report
    // it.
    missingId: {
      id = R.id.confirm;
      ShapeTextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.movieLink;
      ShapeEditText movieLink = ViewBindings.findChildViewById(rootView, id);
      if (movieLink == null) {
        break missingId;
      }

      id = R.id.movie_name_edit_text;
      ShapeEditText movieNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (movieNameEditText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ModifyDialogLayoutBinding((ShapeLinearLayout) rootView, confirm, movieLink,
          movieNameEditText, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
