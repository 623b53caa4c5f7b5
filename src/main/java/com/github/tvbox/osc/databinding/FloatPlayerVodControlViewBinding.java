/*
 * Binds the float_player_vod_control_view layout to typed fields: a FrameLayout root plus
 * twenty-two child views for time, progress, buttons and status text. inflate builds the tree
 * detached, attaches it only when asked, and passes the root to bind. bind looks up each child by
 * id in field order, breaking out at the first absent one to throw with that id's name. Otherwise
 * it hands every view to the constructor. The root appears twice in the holder, once behind
 * getRoot and once as the public rootView field.
 */
package com.github.tvbox.osc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.tvbox.osc.R;
import com.github.tvbox.osc.ui.tv.widget.MarqueeTextView;

public final class FloatPlayerVodControlViewBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same FrameLayout here and to the public rootView field,
   * so both refer to one object.
   */
  @NonNull
  private final FrameLayout rootView_;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final TextView currTime;

  /**
   * Typed only as View, so callers get no widget-specific methods from it without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView playIjk;

  @NonNull
  public final TextView playNext;

  @NonNull
  public final TextView playPlayer;

  @NonNull
  public final TextView playPre;

  @NonNull
  public final TextView playRefresh;

  @NonNull
  public final TextView playScale;

  @NonNull
  public final TextView playSpeed;

  /**
   * Public handle on the root itself, bound to the layout's own id; unlike the other public fields
   * it does not come from a child lookup.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tinyProgress;

  @NonNull
  public final TextView totalTime;

  @NonNull
  public final MarqueeTextView tvInfoName1;

  @NonNull
  public final ImageView tvLock;

  @NonNull
  public final TextView tvNetSpeed;

  @NonNull
  public final LinearLayout tvProgressContainer;

  @NonNull
  public final ImageView tvProgressIcon;

  @NonNull
  public final TextView tvProgressText;

  @NonNull
  public final TextView tvSpeedPlay;

  @NonNull
  public final TextView tvSysTime;

  @NonNull
  public final LinearLayout tvTopLContainer;

  /**
   * The parameter order must match the argument list in bind exactly; fourteen parameters are
   * TextView, so swapped arguments would still compile and bind the wrong views.
   */
  private FloatPlayerVodControlViewBinding(@NonNull FrameLayout rootView_,
      @NonNull LinearLayout bottomContainer, @NonNull TextView currTime, @NonNull View line,
      @NonNull TextView playIjk, @NonNull TextView playNext, @NonNull TextView playPlayer,
      @NonNull TextView playPre, @NonNull TextView playRefresh, @NonNull TextView playScale,
      @NonNull TextView playSpeed, @NonNull FrameLayout rootView, @NonNull SeekBar seekBar,
      @NonNull TextView tinyProgress, @NonNull TextView totalTime,
      @NonNull MarqueeTextView tvInfoName1, @NonNull ImageView tvLock, @NonNull TextView tvNetSpeed,
      @NonNull LinearLayout tvProgressContainer, @NonNull ImageView tvProgressIcon,
      @NonNull TextView tvProgressText, @NonNull TextView tvSpeedPlay, @NonNull TextView tvSysTime,
      @NonNull LinearLayout tvTopLContainer) {
    this.rootView_ = rootView_;
    this.bottomContainer = bottomContainer;
    this.currTime = currTime;
    this.line = line;
    this.playIjk = playIjk;
    this.playNext = playNext;
    this.playPlayer = playPlayer;
    this.playPre = playPre;
    this.playRefresh = playRefresh;
    this.playScale = playScale;
    this.playSpeed = playSpeed;
    this.rootView = rootView;
    this.seekBar = seekBar;
    this.tinyProgress = tinyProgress;
    this.totalTime = totalTime;
    this.tvInfoName1 = tvInfoName1;
    this.tvLock = tvLock;
    this.tvNetSpeed = tvNetSpeed;
    this.tvProgressContainer = tvProgressContainer;
    this.tvProgressIcon = tvProgressIcon;
    this.tvProgressText = tvProgressText;
    this.tvSpeedPlay = tvSpeedPlay;
    this.tvSysTime = tvSysTime;
    this.tvTopLContainer = tvTopLContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FloatPlayerVodControlViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatPlayerVodControlViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only for layout params; attaching is done by addView
    // below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.float_player_vod_control_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatPlayerVodControlViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in field order, so the message names the earliest missing view in that order;
    // with curr_time and tv_lock both absent, id holds R.id.curr_time at the break and tv_lock is
    // never looked up.
    missingId: {
      id = R.id.bottom_container;
      LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.curr_time;
      TextView currTime = ViewBindings.findChildViewById(rootView, id);
      if (currTime == null) {
        break missingId;
      }

      id = R.id.line;
      // Looked up as plain View, so any view type carrying this id is accepted.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.play_ijk;
      TextView playIjk = ViewBindings.findChildViewById(rootView, id);
      if (playIjk == null) {
        break missingId;
      }

      id = R.id.play_next;
      TextView playNext = ViewBindings.findChildViewById(rootView, id);
      if (playNext == null) {
        break missingId;
      }

      id = R.id.play_player;
      TextView playPlayer = ViewBindings.findChildViewById(rootView, id);
      if (playPlayer == null) {
        break missingId;
      }

      id = R.id.play_pre;
      TextView playPre = ViewBindings.findChildViewById(rootView, id);
      if (playPre == null) {
        break missingId;
      }

      id = R.id.play_refresh;
      TextView playRefresh = ViewBindings.findChildViewById(rootView, id);
      if (playRefresh == null) {
        break missingId;
      }

      id = R.id.play_scale;
      TextView playScale = ViewBindings.findChildViewById(rootView, id);
      if (playScale == null) {
        break missingId;
      }

      id = R.id.play_speed;
      TextView playSpeed = ViewBindings.findChildViewById(rootView, id);
      if (playSpeed == null) {
        break missingId;
      }

      // Sits between the play_speed and seekBar lookups in field order; a non-FrameLayout root
      // throws ClassCastException here, before the remaining lookups run.
      FrameLayout rootLayout = (FrameLayout) rootView;

      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tiny_progress;
      TextView tinyProgress = ViewBindings.findChildViewById(rootView, id);
      if (tinyProgress == null) {
        break missingId;
      }

      id = R.id.total_time;
      TextView totalTime = ViewBindings.findChildViewById(rootView, id);
      if (totalTime == null) {
        break missingId;
      }

      id = R.id.tv_info_name1;
      // The assignment casts to MarqueeTextView, so a view with this id of another type throws
      // ClassCastException here rather than reaching the missing-view message.
      MarqueeTextView tvInfoName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoName1 == null) {
        break missingId;
      }

      id = R.id.tv_lock;
      ImageView tvLock = ViewBindings.findChildViewById(rootView, id);
      if (tvLock == null) {
        break missingId;
      }

      id = R.id.tv_net_speed;
      TextView tvNetSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvNetSpeed == null) {
        break missingId;
      }

      id = R.id.tv_progress_container;
      LinearLayout tvProgressContainer = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressContainer == null) {
        break missingId;
      }

      id = R.id.tv_progress_icon;
      ImageView tvProgressIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressIcon == null) {
        break missingId;
      }

      id = R.id.tv_progress_text;
      TextView tvProgressText = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressText == null) {
        break missingId;
      }

      id = R.id.tv_speed_play;
      TextView tvSpeedPlay = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedPlay == null) {
        break missingId;
      }

      id = R.id.tv_sys_time;
      TextView tvSysTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSysTime == null) {
        break missingId;
      }

      id = R.id.tv_top_l_container;
      LinearLayout tvTopLContainer = ViewBindings.findChildViewById(rootView, id);
      if (tvTopLContainer == null) {
        break missingId;
      }

      // rootView and rootLayout are the same object, so the holder's getRoot and its public
      // rootView field both return this FrameLayout.
      return new FloatPlayerVodControlViewBinding((FrameLayout) rootView, bottomContainer, currTime,
          line, playIjk, playNext, playPlayer, playPre, playRefresh, playScale, playSpeed,
          rootLayout, seekBar, tinyProgress, totalTime, tvInfoName1, tvLock, tvNetSpeed,
          tvProgressContainer, tvProgressIcon, tvProgressText, tvSpeedPlay, tvSysTime,
          tvTopLContainer);
    }
    // Any of the twenty-two ids assigned above can arrive here; the break is the only path to this
    // throw, and the return is the only other exit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
