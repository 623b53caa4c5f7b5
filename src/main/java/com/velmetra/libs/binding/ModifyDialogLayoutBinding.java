/*
 * Gives typed access to the modify_dialog_layout layout: a ShapeLinearLayout root with a confirm
 * button, link and name edit fields and a title text view. inflate builds the tree and passes its
 * root to bind, which looks up confirm, movieLink, movie_name_edit_text and title in that order
 * and builds the binding once all four are found. The first lookup that returns null ends the
 * search, and bind throws a NullPointerException naming that id.
 */
package com.velmetra.libs.binding;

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
  public final ShapeLinearLayout rootView;

  @NonNull
  public final ShapeTextView confirm;

  @NonNull
  public final ShapeEditText movieLink;

  @NonNull
  public final ShapeEditText movieNameEditText;

  @NonNull
  public final TextView title;

  public ModifyDialogLayoutBinding(@NonNull ShapeLinearLayout rootView,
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
    // Passing the parent lets the inflater create layout params for the root from it, while false
    // leaves attaching to the addView call below.
    View root = inflater.inflate(R.layout.modify_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModifyDialogLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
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

      // The underscore id becomes the camel-case field movieNameEditText, while movieLink above
      // keeps its id name as is.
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

      // Reached only when all four children exist; the cast needs a ShapeLinearLayout root or
      // throws ClassCastException.
      return new ModifyDialogLayoutBinding((ShapeLinearLayout) rootView, confirm, movieLink,
          movieNameEditText, title);
    }
    // id names the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
