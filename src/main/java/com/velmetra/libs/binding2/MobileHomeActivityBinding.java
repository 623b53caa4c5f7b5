/*
 * Binds mobile_home_activity, which holds a ViewPager2 and a tab area that carries its own
 * binding. bind finds the pager, then finds the tab's view and wraps it with
 * MobileHomeTabBinding.bind. The returned holder therefore gives typed access to views one level
 * further down. Inflation and the missing-view error work the same way as in the other bindings
 * here.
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
import androidx.viewpager2.widget.ViewPager2;

import com.hlyt.gamehlythz.yscsp.R;

public final class MobileHomeActivityBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final MobileHomeTabBinding homeTab;

  public MobileHomeActivityBinding(@NonNull FrameLayout rootView,
      @NonNull ViewPager2 viewPager, @NonNull MobileHomeTabBinding homeTab) {
    this.rootView = rootView;
    this.viewPager = viewPager;
    this.homeTab = homeTab;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MobileHomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MobileHomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mobile_home_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MobileHomeActivityBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to report the first missing view.
    int id;
    missingId: {
      // The field is called viewPager, but it is looked up by the id activity_viewPager2.
      id = R.id.activity_viewPager2;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.mobile_home_tab;
      // This view is found as a plain View because its children are bound by the nested binding,
      // not here.
      View homeTab = ViewBindings.findChildViewById(rootView, id);
      if (homeTab == null) {
        break missingId;
      }
      // This line runs only after the tab view was found, so the nested bind never receives null.
      MobileHomeTabBinding binding_homeTab = MobileHomeTabBinding.bind(homeTab);

      return new MobileHomeActivityBinding((FrameLayout) rootView, viewPager, binding_homeTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
