/*
 * Gives typed access to the bottom_sheet_layout layout: a ShapeLinearLayout root with download and
 * play buttons and two edit fields for a link and a name. The inflate overloads build the tree and
 * pass its root to bind, which looks up the four children in a fixed order and only then calls the
 * constructor. Any lookup that returns null ends the search and makes bind throw a
 * NullPointerException carrying that child's resource name.
 */
package com.velmetra.libs.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;
import com.draradex.weblibrary.R;

public final class BottomSheetLayoutBinding implements ViewBinding {
  @NonNull
  public final ShapeLinearLayout rootView;

  @NonNull
  public final ShapeTextView downloadButton;

  @NonNull
  public final ShapeEditText movieLink;

  @NonNull
  public final ShapeEditText movieNameEditText;

  @NonNull
  public final ShapeTextView playButton;

  public BottomSheetLayoutBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeTextView downloadButton, @NonNull ShapeEditText movieLink,
      @NonNull ShapeEditText movieNameEditText, @NonNull ShapeTextView playButton) {
    this.rootView = rootView;
    this.downloadButton = downloadButton;
    this.movieLink = movieLink;
    this.movieNameEditText = movieNameEditText;
    this.playButton = playButton;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): there is no parent to take layout params from,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Ids map to fields by name: download_button becomes downloadButton, movie_name_edit_text
      // becomes movieNameEditText, and movieLink keeps its name.
      id = R.id.download_button;
      ShapeTextView downloadButton = ViewBindings.findChildViewById(rootView, id);
      if (downloadButton == null) {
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

      id = R.id.play_button;
      ShapeTextView playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the root cast fails with ClassCastException
      // if the layout's root is not a ShapeLinearLayout.
      return new BottomSheetLayoutBinding((ShapeLinearLayout) rootView, downloadButton, movieLink,
          movieNameEditText, playButton);
    }
    // At this point id still holds the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
