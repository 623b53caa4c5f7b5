/*
 * Binds the mobile_vod_controller layout to typed fields, so playback controller code can reach
 * its play buttons, seek bar, time labels, danmaku and subtitle views without repeated lookups.
 * Callers either inflate the layout through one of the inflate overloads or hand an already
 * inflated root to bind. Both paths end in bind, which resolves every child id and throws if any
 * is absent. During bind the logicBtnContainer child is wrapped in its own
 * MobileVodLogicControllerBinding, so this binding and the nested one refer to the same view tree.
 * All fields are final and set once in the private constructor.
 */
package com.github.tvbox.osc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.media3.ui.SubtitleView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flod.drawabletextview.DrawableTextView;
import com.github.tvbox.osc.R;
import com.github.ybq.android.spinkit.SpinKitView;
import com.hjq.shape.view.ShapeImageView;
import com.hjq.shape.view.ShapeTextView;

import master.flame.danmaku.ui.widget.DanmakuView;

public final class MobileVodControllerBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the given view to FrameLayout, so a layout whose top
   * element is another type fails there with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnPlay;

  @NonNull
  public final DrawableTextView countDown;

  @NonNull
  public final DanmakuView danmaku;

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

  /**
   * A nested binding rather than a raw view: its buttons are reached as logicBtnContainer.player,
   * logicBtnContainer.setting and so on, and its getRoot returns the container found under
   * R.id.logicBtnContainer.
   */
  @NonNull
  public final MobileVodLogicControllerBinding logicBtnContainer;

  @NonNull
  public final TextView miniProgress;

  @NonNull
  public final AppCompatImageView mp3Bg;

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
  public final TextView vodName;

  /**
   * Private, so every instance comes from bind, which has found each argument in the layout before
   * it is stored here.
   */
  private MobileVodControllerBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnPlay,
      @NonNull DrawableTextView countDown, @NonNull DanmakuView danmaku,
      @NonNull ImageView disableVideoBtn, @NonNull TextView endTime, @NonNull ImageView expand,
      @NonNull ImageView iconBack, @NonNull ShapeImageView iconDanmuSwitch,
      @NonNull ShapeImageView iconDlna, @NonNull ShapeImageView iconFloat,
      @NonNull ShapeImageView iconIntroduce, @NonNull ShapeImageView iconLock,
      @NonNull ShapeImageView iconPlay, @NonNull ImageView ivBattery,
      @NonNull MobileVodLogicControllerBinding logicBtnContainer, @NonNull TextView miniProgress,
      @NonNull AppCompatImageView mp3Bg, @NonNull TextView netSpeed,
      @NonNull LinearLayoutCompat playContainer, @NonNull ShapeImageView playNext,
      @NonNull ShapeImageView playPre, @NonNull TextView screenSize, @NonNull SeekBar seekBar,
      @NonNull ShapeTextView speedPlayText, @NonNull SpinKitView spinKit,
      @NonNull TextView startTime, @NonNull TextView statusText, @NonNull SubtitleView subTitleView,
      @NonNull TextView time, @NonNull TextView vodName) {
    this.rootView = rootView;
    this.btnPlay = btnPlay;
    this.countDown = countDown;
    this.danmaku = danmaku;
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
    this.vodName = vodName;
  }

  /**
   * Returns the FrameLayout itself, which is the view a caller adds to a parent after using the
   * one-argument inflate.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so layout params declared on the root element are not applied until
   * the caller adds the view to a parent.
   */
  @NonNull
  public static MobileVodControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MobileVodControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching is requested, so the parent is still used to build layout
    // params but the inflated view, not the parent, becomes the root; addView below then attaches
    // it.
    View root = inflater.inflate(R.layout.mobile_vod_controller, parent, false);
    // The parent is nullable in the signature, yet with attachToParent true a null parent makes
    // addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves views in a fixed order and returns a fully populated binding, or throws naming the
   * first id that could not be found; it also works on a view inflated elsewhere, as long as its
   * children carry the expected ids.
   */
  @NonNull
  public static MobileVodControllerBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    // id holds the id of the lookup in progress, so when a check breaks out of this block the code
    // after it reports exactly that view; the return at the end of the block is the only exit that
    // produces a binding.
    missingId: {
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

      id = R.id.danmaku;
      DanmakuView danmaku = ViewBindings.findChildViewById(rootView, id);
      if (danmaku == null) {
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

      // Looked up as a plain View because it is passed on to MobileVodLogicControllerBinding.bind,
      // which checks that container's own children; a failure inside that nested bind throws its
      // own exception naming the nested id instead of breaking out here.
      id = R.id.logicBtnContainer;
      View logicBtnContainer = ViewBindings.findChildViewById(rootView, id);
      if (logicBtnContainer == null) {
        break missingId;
      }
      MobileVodLogicControllerBinding binding_logicBtnContainer = MobileVodLogicControllerBinding.bind(logicBtnContainer);

      id = R.id.miniProgress;
      TextView miniProgress = ViewBindings.findChildViewById(rootView, id);
      if (miniProgress == null) {
        break missingId;
      }

      id = R.id.mp3Bg;
      AppCompatImageView mp3Bg = ViewBindings.findChildViewById(rootView, id);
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
      SubtitleView subTitleView = ViewBindings.findChildViewById(rootView, id);
      if (subTitleView == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.vodName;
      TextView vodName = ViewBindings.findChildViewById(rootView, id);
      if (vodName == null) {
        break missingId;
      }

      // Reaching here means all thirty lookups succeeded; the argument order must match the
      // constructor parameters, because many share a type and a swapped pair would still compile.
      return new MobileVodControllerBinding((FrameLayout) rootView, btnPlay, countDown, danmaku,
          disableVideoBtn, endTime, expand, iconBack, iconDanmuSwitch, iconDlna, iconFloat,
          iconIntroduce, iconLock, iconPlay, ivBattery, binding_logicBtnContainer, miniProgress,
          mp3Bg, netSpeed, playContainer, playNext, playPre, screenSize, seekBar, speedPlayText,
          spinKit, startTime, statusText, subTitleView, time, vodName);
    }
    // Turns the numeric id into its resource name, so a missing vodName is reported with a name
    // ending in id/vodName, which can be matched against the layout more easily than the raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
