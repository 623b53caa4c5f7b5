/*
 * Gives the mobile_live_setting_dialog layout a typed view holder: two EPG buttons, the EPG URL
 * field, four MobileVodSettingListItemLayout rows and a slide view, all under a FrameLayout root.
 * Every path through this type's own factories ends in bind, whether via an inflate overload or a
 * direct call on an existing tree. bind either returns a fully populated instance or throws, so an
 * instance it returns never holds a null field.
 */
package com.velmetra.libs.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.tvbox.osc.ui.activity.mobile.view.MobileVodSettingListItemLayout;
import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;
import com.hlyt.gamehlythz.yscsp.R;

public final class LiveSettingDialogBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ShapeTextView btnEpgReset;

  @NonNull
  public final ShapeTextView btnEpgSave;

  @NonNull
  public final ShapeEditText etEpgUrl;

  /**
   * The four setting rows share one type; they are told apart only by the ID each is bound from in
   * bind.
   */
  @NonNull
  public final MobileVodSettingListItemLayout lineSettingList;

  @NonNull
  public final MobileVodSettingListItemLayout overTimeList;

  @NonNull
  public final MobileVodSettingListItemLayout playerSettingList;

  @NonNull
  public final MobileVodSettingListItemLayout screenSettingList;

  @NonNull
  public final ShapeView slideView;

  public LiveSettingDialogBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeTextView btnEpgReset, @NonNull ShapeTextView btnEpgSave,
      @NonNull ShapeEditText etEpgUrl, @NonNull MobileVodSettingListItemLayout lineSettingList,
      @NonNull MobileVodSettingListItemLayout overTimeList,
      @NonNull MobileVodSettingListItemLayout playerSettingList,
      @NonNull MobileVodSettingListItemLayout screenSettingList, @NonNull ShapeView slideView) {
    this.rootView = rootView;
    this.btnEpgReset = btnEpgReset;
    this.btnEpgSave = btnEpgSave;
    this.etEpgUrl = etEpgUrl;
    this.lineSettingList = lineSettingList;
    this.overTimeList = overTimeList;
    this.playerSettingList = playerSettingList;
    this.screenSettingList = screenSettingList;
    this.slideView = slideView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveSettingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveSettingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because true would make inflate return the
    // parent, which bind would then search and cast as if it were this layout's root.
    View root = inflater.inflate(R.layout.mobile_live_setting_dialog, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveSettingDialogBinding bind(@NonNull View rootView) {
    int id;
    // missingId labels the block; a break skips the constructor and falls through to the throw
    // with id left at the failed lookup. E.g. a layout lacking overTimeList passes the first four
    // lookups, breaks at the fifth, and reports overTimeList even if screenSettingList is also
    // absent.
    missingId: {
      id = R.id.btnEpgReset;
      ShapeTextView btnEpgReset = ViewBindings.findChildViewById(rootView, id);
      if (btnEpgReset == null) {
        break missingId;
      }

      id = R.id.btnEpgSave;
      ShapeTextView btnEpgSave = ViewBindings.findChildViewById(rootView, id);
      if (btnEpgSave == null) {
        break missingId;
      }

      id = R.id.etEpgUrl;
      ShapeEditText etEpgUrl = ViewBindings.findChildViewById(rootView, id);
      if (etEpgUrl == null) {
        break missingId;
      }

      id = R.id.lineSettingList;
      // If the view under this ID exists but is not a MobileVodSettingListItemLayout, the
      // assignment throws ClassCastException instead of taking the missing-view path.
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

      // Looked up under ID slide; the search covers only descendants of this root, so a view with
      // the same ID in another layout is never picked up.
      id = R.id.slide;
      ShapeView slideView = ViewBindings.findChildViewById(rootView, id);
      if (slideView == null) {
        break missingId;
      }

      // The root must be a FrameLayout (subclasses included), or this cast throws
      // ClassCastException.
      return new LiveSettingDialogBinding((FrameLayout) rootView, btnEpgReset, btnEpgSave,
          etEpgUrl, lineSettingList, overTimeList, playerSettingList, screenSettingList, slideView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
