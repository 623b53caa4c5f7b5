/*
 * Holds typed references to the views of a settings pop-up whose root is a NestedScrollView: four
 * DrawableTextView items, a MobileParseView and three MobileVodSettingListItemLayout views. Both
 * inflate overloads build the tree and call bind. bind looks up the eight views in a fixed order
 * and stops at the first one that is missing, throwing a NullPointerException with its resource
 * name. Only after all eight are found does the private constructor store them in final fields, so
 * a returned binding never holds a null view.
 */
package com.github.tvbox.osc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flod.drawabletextview.DrawableTextView;
import com.github.tvbox.osc.R;
import com.github.tvbox.osc.ui.activity.mobile.view.MobileParseView;
import com.github.tvbox.osc.ui.activity.mobile.view.MobileVodSettingListItemLayout;

public final class MobileSettingPopUpBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final DrawableTextView collectBtn;

  @NonNull
  public final DrawableTextView copy;

  @NonNull
  public final DrawableTextView downloadBtn;

  @NonNull
  public final DrawableTextView floatBtn;

  @NonNull
  public final MobileParseView parseLayout;

  @NonNull
  public final MobileVodSettingListItemLayout scaleLayout;

  @NonNull
  public final MobileVodSettingListItemLayout speedPlayLayout;

  @NonNull
  public final MobileVodSettingListItemLayout vodDecodeLayout;

  /**
   * The three MobileVodSettingListItemLayout arguments share one type, so their order, scale then
   * speedPlay then vodDecode, must match the fields; swapping them still compiles but binds the
   * wrong views.
   */
  private MobileSettingPopUpBinding(@NonNull NestedScrollView rootView,
      @NonNull DrawableTextView collectBtn, @NonNull DrawableTextView copy,
      @NonNull DrawableTextView downloadBtn, @NonNull DrawableTextView floatBtn,
      @NonNull MobileParseView parseLayout, @NonNull MobileVodSettingListItemLayout scaleLayout,
      @NonNull MobileVodSettingListItemLayout speedPlayLayout,
      @NonNull MobileVodSettingListItemLayout vodDecodeLayout) {
    this.rootView = rootView;
    this.collectBtn = collectBtn;
    this.copy = copy;
    this.downloadBtn = downloadBtn;
    this.floatBtn = floatBtn;
    this.parseLayout = parseLayout;
    this.scaleLayout = scaleLayout;
    this.speedPlayLayout = speedPlayLayout;
    this.vodDecodeLayout = vodDecodeLayout;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MobileSettingPopUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MobileSettingPopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for the root's layout params; when attachToParent is true the
    // root is added by hand and parent must not be null.
    View root = inflater.inflate(R.layout.mobile_setting_pop_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MobileSettingPopUpBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.collectBtn;
      DrawableTextView collectBtn = ViewBindings.findChildViewById(rootView, id);
      if (collectBtn == null) {
        break missingId;
      }

      id = R.id.copy;
      DrawableTextView copy = ViewBindings.findChildViewById(rootView, id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.downloadBtn;
      DrawableTextView downloadBtn = ViewBindings.findChildViewById(rootView, id);
      if (downloadBtn == null) {
        break missingId;
      }

      id = R.id.floatBtn;
      DrawableTextView floatBtn = ViewBindings.findChildViewById(rootView, id);
      if (floatBtn == null) {
        break missingId;
      }

      id = R.id.parseLayout;
      MobileParseView parseLayout = ViewBindings.findChildViewById(rootView, id);
      if (parseLayout == null) {
        break missingId;
      }

      id = R.id.scaleLayout;
      // scaleLayout, speedPlayLayout and vodDecodeLayout are found by distinct ids, so each field
      // gets its own view even though they share a class.
      MobileVodSettingListItemLayout scaleLayout = ViewBindings.findChildViewById(rootView, id);
      if (scaleLayout == null) {
        break missingId;
      }

      id = R.id.speedPlayLayout;
      MobileVodSettingListItemLayout speedPlayLayout = ViewBindings.findChildViewById(rootView, id);
      if (speedPlayLayout == null) {
        break missingId;
      }

      id = R.id.vodDecodeLayout;
      MobileVodSettingListItemLayout vodDecodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (vodDecodeLayout == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view; the cast throws ClassCastException if
      // the root is not a NestedScrollView.
      return new MobileSettingPopUpBinding((NestedScrollView) rootView, collectBtn, copy,
          downloadBtn, floatBtn, parseLayout, scaleLayout, speedPlayLayout, vodDecodeLayout);
    }
    // When copy and floatBtn are both missing, for instance, id still holds the id for copy
    // because the block broke there first, so copy is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
