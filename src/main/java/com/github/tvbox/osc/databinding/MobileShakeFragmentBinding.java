/*
 * Wraps the shake-screen layout and hands its required child views to callers as final fields.
 * Both inflate overloads end in bind, which finds each id under the root, casts the root to
 * DrawerLayout and stops at the first missing view. The contentView field is a nested binding
 * built from the found child, so the card's own views are reached through it.
 */
package com.github.tvbox.osc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.tvbox.osc.R;
import com.google.android.flexbox.FlexboxLayout;

public final class MobileShakeFragmentBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final RandomMovieCardBinding contentView;

  @NonNull
  public final FlexboxLayout filterTags;

  private MobileShakeFragmentBinding(@NonNull DrawerLayout rootView,
      @NonNull RandomMovieCardBinding contentView, @NonNull FlexboxLayout filterTags) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.filterTags = filterTags;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MobileShakeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MobileShakeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only supplies layout params, and attaching is done by
    // hand so bind still gets the inflated root.
    View root = inflater.inflate(R.layout.mobile_shake_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MobileShakeFragmentBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id and report it.
    int id;
    missingId: {
      id = R.id.contentView;
      View contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }
      // The child is wrapped before filterTags is looked up, so the nested bind runs first.
      RandomMovieCardBinding binding_contentView = RandomMovieCardBinding.bind(contentView);

      id = R.id.filterTags;
      FlexboxLayout filterTags = ViewBindings.findChildViewById(rootView, id);
      if (filterTags == null) {
        break missingId;
      }

      // A root that is not a DrawerLayout throws ClassCastException here instead of the
      // missing-view error.
      return new MobileShakeFragmentBinding((DrawerLayout) rootView, binding_contentView,
          filterTags);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
