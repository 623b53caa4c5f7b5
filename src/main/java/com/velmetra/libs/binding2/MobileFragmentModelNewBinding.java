/*
 * Gives typed access to the mobile_fragment_model_new layout: twenty-one child views found by id,
 * plus the FrameLayout root, which is held in two fields. Both inflate overloads build the tree
 * and pass its root to bind. bind looks the children up one by one in a fixed order and either
 * returns a binding with every field set or throws an error naming the first id that was missing.
 * Callers that already hold an inflated view can call bind directly.
 */
package com.velmetra.libs.binding2;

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

import com.hlyt.gamehlythz.yscsp.R;

public final class MobileFragmentModelNewBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; rootFrame refers to this same object.
   */
  @NonNull
  public final FrameLayout rootView;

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
   * Same instance as rootView, taken by casting the root rather than by an id lookup, so it can
   * never be reported as missing.
   */
  @NonNull
  public final FrameLayout rootFrame;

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

  /**
   * Assigns each argument to the field of the same name with no null checks. The argument order
   * must match exactly, because many neighbouring parameters share a type and a swapped pair would
   * still compile.
   */
  public MobileFragmentModelNewBinding(@NonNull FrameLayout rootView,
      @NonNull TextView blurBg, @NonNull TextView cacheCapText, @NonNull LinearLayout clearData,
      @NonNull LinearLayout clearInterfaceData, @NonNull LinearLayout defaultMoreStore,
      @NonNull LinearLayout llBlurBg, @NonNull LinearLayout llDns,
      @NonNull LinearLayout llImmersiveSwitch, @NonNull LinearLayout llPersonality,
      @NonNull LinearLayout llPlaySetting, @NonNull LinearLayout llThreadCount,
      @NonNull LinearLayout moreSource, @NonNull LinearLayout padSetting,
      @NonNull TextView padSettingTV, @NonNull AppCompatImageView pindaoImage,
      @NonNull LinearLayout pindaoLL, @NonNull FrameLayout rootFrame,
      @NonNull TextView textImmersiveSwitch, @NonNull TextView tvApi, @NonNull TextView tvDns,
      @NonNull TextView tvHomeApi, @NonNull TextView tvThreadCount) {
    this.rootView = rootView;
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
    this.moreSource = moreSource;
    this.padSetting = padSetting;
    this.padSettingTV = padSettingTV;
    this.pindaoImage = pindaoImage;
    this.pindaoLL = pindaoLL;
    this.rootFrame = rootFrame;
    this.textImmersiveSwitch = textImmersiveSwitch;
    this.tvApi = tvApi;
    this.tvDns = tvDns;
    this.tvHomeApi = tvHomeApi;
    this.tvThreadCount = tvThreadCount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout parameters from a container and is left
   * unattached.
   */
  @NonNull
  public static MobileFragmentModelNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false so that inflate returns the layout root itself, which bind
   * needs, while parent only supplies layout parameters. The root is then added by hand when
   * asked, which requires a non-null parent.
   */
  @NonNull
  public static MobileFragmentModelNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mobile_fragment_model_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups stop at the first null, so when several views are missing only the earliest in this
   * order is reported. Adding a view to the binding needs a lookup here, a constructor parameter
   * and a field, all kept in the same order.
   */
  @NonNull
  public static MobileFragmentModelNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error below can name the missing view.
    int id;
    missingId: {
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
      AppCompatImageView pindaoImage = ViewBindings.findChildViewById(rootView, id);
      if (pindaoImage == null) {
        break missingId;
      }

      id = R.id.pindaoLL;
      LinearLayout pindaoLL = ViewBindings.findChildViewById(rootView, id);
      if (pindaoLL == null) {
        break missingId;
      }

      // The root itself is not searched for by id. This cast throws ClassCastException if the
      // layout root is not a FrameLayout, and it does so before the remaining lookups run.
      FrameLayout rootFrame = (FrameLayout) rootView;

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

      // Reached only when all twenty-one lookups returned a view; rootView and rootFrame receive
      // the same object.
      return new MobileFragmentModelNewBinding((FrameLayout) rootView, blurBg, cacheCapText,
          clearData, clearInterfaceData, defaultMoreStore, llBlurBg, llDns, llImmersiveSwitch,
          llPersonality, llPlaySetting, llThreadCount, moreSource, padSetting, padSettingTV,
          pindaoImage, pindaoLL, rootFrame, textImmersiveSwitch, tvApi, tvDns, tvHomeApi,
          tvThreadCount);
    }
    // id is the last value assigned before the break. For example, if llDns is absent the lookups
    // stop there and the message names id/llDns, even if later views such as tvDns are also
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
