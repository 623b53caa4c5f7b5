/*
 * Binds the mobile_home_fragment layout: a TabLayout, a search ActionBarEx, a
 * FloatingActionButton, a tab image and a ViewPager under a LinearLayout root. The inflate methods
 * inflate without attaching, add the root to the parent when attachToParent is true, and hand it
 * to bind. bind looks the five children up by id in a fixed order and throws NullPointerException
 * with the resource name of the first id it cannot find, so every public field of a built instance
 * is non-null.
 */
package com.github.tvbox.osc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.github.tvbox.osc.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import per.goweii.actionbarex.ActionBarEx;

public final class MobileHomeFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under R.id.magic_indicator and typed as a TabLayout.
   */
  @NonNull
  public final TabLayout magicIndicator;

  @NonNull
  public final ActionBarEx searchActionBar;

  @NonNull
  public final FloatingActionButton speedDial;

  @NonNull
  public final AppCompatImageView tabPop;

  /**
   * The older androidx ViewPager, not ViewPager2.
   */
  @NonNull
  public final ViewPager viewPager;

  private MobileHomeFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout magicIndicator, @NonNull ActionBarEx searchActionBar,
      @NonNull FloatingActionButton speedDial, @NonNull AppCompatImageView tabPop,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.magicIndicator = magicIndicator;
    this.searchActionBar = searchActionBar;
    this.speedDial = speedDial;
    this.tabPop = tabPop;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MobileHomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MobileHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false leaves attaching to the addView below; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.mobile_home_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MobileHomeFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that a break leaves it at the missing id. For example, a
    // layout without tabPop passes the first three lookups and reports R.id.tabPop.
    missingId: {
      id = R.id.magic_indicator;
      TabLayout magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.search_action_bar;
      ActionBarEx searchActionBar = ViewBindings.findChildViewById(rootView, id);
      if (searchActionBar == null) {
        break missingId;
      }

      id = R.id.speedDial;
      FloatingActionButton speedDial = ViewBindings.findChildViewById(rootView, id);
      if (speedDial == null) {
        break missingId;
      }

      id = R.id.tabPop;
      AppCompatImageView tabPop = ViewBindings.findChildViewById(rootView, id);
      if (tabPop == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to pass.
      return new MobileHomeFragmentBinding((LinearLayout) rootView, magicIndicator,
          searchActionBar, speedDial, tabPop, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
