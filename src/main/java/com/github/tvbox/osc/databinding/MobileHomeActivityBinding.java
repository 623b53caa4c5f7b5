/*
 * Binds the mobile_home_activity layout, whose FrameLayout root holds a ViewPager2 and an included
 * bottom tab bar. bind finds the ViewPager2, then finds the tab bar's root as a plain View and
 * hands it to MobileHomeTabBinding.bind. The tab bar's own views are therefore reached through the
 * mobileHomeTab field. A missing id at either level ends in NullPointerException naming it.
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
import androidx.viewpager2.widget.ViewPager2;

import com.github.tvbox.osc.R;

public final class MobileHomeActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ViewPager2 activityViewPager2;

  /**
   * Nested binding for the tab bar; its getRoot is the view found under R.id.mobile_home_tab.
   */
  @NonNull
  public final MobileHomeTabBinding mobileHomeTab;

  private MobileHomeActivityBinding(@NonNull FrameLayout rootView,
      @NonNull ViewPager2 activityViewPager2, @NonNull MobileHomeTabBinding mobileHomeTab) {
    this.rootView = rootView;
    this.activityViewPager2 = activityViewPager2;
    this.mobileHomeTab = mobileHomeTab;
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
    int id;
    missingId: {
      id = R.id.activity_viewPager2;
      ViewPager2 activityViewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (activityViewPager2 == null) {
        break missingId;
      }

      id = R.id.mobile_home_tab;
      // Looked up as a plain View because only its id is checked here; its type and children are
      // checked by the nested bind.
      View mobileHomeTab = ViewBindings.findChildViewById(rootView, id);
      if (mobileHomeTab == null) {
        break missingId;
      }
      // A missing view inside the tab bar throws from this call and names the inner id, e.g.
      // R.id.tab_game, not R.id.mobile_home_tab.
      MobileHomeTabBinding binding_mobileHomeTab = MobileHomeTabBinding.bind(mobileHomeTab);

      return new MobileHomeActivityBinding((FrameLayout) rootView, activityViewPager2,
          binding_mobileHomeTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
