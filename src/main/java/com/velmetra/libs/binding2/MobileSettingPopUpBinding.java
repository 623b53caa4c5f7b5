/*
 * Binds the views of mobile_setting_pop_up, a NestedScrollView holding list-item rows, a
 * MobileParseView and four DrawableTextViews, to typed fields. inflate builds the tree from the
 * layout and passes its root to bind. bind checks nine child views in a fixed order and builds the
 * holder only once all of them are found. The first absent view ends the search and its id goes
 * into the exception message, so later views are never checked. All fields are final and are set
 * once by the constructor.
 */
package com.velmetra.libs.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flod.drawabletextview.DrawableTextView;
import com.github.tvbox.osc.ui.activity.mobile.view.MobileParseView;
import com.github.tvbox.osc.ui.activity.mobile.view.MobileVodSettingListItemLayout;
import com.hlyt.gamehlythz.yscsp.R;

public final class MobileSettingPopUpBinding implements ViewBinding {
  /**
   * bind casts the root to NestedScrollView, so the layout's top element must be of that type.
   */
  @NonNull
  public final NestedScrollView rootView;

  /**
   * Four fields share the MobileVodSettingListItemLayout type, and each is bound only by its own
   * id. If two of these ids were swapped in the layout, bind would still succeed, but each field
   * would hold the other row.
   */
  @NonNull
  public final MobileVodSettingListItemLayout audioEffectLayout;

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

  public MobileSettingPopUpBinding(@NonNull NestedScrollView rootView,
      @NonNull MobileVodSettingListItemLayout audioEffectLayout,
      @NonNull DrawableTextView collectBtn, @NonNull DrawableTextView copy,
      @NonNull DrawableTextView downloadBtn, @NonNull DrawableTextView floatBtn,
      @NonNull MobileParseView parseLayout,
      @NonNull MobileVodSettingListItemLayout scaleLayout,
      @NonNull MobileVodSettingListItemLayout speedPlayLayout,
      @NonNull MobileVodSettingListItemLayout vodDecodeLayout) {
    this.rootView = rootView;
    this.audioEffectLayout = audioEffectLayout;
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
    // The root is inflated detached. When attachToParent is true it is added to parent afterwards,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.mobile_setting_pop_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MobileSettingPopUpBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to report the first missing view.
    int id;
    // Lookups follow field order, from audioEffectLayout through vodDecodeLayout. If copy and
    // floatBtn were both absent, id would be R.id.copy at the break and only copy would be
    // reported.
    missingId: {
      id = R.id.audioEffectLayout;
      MobileVodSettingListItemLayout audioEffectLayout = ViewBindings.findChildViewById(rootView, id);
      if (audioEffectLayout == null) {
        break missingId;
      }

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
      // The generic lookup casts on assignment, so a view of another class under this id throws
      // ClassCastException here rather than breaking out.
      MobileParseView parseLayout = ViewBindings.findChildViewById(rootView, id);
      if (parseLayout == null) {
        break missingId;
      }

      id = R.id.scaleLayout;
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

      // This line is reached only when all nine lookups succeeded. The root cast still throws if
      // the root is not a NestedScrollView.
      return new MobileSettingPopUpBinding((NestedScrollView) rootView, audioEffectLayout,
          collectBtn, copy, downloadBtn, floatBtn, parseLayout, scaleLayout, speedPlayLayout,
          vodDecodeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
