/*
 * Binds the views of the mobile_live_setting_dialog layout, a FrameLayout root holding four
 * MobileVodSettingListItemLayout children and one ShapeView, to final fields. The inflate methods
 * inflate the layout and hand the root to bind, which looks up each child by ID. bind returns a
 * binding only when all five views exist; otherwise it throws, naming the first missing ID.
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

import com.github.tvbox.osc.R;
import com.github.tvbox.osc.ui.activity.mobile.view.MobileVodSettingListItemLayout;
import com.hjq.shape.view.ShapeView;

public final class MobileLiveSettingDialogBinding implements ViewBinding {
  /**
   * Returned through getRoot as a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MobileVodSettingListItemLayout lineSettingList;

  @NonNull
  public final MobileVodSettingListItemLayout overTimeList;

  @NonNull
  public final MobileVodSettingListItemLayout playerSettingList;

  @NonNull
  public final MobileVodSettingListItemLayout screenSettingList;

  @NonNull
  public final ShapeView slide;

  /**
   * Private, so instances exist only once bind has found all five views.
   */
  private MobileLiveSettingDialogBinding(@NonNull FrameLayout rootView,
      @NonNull MobileVodSettingListItemLayout lineSettingList,
      @NonNull MobileVodSettingListItemLayout overTimeList,
      @NonNull MobileVodSettingListItemLayout playerSettingList,
      @NonNull MobileVodSettingListItemLayout screenSettingList, @NonNull ShapeView slide) {
    this.rootView = rootView;
    this.lineSettingList = lineSettingList;
    this.overTimeList = overTimeList;
    this.playerSettingList = playerSettingList;
    this.screenSettingList = screenSettingList;
    this.slide = slide;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MobileLiveSettingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MobileLiveSettingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the inflated root rather than the parent;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.mobile_live_setting_dialog, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MobileLiveSettingDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view so its ID can be reported.
    int id;
    // id tracks the lookup in progress; for example, if overTimeList is absent, the break leaves
    // id as R.id.overTimeList, and the three later lookups are skipped.
    missingId: {
      id = R.id.lineSettingList;
      MobileVodSettingListItemLayout lineSettingList = ViewBindings.findChildViewById(rootView, id);
      if (lineSettingList == null) {
        break missingId;
      }

      id = R.id.overTimeList;
      MobileVodSettingListItemLayout overTimeList = ViewBindings.findChildViewById(rootView, id);
      if (overTimeList == null) {
        break missingId;
      }

      id = R.id.playerSettingList;
      MobileVodSettingListItemLayout playerSettingList = ViewBindings.findChildViewById(rootView, id);
      if (playerSettingList == null) {
        break missingId;
      }

      id = R.id.screenSettingList;
      MobileVodSettingListItemLayout screenSettingList = ViewBindings.findChildViewById(rootView, id);
      if (screenSettingList == null) {
        break missingId;
      }

      id = R.id.slide;
      ShapeView slide = ViewBindings.findChildViewById(rootView, id);
      if (slide == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; any other root type throws ClassCastException here.
      return new MobileLiveSettingDialogBinding((FrameLayout) rootView, lineSettingList,
          overTimeList, playerSettingList, screenSettingList, slide);
    }
    // The failing ID is turned into its readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
