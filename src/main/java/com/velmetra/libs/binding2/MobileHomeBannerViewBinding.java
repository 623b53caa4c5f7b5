/*
 * Binds mobile_home_banner_view by inflating its content straight into a parent the caller
 * supplies. That parent then serves as the binding's root, and bind looks up the banner pager
 * beneath it.
 */
package com.velmetra.libs.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hlyt.gamehlythz.yscsp.R;
import com.zhpan.bannerview.BannerViewPager;

public final class MobileHomeBannerViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final BannerViewPager bannerView;

  public MobileHomeBannerViewBinding(@NonNull View rootView,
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
    // No overload without a parent exists, because the parent becomes the root. A null parent is
    // rejected here with its name in the message.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the content to parent, which is why parent is bound next.
    inflater.inflate(R.layout.mobile_home_banner_view, parent);
    return bind(parent);
  }

  @NonNull
  public static MobileHomeBannerViewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to report the first missing view.
    int id;
    missingId: {
      id = R.id.bannerView;
      BannerViewPager bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      return new MobileHomeBannerViewBinding(rootView, bannerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
