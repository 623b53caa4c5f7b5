/*
 * Binds the mobile_vod_logic_controller layout, a horizontal scroll strip of player action labels
 * such as audio track, subtitle track, refresh and replay, to typed fields. It is normally reached
 * through MobileVodControllerBinding.bind, which passes the included container view to bind here.
 * It can also inflate the layout on its own. bind checks each child id in turn and throws if one
 * is absent.
 */
package com.github.tvbox.osc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.tvbox.osc.R;
import com.hjq.shape.view.ShapeTextView;

public final class MobileVodLogicControllerBinding implements ViewBinding {
  @NonNull
  private final HorizontalScrollView rootView;

  @NonNull
  public final TextView audioTrack;

  @NonNull
  public final TextView choosePlay;

  /**
   * Shares its id name with the outer controller's endTime but is typed ShapeTextView here;
   * lookups in this class search only under this container, so they resolve to the views inside
   * it.
   */
  @NonNull
  public final ShapeTextView endTime;

  /**
   * The same object as rootView: the container that the outer binding finds under this id is the
   * root bound here.
   */
  @NonNull
  public final HorizontalScrollView logicBtnContainer;

  @NonNull
  public final TextView player;

  @NonNull
  public final TextView refresh;

  @NonNull
  public final TextView replay;

  @NonNull
  public final TextView setting;

  @NonNull
  public final ShapeTextView startTime;

  @NonNull
  public final TextView subtitleTrack;

  private MobileVodLogicControllerBinding(@NonNull HorizontalScrollView rootView,
      @NonNull TextView audioTrack, @NonNull TextView choosePlay, @NonNull ShapeTextView endTime,
      @NonNull HorizontalScrollView logicBtnContainer, @NonNull TextView player,
      @NonNull TextView refresh, @NonNull TextView replay, @NonNull TextView setting,
      @NonNull ShapeTextView startTime, @NonNull TextView subtitleTrack) {
    this.rootView = rootView;
    this.audioTrack = audioTrack;
    this.choosePlay = choosePlay;
    this.endTime = endTime;
    this.logicBtnContainer = logicBtnContainer;
    this.player = player;
    this.refresh = refresh;
    this.replay = replay;
    this.setting = setting;
    this.startTime = startTime;
    this.subtitleTrack = subtitleTrack;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MobileVodLogicControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MobileVodLogicControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; when attaching is requested it happens through addView, so the binding's
    // root is this strip, not the parent.
    View root = inflater.inflate(R.layout.mobile_vod_logic_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MobileVodLogicControllerBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.audioTrack;
      TextView audioTrack = ViewBindings.findChildViewById(rootView, id);
      if (audioTrack == null) {
        break missingId;
      }

      id = R.id.choose_play;
      TextView choosePlay = ViewBindings.findChildViewById(rootView, id);
      if (choosePlay == null) {
        break missingId;
      }

      id = R.id.endTime;
      ShapeTextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      // Taken from the root directly rather than looked up, because this view is the root and not
      // one of its children.
      HorizontalScrollView logicBtnContainer = (HorizontalScrollView) rootView;

      id = R.id.player;
      TextView player = ViewBindings.findChildViewById(rootView, id);
      if (player == null) {
        break missingId;
      }

      id = R.id.refresh;
      TextView refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.replay;
      TextView replay = ViewBindings.findChildViewById(rootView, id);
      if (replay == null) {
        break missingId;
      }

      id = R.id.setting;
      TextView setting = ViewBindings.findChildViewById(rootView, id);
      if (setting == null) {
        break missingId;
      }

      id = R.id.startTime;
      ShapeTextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.subtitleTrack;
      TextView subtitleTrack = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTrack == null) {
        break missingId;
      }

      return new MobileVodLogicControllerBinding((HorizontalScrollView) rootView, audioTrack,
          choosePlay, endTime, logicBtnContainer, player, refresh, replay, setting, startTime,
          subtitleTrack);
    }
    // Reached only after a break, while id still holds the failing lookup; a missing
    // subtitleTrack, for example, is reported by its resource name rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
