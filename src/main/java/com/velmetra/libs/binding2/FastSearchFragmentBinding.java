/*
 * Wraps the views of the mobile_fragment_fast_search layout: a loading container and an included
 * search content section, which is held as its own nested binding. Both inflate overloads end in
 * bind. bind checks the two children in order, turns the content view into a
 * MobileFastSearchContentBinding and builds this binding. The first absent id is reported by its
 * resource name.
 */
package com.velmetra.libs.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hlyt.gamehlythz.yscsp.R;

public final class FastSearchFragmentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout loadingLayout;

  @NonNull
  public final MobileFastSearchContentBinding searchContentLayout;

  public FastSearchFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout loadingLayout,
      @NonNull MobileFastSearchContentBinding searchContentLayout) {
    this.rootView = rootView;
    this.loadingLayout = loadingLayout;
    this.searchContentLayout = searchContentLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FastSearchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FastSearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added by addView only after inflation, so a null parent with attachToParent true
    // fails there.
    View root = inflater.inflate(R.layout.mobile_fragment_fast_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FastSearchFragmentBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.loadingLayout;
      FrameLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.searchContentLayout;
      View searchContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchContentLayout == null) {
        break missingId;
      }
      // Exceptions raised while binding the nested content do not go through the missingId block;
      // they leave this method as thrown.
      MobileFastSearchContentBinding binding_searchContentLayout = MobileFastSearchContentBinding.bind(searchContentLayout);

      return new FastSearchFragmentBinding((FrameLayout) rootView, loadingLayout,
          binding_searchContentLayout);
    }
    // Reached only by a break, with id holding the lookup that failed. For example, it holds
    // R.id.searchContentLayout when the loading layout exists but the content section does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
