/*
 * Wraps the views of the mobile_vod_logic_controller layout, whose root is a HorizontalScrollView.
 * Eleven TextView-typed children, two of them ShapeTextViews, are looked up under that root. Both
 * inflate overloads end in bind, which checks the children in a fixed order and reports the first
 * absent id by name. The root itself fills two fields: rootView and contentScrollView refer to the
 * same object, so neither is looked up.
 */
package com.velmetra.libs.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.hlyt.gamehlythz.yscsp.R;

public final class VodLogicControllerBinding implements ViewBinding {
  @NonNull
  public final HorizontalScrollView rootView;

  @NonNull
  public final TextView audioTrackText;

  @NonNull
  public final TextView choosePlayText;

  /**
   * Declared as ShapeTextView, so the view under R.id.endTime must be of that class, not a plain
   * TextView.
   */
  @NonNull
  public final ShapeTextView endTimeText;

  @NonNull
  public final TextView hifiAudioText;

  /**
   * Same object as rootView, set in bind by casting the root rather than by an id lookup.
   */
  @NonNull
  public final HorizontalScrollView contentScrollView;

  @NonNull
  public final TextView playerText;

  @NonNull
  public final TextView refreshText;

  @NonNull
  public final TextView replayText;

  @NonNull
  public final TextView settingText;

  @NonNull
  public final ShapeTextView startTimeText;

  @NonNull
  public final TextView subtitleTrackText;

  @NonNull
  public final TextView videoEnhanceText;

  /**
   * Stores arguments by position, and nine of them share the TextView type, so reordering them
   * silently swaps views. contentScrollView is expected to be the root itself, as bind passes it.
   */
  public VodLogicControllerBinding(@NonNull HorizontalScrollView rootView,
      @NonNull TextView audioTrackText, @NonNull TextView choosePlayText,
      @NonNull ShapeTextView endTimeText, @NonNull TextView hifiAudioText,
      @NonNull HorizontalScrollView contentScrollView, @NonNull TextView playerText,
      @NonNull TextView refreshText, @NonNull TextView replayText, @NonNull TextView settingText,
      @NonNull ShapeTextView startTimeText, @NonNull TextView subtitleTrackText,
      @NonNull TextView videoEnhanceText) {
    this.rootView = rootView;
    this.audioTrackText = audioTrackText;
    this.choosePlayText = choosePlayText;
    this.endTimeText = endTimeText;
    this.hifiAudioText = hifiAudioText;
    this.contentScrollView = contentScrollView;
    this.playerText = playerText;
    this.refreshText = refreshText;
    this.replayText = replayText;
    this.settingText = settingText;
    this.startTimeText = startTimeText;
    this.subtitleTrackText = subtitleTrackText;
    this.videoEnhanceText = videoEnhanceText;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static VodLogicControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VodLogicControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to the parent before bind checks its children, so a failed bind leaves it
    // attached. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.mobile_vod_logic_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VodLogicControllerBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // If R.id.hifi_audio is missing, the first three lookups pass, id holds hifi_audio at the
      // break, and the exception names it.
      id = R.id.audioTrack;
      TextView audioTrackText = ViewBindings.findChildViewById(rootView, id);
      if (audioTrackText == null) {
        break missingId;
      }

      id = R.id.choose_play;
      TextView choosePlayText = ViewBindings.findChildViewById(rootView, id);
      if (choosePlayText == null) {
        break missingId;
      }

      id = R.id.endTime;
      ShapeTextView endTimeText = ViewBindings.findChildViewById(rootView, id);
      if (endTimeText == null) {
        break missingId;
      }

      id = R.id.hifi_audio;
      TextView hifiAudioText = ViewBindings.findChildViewById(rootView, id);
      if (hifiAudioText == null) {
        break missingId;
      }

      // There is no lookup and no change to id here: the root is cast directly. A root that is not
      // a HorizontalScrollView throws ClassCastException at this point, before the remaining
      // lookups, and a later missing view is still reported under its own id.
      HorizontalScrollView contentScrollView = (HorizontalScrollView) rootView;

      id = R.id.player;
      TextView playerText = ViewBindings.findChildViewById(rootView, id);
      if (playerText == null) {
        break missingId;
      }

      id = R.id.refresh;
      TextView refreshText = ViewBindings.findChildViewById(rootView, id);
      if (refreshText == null) {
        break missingId;
      }

      id = R.id.replay;
      TextView replayText = ViewBindings.findChildViewById(rootView, id);
      if (replayText == null) {
        break missingId;
      }

      id = R.id.setting;
      TextView settingText = ViewBindings.findChildViewById(rootView, id);
      if (settingText == null) {
        break missingId;
      }

      id = R.id.startTime;
      ShapeTextView startTimeText = ViewBindings.findChildViewById(rootView, id);
      if (startTimeText == null) {
        break missingId;
      }

      id = R.id.subtitleTrack;
      TextView subtitleTrackText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTrackText == null) {
        break missingId;
      }

      id = R.id.video_enhance;
      TextView videoEnhanceText = ViewBindings.findChildViewById(rootView, id);
      if (videoEnhanceText == null) {
        break missingId;
      }

      // rootView is cast again for the first argument, so it and contentScrollView end up as the
      // same reference.
      return new VodLogicControllerBinding((HorizontalScrollView) rootView, audioTrackText,
          choosePlayText, endTimeText, hifiAudioText, contentScrollView, playerText, refreshText,
          replayText, settingText, startTimeText, subtitleTrackText, videoEnhanceText);
    }
    // id always belongs to the failing lookup and is never left over from the contentScrollView
    // step, which sets none.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
