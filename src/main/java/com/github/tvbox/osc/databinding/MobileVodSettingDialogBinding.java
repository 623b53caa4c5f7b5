/*
 * Binds the mobile_vod_setting_dialog layout to typed fields: a FrameLayout holding a
 * NestedScrollView bottom sheet with player, screen and speed setting lists, plus refresh, replay
 * and start and end time labels. Callers inflate the layout or pass an existing root to bind. bind
 * resolves all nine child views in a fixed order and throws on the first one that is absent. The
 * three setting lists are MobileVodSettingListItemLayout views from the app's UI package, so how
 * they behave is defined in that class, not in this binding.
 */
package com.github.tvbox.osc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.tvbox.osc.R;
import com.github.tvbox.osc.ui.activity.mobile.view.MobileVodSettingListItemLayout;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;

public final class MobileVodSettingDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found by R.id.bottom_sheet; the other lookups search the whole tree under the root, so views
   * nested inside this sheet are still found from the root.
   */
  @NonNull
  public final NestedScrollView bottomSheet;

  @NonNull
  public final ShapeTextView endTime;

  /**
   * Has the same custom type as screenSettingList and speedSettingList, so only the id tells the
   * three apart; ids swapped in the layout would still bind without error.
   */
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

  private MobileVodSettingDialogBinding(@NonNull FrameLayout rootView,
      @NonNull NestedScrollView bottomSheet, @NonNull ShapeTextView endTime,
      @NonNull MobileVodSettingListItemLayout playerSettingList, @NonNull ShapeTextView refresh,
      @NonNull ShapeTextView replay, @NonNull MobileVodSettingListItemLayout screenSettingList,
      @NonNull ShapeView slide, @NonNull MobileVodSettingListItemLayout speedSettingList,
      @NonNull ShapeTextView startTime) {
    this.rootView = rootView;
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
    // Inflated with attachToParent false; passing true with a null parent fails in addView below.
    View root = inflater.inflate(R.layout.mobile_vod_setting_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MobileVodSettingDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    // Each failed check leaves id set to the view being sought, and the code after the block turns
    // that id into the error message.
    missingId: {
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

      // The FrameLayout cast throws ClassCastException if the root is another type, even after all
      // nine children were found.
      return new MobileVodSettingDialogBinding((FrameLayout) rootView, bottomSheet, endTime,
          playerSettingList, refresh, replay, screenSettingList, slide, speedSettingList,
          startTime);
    }
    // Builds the message from the resource name, so a missing slide view is reported by a name
    // ending in id/slide.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
