/*
 * Binds the fast search screen layout: a FrameLayout root that holds a loading overlay and an
 * included content section with its own nested binding. inflate produces the root and delegates to
 * bind. bind checks both children by ID and builds the nested MobileFastSearchContentLayoutBinding
 * from the included view's own subtree.
 */
package com.github.tvbox.osc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.tvbox.osc.R;

public final class MobileFragmentFastSearchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout loadingLayout;

  @NonNull
  public final MobileFastSearchContentLayoutBinding searchContentLayout;

  private MobileFragmentFastSearchBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout loadingLayout,
      @NonNull MobileFastSearchContentLayoutBinding searchContentLayout) {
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
  public static MobileFragmentFastSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MobileFragmentFastSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching waits until addView, so bind always receives the layout root that it casts to
    // FrameLayout.
    View root = inflater.inflate(R.layout.mobile_fragment_fast_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MobileFragmentFastSearchBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to report the first missing view ID.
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
      // The included view is bound by its own bind, which checks its inner IDs. A missing inner
      // view throws from there, not through this block's missingId path, so the message names the
      // inner ID.
      MobileFastSearchContentLayoutBinding binding_searchContentLayout = MobileFastSearchContentLayoutBinding.bind(searchContentLayout);

      return new MobileFragmentFastSearchBinding((FrameLayout) rootView, loadingLayout,
          binding_searchContentLayout);
    }
    // id still holds whichever of the two lookups failed, checked in order: loadingLayout first,
    // then searchContentLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
