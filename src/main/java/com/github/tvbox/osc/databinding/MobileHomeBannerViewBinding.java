/*
 * Binds the mobile_home_banner_view layout, which holds a BannerViewPager. Unlike the other
 * bindings, inflate requires a parent, inflates straight into it and binds the parent itself, so
 * getRoot returns that parent.
 */
package com.github.tvbox.osc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.tvbox.osc.R;
import com.zhpan.bannerview.BannerViewPager;

public final class MobileHomeBannerViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final BannerViewPager bannerView;

  private MobileHomeBannerViewBinding(@NonNull View rootView,
      @NonNull BannerViewPager bannerView) {
    this.rootView = rootView;
    this.bannerView = bannerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MobileHomeBannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent throws here, before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout to parent, and bind then searches parent, so
    // the root is the parent, not a view from the layout.
    inflater.inflate(R.layout.mobile_home_banner_view, parent);
    return bind(parent);
  }

  @NonNull
  public static MobileHomeBannerViewBinding bind(@NonNull View rootView) {
    // Only one view is required, so the id is used directly with no labeled block; if it is
    // absent, the message names R.id.bannerView.
    BannerViewPager bannerView = ViewBindings.findChildViewById(rootView, R.id.bannerView);
    if (bannerView == null) {
      String missingId = rootView.getResources().getResourceName(R.id.bannerView);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new MobileHomeBannerViewBinding(rootView, bannerView);
  }
}
