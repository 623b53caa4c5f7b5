/*
 * Binds the player control overlay layout: a FrameLayout root carrying thirty-two required views,
 * one of which is an included layout wrapped in a VodLogicControllerBinding. inflate loads the
 * layout and passes its root to bind. bind looks up each view by ID in the order the fields are
 * declared and builds the nested binding as soon as its container is found. It then passes
 * everything to the constructor, which only stores the references. If any ID is missing, bind
 * throws an exception naming the first one and no holder is created.
 */
package com.velmetra.libs.binding2;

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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.media3.ui.SubtitleView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flod.drawabletextview.DrawableTextView;
import com.github.tvbox.osc.player.controller.RotatingImageView;
import com.github.tvbox.osc.ui.widget.ColorBarVisualizer;
import com.github.ybq.android.spinkit.SpinKitView;
import com.hjq.shape.view.ShapeImageView;
import com.hjq.shape.view.ShapeTextView;
import com.hlyt.gamehlythz.yscsp.R;

import master.flame.danmaku.ui.widget.DanmakuView;

public final class MobileVodControllerBinding implements ViewBinding {
  /**
   * The inflated root itself. Every other field is a view found below it, except
   * logicBtnContainer, which holds a binding object instead of a view.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ColorBarVisualizer audioWaveView;

  @NonNull
  public final ImageView btnPlay;

  @NonNull
  public final DrawableTextView countDown;

  @NonNull
  public final ImageView disableVideoBtn;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final ImageView expand;

  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final ShapeImageView iconDanmuSwitch;

  @NonNull
  public final ShapeImageView iconDlna;

  @NonNull
  public final ShapeImageView iconFloat;

  @NonNull
  public final ShapeImageView iconIntroduce;

  @NonNull
  public final ShapeImageView iconLock;

  @NonNull
  public final ShapeImageView iconPlay;

  @NonNull
  public final ImageView ivBattery;

  @NonNull
  public final LinearLayout leftColumnLayout;

  /**
   * Holds the nested binding that bind builds from the view with ID logicBtnContainer; it is not
   * that view itself.
   */
  @NonNull
  public final VodLogicControllerBinding logicBtnContainer;

  @NonNull
  public final TextView miniProgress;

  @NonNull
  public final RotatingImageView mp3Bg;

  @NonNull
  public final TextView netSpeed;

  @NonNull
  public final LinearLayoutCompat playContainer;

  @NonNull
  public final ShapeImageView playNext;

  @NonNull
  public final ShapeImageView playPre;

  @NonNull
  public final TextView screenSize;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final ShapeTextView speedPlayText;

  @NonNull
  public final SpinKitView spinKit;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final SubtitleView subTitleView;

  @NonNull
  public final TextView time;

  @NonNull
  public final DanmakuView vodDanmuView;

  @NonNull
  public final TextView vodName;

  /**
   * Arguments are matched by position only. Many share a type (eight ShapeImageView, eight
   * TextView, five ImageView), so swapping two of the same type still compiles and silently puts
   * the wrong view in a field.
   */
  public MobileVodControllerBinding(@NonNull FrameLayout rootView,
      @NonNull ColorBarVisualizer audioWaveView, @NonNull ImageView btnPlay,
      @NonNull DrawableTextView countDown, @NonNull ImageView disableVideoBtn,
      @NonNull TextView endTime, @NonNull ImageView expand, @NonNull ImageView iconBack,
      @NonNull ShapeImageView iconDanmuSwitch, @NonNull ShapeImageView iconDlna,
      @NonNull ShapeImageView iconFloat, @NonNull ShapeImageView iconIntroduce,
      @NonNull ShapeImageView iconLock, @NonNull ShapeImageView iconPlay,
      @NonNull ImageView ivBattery, @NonNull LinearLayout leftColumnLayout,
      @NonNull VodLogicControllerBinding logicBtnContainer, @NonNull TextView miniProgress,
      @NonNull RotatingImageView mp3Bg, @NonNull TextView netSpeed,
      @NonNull LinearLayoutCompat playContainer, @NonNull ShapeImageView playNext,
      @NonNull ShapeImageView playPre, @NonNull TextView screenSize, @NonNull SeekBar seekBar,
      @NonNull ShapeTextView speedPlayText, @NonNull SpinKitView spinKit,
      @NonNull TextView startTime, @NonNull TextView statusText, @NonNull SubtitleView subTitleView,
      @NonNull TextView time, @NonNull DanmakuView vodDanmuView, @NonNull TextView vodName) {
    this.rootView = rootView;
    this.audioWaveView = audioWaveView;
    this.btnPlay = btnPlay;
    this.countDown = countDown;
    this.disableVideoBtn = disableVideoBtn;
    this.endTime = endTime;
    this.expand = expand;
    this.iconBack = iconBack;
    this.iconDanmuSwitch = iconDanmuSwitch;
    this.iconDlna = iconDlna;
    this.iconFloat = iconFloat;
    this.iconIntroduce = iconIntroduce;
    this.iconLock = iconLock;
    this.iconPlay = iconPlay;
    this.ivBattery = ivBattery;
    this.leftColumnLayout = leftColumnLayout;
    this.logicBtnContainer = logicBtnContainer;
    this.miniProgress = miniProgress;
    this.mp3Bg = mp3Bg;
    this.netSpeed = netSpeed;
    this.playContainer = playContainer;
    this.playNext = playNext;
    this.playPre = playPre;
    this.screenSize = screenSize;
    this.seekBar = seekBar;
    this.speedPlayText = speedPlayText;
    this.spinKit = spinKit;
    this.startTime = startTime;
    this.statusText = statusText;
    this.subTitleView = subTitleView;
    this.time = time;
    this.vodDanmuView = vodDanmuView;
    this.vodName = vodName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MobileVodControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MobileVodControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the controller root itself; with a parent and
    // attachToParent true, the root is then added to the parent as its last child.
    View root = inflater.inflate(R.layout.mobile_vod_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MobileVodControllerBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break carries the ID of the view that was missing to the
    // code after the block.
    missingId: {
      id = R.id.audioWaveView;
      // The view is returned as the type of the local it is assigned to, so a layout that puts a
      // different class under this ID fails with ClassCastException here instead of being reported
      // as missing.
      ColorBarVisualizer audioWaveView = ViewBindings.findChildViewById(rootView, id);
      if (audioWaveView == null) {
        break missingId;
      }

      id = R.id.btnPlay;
      ImageView btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.countDown;
      DrawableTextView countDown = ViewBindings.findChildViewById(rootView, id);
      if (countDown == null) {
        break missingId;
      }

      id = R.id.disableVideoBtn;
      ImageView disableVideoBtn = ViewBindings.findChildViewById(rootView, id);
      if (disableVideoBtn == null) {
        break missingId;
      }

      id = R.id.endTime;
      TextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.expand;
      ImageView expand = ViewBindings.findChildViewById(rootView, id);
      if (expand == null) {
        break missingId;
      }

      // Several IDs are snake_case while their fields are camelCase (icon_back, icon_dlna,
      // icon_float, icon_lock, iv_battery, play_next, play_pre, spin_kit), so search for the ID,
      // not the field name, when editing the layout.
      id = R.id.icon_back;
      ImageView iconBack = ViewBindings.findChildViewById(rootView, id);
      if (iconBack == null) {
        break missingId;
      }

      id = R.id.iconDanmuSwitch;
      ShapeImageView iconDanmuSwitch = ViewBindings.findChildViewById(rootView, id);
      if (iconDanmuSwitch == null) {
        break missingId;
      }

      id = R.id.icon_dlna;
      ShapeImageView iconDlna = ViewBindings.findChildViewById(rootView, id);
      if (iconDlna == null) {
        break missingId;
      }

      id = R.id.icon_float;
      ShapeImageView iconFloat = ViewBindings.findChildViewById(rootView, id);
      if (iconFloat == null) {
        break missingId;
      }

      id = R.id.iconIntroduce;
      ShapeImageView iconIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (iconIntroduce == null) {
        break missingId;
      }

      id = R.id.icon_lock;
      ShapeImageView iconLock = ViewBindings.findChildViewById(rootView, id);
      if (iconLock == null) {
        break missingId;
      }

      id = R.id.iconPlay;
      ShapeImageView iconPlay = ViewBindings.findChildViewById(rootView, id);
      if (iconPlay == null) {
        break missingId;
      }

      id = R.id.iv_battery;
      ImageView ivBattery = ViewBindings.findChildViewById(rootView, id);
      if (ivBattery == null) {
        break missingId;
      }

      id = R.id.leftColumnLayout;
      LinearLayout leftColumnLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftColumnLayout == null) {
        break missingId;
      }

      id = R.id.logicBtnContainer;
      // Kept as a plain View because the views inside it are bound separately by the next call.
      View logicBtnContainer = ViewBindings.findChildViewById(rootView, id);
      if (logicBtnContainer == null) {
        break missingId;
      }
      // The nested binding is built right away, before the remaining lookups, and id is not
      // updated for the views inside it. Any failure in that call leaves this method directly and
      // is not reported through the missing-ID message below, even if later views here are also
      // missing.
      VodLogicControllerBinding binding_logicBtnContainer = VodLogicControllerBinding.bind(logicBtnContainer);

      id = R.id.miniProgress;
      TextView miniProgress = ViewBindings.findChildViewById(rootView, id);
      if (miniProgress == null) {
        break missingId;
      }

      id = R.id.mp3Bg;
      RotatingImageView mp3Bg = ViewBindings.findChildViewById(rootView, id);
      if (mp3Bg == null) {
        break missingId;
      }

      id = R.id.netSpeed;
      TextView netSpeed = ViewBindings.findChildViewById(rootView, id);
      if (netSpeed == null) {
        break missingId;
      }

      id = R.id.playContainer;
      LinearLayoutCompat playContainer = ViewBindings.findChildViewById(rootView, id);
      if (playContainer == null) {
        break missingId;
      }

      id = R.id.play_next;
      ShapeImageView playNext = ViewBindings.findChildViewById(rootView, id);
      if (playNext == null) {
        break missingId;
      }

      id = R.id.play_pre;
      ShapeImageView playPre = ViewBindings.findChildViewById(rootView, id);
      if (playPre == null) {
        break missingId;
      }

      id = R.id.screenSize;
      TextView screenSize = ViewBindings.findChildViewById(rootView, id);
      if (screenSize == null) {
        break missingId;
      }

      id = R.id.seekBar;
      // The SeekBar is required like the other views; a layout without it fails here, after all
      // the earlier lookups have already run.
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.speedPlayText;
      ShapeTextView speedPlayText = ViewBindings.findChildViewById(rootView, id);
      if (speedPlayText == null) {
        break missingId;
      }

      id = R.id.spin_kit;
      SpinKitView spinKit = ViewBindings.findChildViewById(rootView, id);
      if (spinKit == null) {
        break missingId;
      }

      id = R.id.startTime;
      TextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.subTitleView;
      // The local type is the media3 SubtitleView, so the layout must use that class under this
      // ID.
      SubtitleView subTitleView = ViewBindings.findChildViewById(rootView, id);
      if (subTitleView == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.vodDanmuView;
      DanmakuView vodDanmuView = ViewBindings.findChildViewById(rootView, id);
      if (vodDanmuView == null) {
        break missingId;
      }

      id = R.id.vodName;
      // The last lookup; getting past it means all thirty-two IDs were found and the constructor
      // below runs.
      TextView vodName = ViewBindings.findChildViewById(rootView, id);
      if (vodName == null) {
        break missingId;
      }

      // The nested binding, not the raw view found under logicBtnContainer, goes into that field's
      // slot, between leftColumnLayout and miniProgress.
      return new MobileVodControllerBinding((FrameLayout) rootView, audioWaveView, btnPlay,
          countDown, disableVideoBtn, endTime, expand, iconBack, iconDanmuSwitch, iconDlna,
          iconFloat, iconIntroduce, iconLock, iconPlay, ivBattery, leftColumnLayout,
          binding_logicBtnContainer, miniProgress, mp3Bg, netSpeed, playContainer, playNext, playPre,
          screenSize, seekBar, speedPlayText, spinKit, startTime, statusText, subTitleView, time,
          vodDanmuView, vodName);
    }
    // Example: if spin_kit is absent, id still holds R.id.spin_kit, and the message names that
    // entry even though later views such as startTime were never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
