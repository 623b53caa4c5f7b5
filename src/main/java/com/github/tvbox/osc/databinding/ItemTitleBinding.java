/*
 * Binds item_title, a FrameLayout holding a TextView, mainTitle. bind finds mainTitle by id and
 * fails with its resource name if it is absent. The root FrameLayout is exposed twice: through
 * getRoot and as the public field root.
 */
package com.github.tvbox.osc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.tvbox.osc.R;

public final class ItemTitleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView mainTitle;

  /**
   * Same object as rootView; it is public so callers can reach the container without calling
   * getRoot.
   */
  @NonNull
  public final FrameLayout root;

  private ItemTitleBinding(@NonNull FrameLayout rootView, @NonNull TextView mainTitle,
      @NonNull FrameLayout root) {
    this.rootView = rootView;
    this.mainTitle = mainTitle;
    this.root = root;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This local root is the freshly inflated view; it is not the root field until bind stores it.
    View root = inflater.inflate(R.layout.item_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTitleBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.mainTitle;
      // Only mainTitle needs a lookup; the frame itself is the root and is taken by the cast
      // below.
      TextView mainTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainTitle == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws a ClassCastException here.
      FrameLayout root = (FrameLayout) rootView;

      return new ItemTitleBinding((FrameLayout) rootView, mainTitle, root);
    }
    // For a missing mainTitle, the message ends with the resource name of R.id.mainTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
