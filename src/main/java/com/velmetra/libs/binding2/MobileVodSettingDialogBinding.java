/*
 * Binds the mobile_vod_setting_dialog layout: a FrameLayout root around a NestedScrollView that
 * holds four setting lists, a handle view and several text buttons. inflate builds the tree and
 * passes it to bind. bind resolves all ten children by id and returns the binding only if every
 * one is present. Otherwise it throws, naming the first absent id. getRoot returns the FrameLayout
 * for use as the dialog's content view.
 */
package com.velmetra.libs.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.tvbox.osc.ui.activity.mobile.view.MobileVodSettingListItemLayout;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;
import com.hlyt.gamehlythz.yscsp.R;

public final class MobileVodSettingDialogBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Four fields share the type MobileVodSettingListItemLayout and are told apart only by id, so
   * each must keep its own id in the layout.
   */
  @NonNull
  public final MobileVodSettingListItemLayout audioEffectSettingList;

  /**
   * A NestedScrollView found under the id bottom_sheet.
   */
  @NonNull
  public final NestedScrollView bottomSheet;

  @NonNull
  public final ShapeTextView endTime;

  @NonNull
  public final MobileVodSettingListItemLayout playerSettingList;

  @NonNull
  public final ShapeTextView refresh;

  @NonNull
  public final ShapeTextView replay;

  @NonNull
  public final MobileVodSettingListItemLayout screenSettingList;

  @NonNull
  public final ShapeView slide;

  @NonNull
  public final MobileVodSettingListItemLayout speedSettingList;

  @NonNull
  public final ShapeTextView startTime;

  public MobileVodSettingDialogBinding(@NonNull FrameLayout rootView,
      @NonNull MobileVodSettingListItemLayout audioEffectSettingList,
      @NonNull NestedScrollView bottomSheet, @NonNull ShapeTextView endTime,
      @NonNull MobileVodSettingListItemLayout playerSettingList, @NonNull ShapeTextView refresh,
      @NonNull ShapeTextView replay, @NonNull MobileVodSettingListItemLayout screenSettingList,
      @NonNull ShapeView slide, @NonNull MobileVodSettingListItemLayout speedSettingList,
      @NonNull ShapeTextView startTime) {
    this.rootView = rootView;
    this.audioEffectSettingList = audioEffectSettingList;
    this.bottomSheet = bottomSheet;
    this.endTime = endTime;
    this.playerSettingList = playerSettingList;
    this.refresh = refresh;
    this.replay = replay;
    this.screenSettingList = screenSettingList;
    this.slide = slide;
    this.speedSettingList = speedSettingList;
    this.startTime = startTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MobileVodSettingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MobileVodSettingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done through addView below, so a null
    // parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.mobile_vod_setting_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MobileVodSettingDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The ten lookups run in the order written, and id is set before each one. If
      // audioEffectSettingList and bottom_sheet resolve but endTime does not, the block exits with
      // id = R.id.endTime, and the seven later ids go unchecked.
      id = R.id.audioEffectSettingList;
      MobileVodSettingListItemLayout audioEffectSettingList = ViewBindings.findChildViewById(rootView, id);
      if (audioEffectSettingList == null) {
        break missingId;
      }

      id = R.id.bottom_sheet;
      NestedScrollView bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.endTime;
      ShapeTextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.playerSettingList;
      MobileVodSettingListItemLayout playerSettingList = ViewBindings.findChildViewById(rootView, id);
      if (playerSettingList == null) {
        break missingId;
      }

      id = R.id.refresh;
      ShapeTextView refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.replay;
      ShapeTextView replay = ViewBindings.findChildViewById(rootView, id);
      if (replay == null) {
        break missingId;
      }

      id = R.id.screenSettingList;
      MobileVodSettingListItemLayout screenSettingList = ViewBindings.findChildViewById(rootView, id);
      if (screenSettingList == null) {
        break missingId;
      }

      id = R.id.slide;
      // slide is a plain ShapeView, so any view of that class with this id satisfies the lookup.
      ShapeView slide = ViewBindings.findChildViewById(rootView, id);
      if (slide == null) {
        break missingId;
      }

      id = R.id.speedSettingList;
      MobileVodSettingListItemLayout speedSettingList = ViewBindings.findChildViewById(rootView, id);
      if (speedSettingList == null) {
        break missingId;
      }

      id = R.id.startTime;
      ShapeTextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      // Runs only after all ten lookups succeed. The root must be a FrameLayout, or this cast
      // throws ClassCastException.
      return new MobileVodSettingDialogBinding((FrameLayout) rootView, audioEffectSettingList,
          bottomSheet, endTime, playerSettingList, refresh, replay, screenSettingList, slide,
          speedSettingList, startTime);
    }
    // getResourceName turns the int id into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
