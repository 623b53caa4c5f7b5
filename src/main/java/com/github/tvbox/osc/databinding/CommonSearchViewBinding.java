/*
 * Gives typed access to the two views of the layout. inflate builds the tree detached, adds it to
 * the parent only when asked, and passes the root to bind. bind returns a binding only when both
 * views are found. Otherwise it throws a NullPointerException naming the missing id.
 */
package com.github.tvbox.osc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.tvbox.osc.R;
import com.hjq.shape.view.ShapeImageView;

/** Holds the clear button and the text field of R.layout.common_search_view. */
public final class CommonSearchViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeImageView clear;

  @NonNull
  public final EditText searchKeyWord;

  private CommonSearchViewBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeImageView clear,
      @NonNull EditText searchKeyWord) {
    this.rootView = rootView;
    this.clear = clear;
    this.searchKeyWord = searchKeyWord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_search_view, parent, false);
    // A true flag with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSearchViewBinding bind(@NonNull View rootView) {
    // Nested checks replace a labelled block. id moves on only after a view is found, so on
    // failure it names the one that was missing.
    int id = R.id.clear;
    ShapeImageView clear = ViewBindings.findChildViewById(rootView, id);
    if (clear != null) {
      id = R.id.searchKeyWord;
      EditText searchKeyWord = ViewBindings.findChildViewById(rootView, id);
      if (searchKeyWord != null) {
        // The cast assumes the layout's root is a ConstraintLayout; another root type throws
        // ClassCastException.
        return new CommonSearchViewBinding((ConstraintLayout) rootView, clear, searchKeyWord);
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
