/*
 * Binds the player_more_fuc_pop layout, a ConstraintLayout root with eight TextViews, to typed
 * fields. inflate creates the tree and passes its root to bind. bind resolves the eight children
 * in a fixed order, from audio_track_select through title2. The binding is built only when every
 * lookup succeeds. Otherwise bind stops at the first missing id and throws with its resource name,
 * so later views go unchecked.
 */
package com.github.tvbox.osc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.tvbox.osc.R;

public final class PlayerMoreFucPopBinding implements ViewBinding {
  /**
   * Kept private; callers reach the root through getRoot, which returns it typed as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView audioTrackSelect;

  @NonNull
  public final TextView idmDownload;

  @NonNull
  public final TextView landscapePortrait;

  @NonNull
  public final TextView playScale;

  @NonNull
  public final TextView timeShow;

  @NonNull
  public final TextView tinyProgress;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  private PlayerMoreFucPopBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView audioTrackSelect, @NonNull TextView idmDownload,
      @NonNull TextView landscapePortrait, @NonNull TextView playScale,
      @NonNull TextView timeShow, @NonNull TextView tinyProgress, @NonNull TextView title1,
      @NonNull TextView title2) {
    this.rootView = rootView;
    this.audioTrackSelect = audioTrackSelect;
    this.idmDownload = idmDownload;
    this.landscapePortrait = landscapePortrait;
    this.playScale = playScale;
    this.timeShow = timeShow;
    this.tinyProgress = tinyProgress;
    this.title1 = title1;
    this.title2 = title2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerMoreFucPopBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root because no parent is passed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerMoreFucPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. attachToParent adds the root afterwards through
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.player_more_fuc_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerMoreFucPopBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // Ids are snake_case (audio_track_select) and map to camelCase fields (audioTrackSelect).
      id = R.id.audio_track_select;
      TextView audioTrackSelect = ViewBindings.findChildViewById(rootView, id);
      if (audioTrackSelect == null) {
        break missingId;
      }

      id = R.id.idm_download;
      TextView idmDownload = ViewBindings.findChildViewById(rootView, id);
      if (idmDownload == null) {
        break missingId;
      }

      id = R.id.landscape_portrait;
      TextView landscapePortrait = ViewBindings.findChildViewById(rootView, id);
      if (landscapePortrait == null) {
        break missingId;
      }

      id = R.id.play_scale;
      TextView playScale = ViewBindings.findChildViewById(rootView, id);
      if (playScale == null) {
        break missingId;
      }

      id = R.id.time_show;
      TextView timeShow = ViewBindings.findChildViewById(rootView, id);
      if (timeShow == null) {
        break missingId;
      }

      // Example: with time_show present but tiny_progress absent, the block breaks here and the
      // message names tiny_progress; title1 and title2 are never looked up.
      id = R.id.tiny_progress;
      TextView tinyProgress = ViewBindings.findChildViewById(rootView, id);
      if (tinyProgress == null) {
        break missingId;
      }

      id = R.id.title1;
      TextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      // All eight views have been found at this point. The cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new PlayerMoreFucPopBinding((ConstraintLayout) rootView, audioTrackSelect, idmDownload,
          landscapePortrait, playScale, timeShow, tinyProgress, title1, title2);
    }
    // id holds the last id assigned before the break, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
