package com.velmetra.libs.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hlyt.gamehlythz.yscsp.R;

/**
 * Binding for the mobile_play_setting_fragment layout, with one final reference for each view
 * other code reads. All of them are looked up once in bind, and a root missing any of them fails
 * there, so every field is non-null on a built instance.
 */
public final class PlaySettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView autoFullScreenText;

  @NonNull
  public final TextView cacheSwitch;

  @NonNull
  public final TextView fullscreenStyleText;

  @NonNull
  public final LinearLayout llAutoFullScreen;

  @NonNull
  public final LinearLayout llExoBuffer;

  @NonNull
  public final LinearLayout llExoCache;

  @NonNull
  public final LinearLayout llFullscreenStyle;

  @NonNull
  public final LinearLayout llMediaCodec;

  @NonNull
  public final LinearLayout llMiniProgress;

  @NonNull
  public final LinearLayout llPlay;

  @NonNull
  public final LinearLayout llPlayerSwitch;

  @NonNull
  public final LinearLayout llPreView;

  @NonNull
  public final LinearLayout llRender;

  @NonNull
  public final LinearLayout llScale;

  @NonNull
  public final TextView playerSwitch;

  @NonNull
  public final TextView tvExoBuffer;

  @NonNull
  public final TextView tvMediaCodec;

  @NonNull
  public final TextView tvMiniProgress;

  @NonNull
  public final TextView tvPlay;

  @NonNull
  public final TextView tvPreviewSwitch;

  @NonNull
  public final TextView tvRenderType;

  @NonNull
  public final TextView tvScaleType;

  /**
   * Stores the views as given without checking them. Only bind guarantees they all come from the
   * same inflated root.
   */
  public PlaySettingBinding(@NonNull LinearLayout rootView, @NonNull TextView autoFullScreenText,
      @NonNull TextView cacheSwitch, @NonNull TextView fullscreenStyleText,
      @NonNull LinearLayout llAutoFullScreen, @NonNull LinearLayout llExoBuffer,
      @NonNull LinearLayout llExoCache, @NonNull LinearLayout llFullscreenStyle,
      @NonNull LinearLayout llMediaCodec, @NonNull LinearLayout llMiniProgress,
      @NonNull LinearLayout llPlay, @NonNull LinearLayout llPlayerSwitch,
      @NonNull LinearLayout llPreView, @NonNull LinearLayout llRender, @NonNull LinearLayout llScale,
      @NonNull TextView playerSwitch, @NonNull TextView tvExoBuffer, @NonNull TextView tvMediaCodec,
      @NonNull TextView tvMiniProgress, @NonNull TextView tvPlay,
      @NonNull TextView tvPreviewSwitch, @NonNull TextView tvRenderType,
      @NonNull TextView tvScaleType) {
    this.root = rootView;
    this.autoFullScreenText = autoFullScreenText;
    this.cacheSwitch = cacheSwitch;
    this.fullscreenStyleText = fullscreenStyleText;
    this.llAutoFullScreen = llAutoFullScreen;
    this.llExoBuffer = llExoBuffer;
    this.llExoCache = llExoCache;
    this.llFullscreenStyle = llFullscreenStyle;
    this.llMediaCodec = llMediaCodec;
    this.llMiniProgress = llMiniProgress;
    this.llPlay = llPlay;
    this.llPlayerSwitch = llPlayerSwitch;
    this.llPreView = llPreView;
    this.llRender = llRender;
    this.llScale = llScale;
    this.playerSwitch = playerSwitch;
    this.tvExoBuffer = tvExoBuffer;
    this.tvMediaCodec = tvMediaCodec;
    this.tvMiniProgress = tvMiniProgress;
    this.tvPlay = tvPlay;
    this.tvPreviewSwitch = tvPreviewSwitch;
    this.tvRenderType = tvRenderType;
    this.tvScaleType = tvScaleType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * With no parent, the root's XML layout attributes have nothing to build LayoutParams from, so
   * whoever adds the view must supply them.
   */
  @NonNull
  public static PlaySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach set to false so the returned view is the layout root, not the parent,
   * because bind needs the root. The parent still supplies LayoutParams. When attachToParent is
   * true, parent must be non-null.
   */
  @NonNull
  public static PlaySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mobile_play_setting_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaySettingBinding bind(@NonNull View rootView) {
    // Each step stores its id before the lookup. When a break leaves the labeled block, id
    // therefore names the first view not found, in the order below. The lookups search the root's
    // descendants.
    int id;
    missingId: {
      id = R.id.autoFullScreenText;
      TextView autoFullScreenText = ViewBindings.findChildViewById(rootView, id);
      if (autoFullScreenText == null) {
        break missingId;
      }

      id = R.id.cacheSwitch;
      TextView cacheSwitch = ViewBindings.findChildViewById(rootView, id);
      if (cacheSwitch == null) {
        break missingId;
      }

      id = R.id.fullscreenStyleText;
      TextView fullscreenStyleText = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenStyleText == null) {
        break missingId;
      }

      id = R.id.llAutoFullScreen;
      LinearLayout llAutoFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (llAutoFullScreen == null) {
        break missingId;
      }

      // This resource id is ll_exo_buffer, not llExoBuffer, so a failure here reports
      // ll_exo_buffer.
      id = R.id.ll_exo_buffer;
      LinearLayout llExoBuffer = ViewBindings.findChildViewById(rootView, id);
      if (llExoBuffer == null) {
        break missingId;
      }

      id = R.id.llExoCache;
      LinearLayout llExoCache = ViewBindings.findChildViewById(rootView, id);
      if (llExoCache == null) {
        break missingId;
      }

      id = R.id.llFullscreenStyle;
      LinearLayout llFullscreenStyle = ViewBindings.findChildViewById(rootView, id);
      if (llFullscreenStyle == null) {
        break missingId;
      }

      id = R.id.llMediaCodec;
      LinearLayout llMediaCodec = ViewBindings.findChildViewById(rootView, id);
      if (llMediaCodec == null) {
        break missingId;
      }

      id = R.id.llMiniProgress;
      LinearLayout llMiniProgress = ViewBindings.findChildViewById(rootView, id);
      if (llMiniProgress == null) {
        break missingId;
      }

      id = R.id.llPlay;
      LinearLayout llPlay = ViewBindings.findChildViewById(rootView, id);
      if (llPlay == null) {
        break missingId;
      }

      id = R.id.llPlayerSwitch;
      LinearLayout llPlayerSwitch = ViewBindings.findChildViewById(rootView, id);
      if (llPlayerSwitch == null) {
        break missingId;
      }

      id = R.id.llPreView;
      LinearLayout llPreView = ViewBindings.findChildViewById(rootView, id);
      if (llPreView == null) {
        break missingId;
      }

      id = R.id.llRender;
      LinearLayout llRender = ViewBindings.findChildViewById(rootView, id);
      if (llRender == null) {
        break missingId;
      }

      id = R.id.llScale;
      LinearLayout llScale = ViewBindings.findChildViewById(rootView, id);
      if (llScale == null) {
        break missingId;
      }

      id = R.id.playerSwitch;
      TextView playerSwitch = ViewBindings.findChildViewById(rootView, id);
      if (playerSwitch == null) {
        break missingId;
      }

      id = R.id.tvExoBuffer;
      TextView tvExoBuffer = ViewBindings.findChildViewById(rootView, id);
      if (tvExoBuffer == null) {
        break missingId;
      }

      id = R.id.tvMediaCodec;
      TextView tvMediaCodec = ViewBindings.findChildViewById(rootView, id);
      if (tvMediaCodec == null) {
        break missingId;
      }

      id = R.id.tvMiniProgress;
      TextView tvMiniProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvMiniProgress == null) {
        break missingId;
      }

      id = R.id.tvPlay;
      TextView tvPlay = ViewBindings.findChildViewById(rootView, id);
      if (tvPlay == null) {
        break missingId;
      }

      id = R.id.tvPreviewSwitch;
      TextView tvPreviewSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviewSwitch == null) {
        break missingId;
      }

      id = R.id.tvRenderType;
      TextView tvRenderType = ViewBindings.findChildViewById(rootView, id);
      if (tvRenderType == null) {
        break missingId;
      }

      id = R.id.tvScaleType;
      TextView tvScaleType = ViewBindings.findChildViewById(rootView, id);
      if (tvScaleType == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. Any other root type throws ClassCastException, and
      // it does so only after every lookup has succeeded.
      return new PlaySettingBinding((LinearLayout) rootView, autoFullScreenText, cacheSwitch,
          fullscreenStyleText, llAutoFullScreen, llExoBuffer, llExoCache, llFullscreenStyle,
          llMediaCodec, llMiniProgress, llPlay, llPlayerSwitch, llPreView, llRender, llScale,
          playerSwitch, tvExoBuffer, tvMediaCodec, tvMiniProgress, tvPlay, tvPreviewSwitch,
          tvRenderType, tvScaleType);
    }
    // Reached only through a break. getResourceName turns the numeric id into a readable name for
    // the message. The exception type is NullPointerException even though nothing null is
    // dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
