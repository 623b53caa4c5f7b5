/*
 * Wraps the item_title layout in typed fields. Both inflate overloads build the tree and pass it
 * to bind, which looks up the required mainTitle and reuses the root FrameLayout as both rootView
 * and container.
 */
package com.velmetra.libs.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hlyt.gamehlythz.yscsp.R;

public final class ItemTitleBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView mainTitle;

  @NonNull
  public final FrameLayout container;

  public ItemTitleBinding(@NonNull FrameLayout rootView, @NonNull TextView mainTitle,
      @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.mainTitle = mainTitle;
    this.container = container;
  }

  @NonNull
  public static ItemTitleBinding bind(@NonNull View rootView) {
    // A missing mainTitle throws NullPointerException naming its resource id.
    TextView mainTitle = ViewBindings.findChildViewById(rootView, R.id.mainTitle);
    if (mainTitle == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.mainTitle)));
    }

    // The root view doubles as the container.
    FrameLayout container = (FrameLayout) rootView;

    // rootView and container are one object; a root that is not a FrameLayout has already failed
    // at the cast above.
    return new ItemTitleBinding(container, mainTitle, container);
  }

  @NonNull
  public static ItemTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so parent only supplies layout params; with attachToParent true,
    // parent must be non-null and receives the root through addView.
    View root = inflater.inflate(R.layout.item_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
