/*
 * Binds the views of common_search_view, an image view named clear and a text input, to typed
 * fields. inflate creates the tree from the layout and passes its root to bind. bind finds both
 * children by id and wraps them together with the root. A missing child stops binding with an
 * exception.
 */
package com.velmetra.libs.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeImageView;
import com.hlyt.gamehlythz.yscsp.R;

public final class CommonSearchViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeImageView clear;

  @NonNull
  public final EditText searchKeyWord;

  public CommonSearchViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeImageView clear, @NonNull EditText searchKeyWord) {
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
  public static CommonSearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView so the same call works with or without a parent. A null parent
    // is allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.common_search_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSearchViewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to report the first missing view.
    int id;
    // Lookups run in field order with clear first, so when both views are missing the error names
    // clear.
    missingId: {
      id = R.id.clear;
      ShapeImageView clear = ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.searchKeyWord;
      EditText searchKeyWord = ViewBindings.findChildViewById(rootView, id);
      if (searchKeyWord == null) {
        break missingId;
      }

      return new CommonSearchViewBinding((ConstraintLayout) rootView, clear, searchKeyWord);
    }
    // getResourceName gives the full package:type/name form, and that text is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
