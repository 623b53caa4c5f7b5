/*
 * Binds the mobile_home_tab layout, a bottom bar whose FrameLayout root holds a tab container, a
 * game tab, four ShapeTextView tabs, and a video image in its own container. An instance is built
 * through inflate, which inflates without attaching, optionally adds the root to the parent and
 * calls bind. It can also be built by calling bind directly on a view found by another binding, as
 * MobileHomeActivityBinding does. bind checks the eight children in a fixed order and throws
 * NullPointerException naming the first missing id.
 */
package com.github.tvbox.osc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flod.drawabletextview.DrawableTextView;
import com.github.tvbox.osc.R;
import com.hjq.shape.view.ShapeTextView;

public final class MobileHomeTabBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView; bind casts the root for it instead of looking it up.
   */
  @NonNull
  public final FrameLayout bottomBarRoot;

  @NonNull
  public final LinearLayout tabContainer;

  @NonNull
  public final DrawableTextView tabGame;

  @NonNull
  public final ShapeTextView tabHistory;

  @NonNull
  public final ShapeTextView tabHome;

  @NonNull
  public final ShapeTextView tabLive;

  @NonNull
  public final ShapeTextView tabSetting;

  @NonNull
  public final AppCompatImageView tabVideo;

  @NonNull
  public final LinearLayout tabVideoContainer;

  private MobileHomeTabBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout bottomBarRoot,
      @NonNull LinearLayout tabContainer, @NonNull DrawableTextView tabGame,
      @NonNull ShapeTextView tabHistory, @NonNull ShapeTextView tabHome,
      @NonNull ShapeTextView tabLive, @NonNull ShapeTextView tabSetting,
      @NonNull AppCompatImageView tabVideo, @NonNull LinearLayout tabVideoContainer) {
    this.rootView = rootView;
    this.bottomBarRoot = bottomBarRoot;
    this.tabContainer = tabContainer;
    this.tabGame = tabGame;
    this.tabHistory = tabHistory;
    this.tabHome = tabHome;
    this.tabLive = tabLive;
    this.tabSetting = tabSetting;
    this.tabVideo = tabVideo;
    this.tabVideoContainer = tabVideoContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MobileHomeTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MobileHomeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false leaves attaching to the addView below; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.mobile_home_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MobileHomeTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast rather than searched for, because child lookups do not match the root
      // itself. A root that is not a FrameLayout throws ClassCastException here, before any
      // lookup.
      FrameLayout bottomBarRoot = (FrameLayout) rootView;

      // From here id is set before each lookup, so after a break it names the missing view. For
      // example, with tab_live absent, tabContainer through tab_home pass and the message names
      // R.id.tab_live.
      id = R.id.tabContainer;
      LinearLayout tabContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabContainer == null) {
        break missingId;
      }

      id = R.id.tab_game;
      DrawableTextView tabGame = ViewBindings.findChildViewById(rootView, id);
      if (tabGame == null) {
        break missingId;
      }

      id = R.id.tab_history;
      ShapeTextView tabHistory = ViewBindings.findChildViewById(rootView, id);
      if (tabHistory == null) {
        break missingId;
      }

      id = R.id.tab_home;
      ShapeTextView tabHome = ViewBindings.findChildViewById(rootView, id);
      if (tabHome == null) {
        break missingId;
      }

      id = R.id.tab_live;
      ShapeTextView tabLive = ViewBindings.findChildViewById(rootView, id);
      if (tabLive == null) {
        break missingId;
      }

      id = R.id.tab_setting;
      ShapeTextView tabSetting = ViewBindings.findChildViewById(rootView, id);
      if (tabSetting == null) {
        break missingId;
      }

      id = R.id.tab_video;
      AppCompatImageView tabVideo = ViewBindings.findChildViewById(rootView, id);
      if (tabVideo == null) {
        break missingId;
      }

      id = R.id.tabVideoContainer;
      LinearLayout tabVideoContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabVideoContainer == null) {
        break missingId;
      }

      // rootView and bottomBarRoot are the same FrameLayout, so getRoot and bottomBarRoot return
      // one object.
      return new MobileHomeTabBinding((FrameLayout) rootView, bottomBarRoot, tabContainer, tabGame,
          tabHistory, tabHome, tabLive, tabSetting, tabVideo, tabVideoContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
