/*
 * Gives typed access to the bookmark_poplayout layout, a ShapeLinearLayout root holding delete and
 * modify text views. inflate creates the tree and passes its root to bind. bind finds delete, then
 * modify, and builds the binding from the root and both children, or throws a NullPointerException
 * naming the first id it could not find.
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
import com.draradex.weblibrary.R;

public final class BookmarkPopLayoutBinding implements ViewBinding {
  @NonNull
  public final ShapeLinearLayout rootView;

  @NonNull
  public final TextView delete;

  @NonNull
  public final TextView modify;

  public BookmarkPopLayoutBinding(@NonNull ShapeLinearLayout rootView, @NonNull TextView delete,
      @NonNull TextView modify) {
    this.rootView = rootView;
    this.delete = delete;
    this.modify = modify;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    // Returns the same root instance that was inflated or bound, typed as ShapeLinearLayout rather
    // than View.
    return rootView;
  }

  @NonNull
  public static BookmarkPopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookmarkPopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument only supplies layout params here; the root joins the parent solely
    // through addView when attachToParent is true.
    View root = inflater.inflate(R.layout.bookmark_poplayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookmarkPopLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.delete;
      TextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.modify;
      TextView modify = ViewBindings.findChildViewById(rootView, id);
      if (modify == null) {
        break missingId;
      }

      // The cast requires a ShapeLinearLayout root.
      return new BookmarkPopLayoutBinding((ShapeLinearLayout) rootView, delete, modify);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
