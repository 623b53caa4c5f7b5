/*
 * Collects the views of one screen: mostly LinearLayout containers and TextView labels, plus one
 * image view and the FrameLayout root. inflate builds R.layout.mobile_fragment_model_new without
 * attaching it and passes the root to bind. bind runs twenty-three ID lookups in a fixed order and
 * jumps to the throw at the end as soon as one returns null. Otherwise it feeds every view, plus
 * the root, into the private constructor. The root can be reached twice, through getRoot() and
 * through the public rootView field, and both refer to the same object.
 */
package com.github.tvbox.osc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.tvbox.osc.R;

public final class MobileFragmentModelNewBinding implements ViewBinding {
  /**
   * Backs getRoot(). It carries a trailing underscore because the public name rootView is taken by
   * the field below, which holds the same view.
   */
  @NonNull
  private final FrameLayout rootView_;

  @NonNull
  public final TextView blurBg;

  @NonNull
  public final TextView cacheCapText;

  @NonNull
  public final LinearLayout clearData;

  @NonNull
  public final LinearLayout clearInterfaceData;

  @NonNull
  public final LinearLayout defaultMoreStore;

  @NonNull
  public final LinearLayout llBlurBg;

  @NonNull
  public final LinearLayout llDns;

  @NonNull
  public final LinearLayout llImmersiveSwitch;

  @NonNull
  public final LinearLayout llPersonality;

  @NonNull
  public final LinearLayout llPlaySetting;

  @NonNull
  public final LinearLayout llThreadCount;

  @NonNull
  public final LinearLayout llWp;

  @NonNull
  public final LinearLayout moreSource;

  @NonNull
  public final LinearLayout padSetting;

  @NonNull
  public final TextView padSettingTV;

  @NonNull
  public final AppCompatImageView pindaoImage;

  @NonNull
  public final LinearLayout pindaoLL;

  /**
   * Filled from the cast root, not from a lookup, so it is identical to rootView_ and code may use
   * either.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView textImmersiveSwitch;

  @NonNull
  public final TextView tvApi;

  @NonNull
  public final TextView tvDns;

  @NonNull
  public final TextView tvHomeApi;

  @NonNull
  public final TextView tvThreadCount;

  @NonNull
  public final TextView tvMobileLiveSourceUrl;

  /**
   * Many parameters share the types TextView and LinearLayout, so swapping two of them in the call
   * inside bind still compiles and binds the wrong view to a field. The argument list must follow
   * this order exactly.
   */
  private MobileFragmentModelNewBinding(@NonNull FrameLayout rootView_,
      @NonNull TextView blurBg, @NonNull TextView cacheCapText,
      @NonNull LinearLayout clearData, @NonNull LinearLayout clearInterfaceData,
      @NonNull LinearLayout defaultMoreStore, @NonNull LinearLayout llBlurBg,
      @NonNull LinearLayout llDns, @NonNull LinearLayout llImmersiveSwitch,
      @NonNull LinearLayout llPersonality, @NonNull LinearLayout llPlaySetting,
      @NonNull LinearLayout llThreadCount, @NonNull LinearLayout llWp,
      @NonNull LinearLayout moreSource, @NonNull LinearLayout padSetting,
      @NonNull TextView padSettingTV, @NonNull AppCompatImageView pindaoImage,
      @NonNull LinearLayout pindaoLL, @NonNull FrameLayout rootView,
      @NonNull TextView textImmersiveSwitch, @NonNull TextView tvApi, @NonNull TextView tvDns,
      @NonNull TextView tvHomeApi, @NonNull TextView tvThreadCount,
      @NonNull TextView tvMobileLiveSourceUrl) {
    this.rootView_ = rootView_;
    this.blurBg = blurBg;
    this.cacheCapText = cacheCapText;
    this.clearData = clearData;
    this.clearInterfaceData = clearInterfaceData;
    this.defaultMoreStore = defaultMoreStore;
    this.llBlurBg = llBlurBg;
    this.llDns = llDns;
    this.llImmersiveSwitch = llImmersiveSwitch;
    this.llPersonality = llPersonality;
    this.llPlaySetting = llPlaySetting;
    this.llThreadCount = llThreadCount;
    this.llWp = llWp;
    this.moreSource = moreSource;
    this.padSetting = padSetting;
    this.padSettingTV = padSettingTV;
    this.pindaoImage = pindaoImage;
    this.pindaoLL = pindaoLL;
    this.rootView = rootView;
    this.textImmersiveSwitch = textImmersiveSwitch;
    this.tvApi = tvApi;
    this.tvDns = tvDns;
    this.tvHomeApi = tvHomeApi;
    this.tvThreadCount = tvThreadCount;
    this.tvMobileLiveSourceUrl = tvMobileLiveSourceUrl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static MobileFragmentModelNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MobileFragmentModelNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false during inflation, so the returned view is the FrameLayout root that bind
    // casts. With true, LayoutInflater would return the parent instead.
    View root = inflater.inflate(R.layout.mobile_fragment_model_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the inflated layout root: the lookups search beneath it, and it is cast to
   * FrameLayout without a check.
   */
  @NonNull
  public static MobileFragmentModelNewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to report the first missing view ID.
    int id;
    missingId: {
      // id is reassigned before every lookup, so after a break it names exactly the view that was
      // not found.
      id = R.id.blurBg;
      TextView blurBg = ViewBindings.findChildViewById(rootView, id);
      if (blurBg == null) {
        break missingId;
      }

      id = R.id.cacheCapText;
      TextView cacheCapText = ViewBindings.findChildViewById(rootView, id);
      if (cacheCapText == null) {
        break missingId;
      }

      // XML IDs with underscores map to camelCase fields, here clear_data to clearData. The error
      // message uses the XML form.
      id = R.id.clear_data;
      LinearLayout clearData = ViewBindings.findChildViewById(rootView, id);
      if (clearData == null) {
        break missingId;
      }

      id = R.id.clear_interface_data;
      LinearLayout clearInterfaceData = ViewBindings.findChildViewById(rootView, id);
      if (clearInterfaceData == null) {
        break missingId;
      }

      id = R.id.default_more_store;
      LinearLayout defaultMoreStore = ViewBindings.findChildViewById(rootView, id);
      if (defaultMoreStore == null) {
        break missingId;
      }

      id = R.id.llBlurBg;
      LinearLayout llBlurBg = ViewBindings.findChildViewById(rootView, id);
      if (llBlurBg == null) {
        break missingId;
      }

      id = R.id.llDns;
      LinearLayout llDns = ViewBindings.findChildViewById(rootView, id);
      if (llDns == null) {
        break missingId;
      }

      id = R.id.ll_immersive_switch;
      LinearLayout llImmersiveSwitch = ViewBindings.findChildViewById(rootView, id);
      if (llImmersiveSwitch == null) {
        break missingId;
      }

      id = R.id.llPersonality;
      LinearLayout llPersonality = ViewBindings.findChildViewById(rootView, id);
      if (llPersonality == null) {
        break missingId;
      }

      id = R.id.llPlaySetting;
      LinearLayout llPlaySetting = ViewBindings.findChildViewById(rootView, id);
      if (llPlaySetting == null) {
        break missingId;
      }

      id = R.id.llThreadCount;
      LinearLayout llThreadCount = ViewBindings.findChildViewById(rootView, id);
      if (llThreadCount == null) {
        break missingId;
      }

      id = R.id.llWp;
      LinearLayout llWp = ViewBindings.findChildViewById(rootView, id);
      if (llWp == null) {
        break missingId;
      }

      id = R.id.more_source;
      LinearLayout moreSource = ViewBindings.findChildViewById(rootView, id);
      if (moreSource == null) {
        break missingId;
      }

      id = R.id.padSetting;
      LinearLayout padSetting = ViewBindings.findChildViewById(rootView, id);
      if (padSetting == null) {
        break missingId;
      }

      id = R.id.padSettingTV;
      TextView padSettingTV = ViewBindings.findChildViewById(rootView, id);
      if (padSettingTV == null) {
        break missingId;
      }

      id = R.id.pindaoImage;
      // findChildViewById is generic, so a view of another class under this ID fails with
      // ClassCastException on assignment rather than with the missing-view error.
      AppCompatImageView pindaoImage = ViewBindings.findChildViewById(rootView, id);
      if (pindaoImage == null) {
        break missingId;
      }

      id = R.id.pindaoLL;
      LinearLayout pindaoLL = ViewBindings.findChildViewById(rootView, id);
      if (pindaoLL == null) {
        break missingId;
      }

      // The root needs no lookup. If the root is not a FrameLayout, this cast throws
      // ClassCastException instead of the missing-view error. id still holds pindaoLL's value, but
      // it is overwritten before the next break can run.
      FrameLayout rootView_ = (FrameLayout) rootView;

      id = R.id.text_immersive_switch;
      TextView textImmersiveSwitch = ViewBindings.findChildViewById(rootView, id);
      if (textImmersiveSwitch == null) {
        break missingId;
      }

      id = R.id.tvApi;
      TextView tvApi = ViewBindings.findChildViewById(rootView, id);
      if (tvApi == null) {
        break missingId;
      }

      id = R.id.tvDns;
      TextView tvDns = ViewBindings.findChildViewById(rootView, id);
      if (tvDns == null) {
        break missingId;
      }

      id = R.id.tvHomeApi;
      TextView tvHomeApi = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeApi == null) {
        break missingId;
      }

      id = R.id.tvThreadCount;
      TextView tvThreadCount = ViewBindings.findChildViewById(rootView, id);
      if (tvThreadCount == null) {
        break missingId;
      }

      // Last lookup. If only this view is absent, every earlier check passes and the message ends
      // in id/tvMobileLiveSourceUrl.
      id = R.id.tvMobileLiveSourceUrl;
      TextView tvMobileLiveSourceUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileLiveSourceUrl == null) {
        break missingId;
      }

      // The first argument and rootView_ are the same cast object, and they fill both rootView_
      // and the public rootView field.
      return new MobileFragmentModelNewBinding((FrameLayout) rootView, blurBg, cacheCapText,
          clearData, clearInterfaceData, defaultMoreStore, llBlurBg, llDns, llImmersiveSwitch,
          llPersonality, llPlaySetting, llThreadCount, llWp, moreSource, padSetting, padSettingTV,
          pindaoImage, pindaoLL, rootView_, textImmersiveSwitch, tvApi, tvDns, tvHomeApi,
          tvThreadCount, tvMobileLiveSourceUrl);
    }
    // getResourceName renders the stored id as package:type/name. For example, a missing
    // clear_data row yields a message ending in id/clear_data.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
