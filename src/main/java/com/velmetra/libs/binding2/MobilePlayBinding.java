/*
 * Holds typed references to the fourteen child views of the mobile_play_activity layout, including
 * the video view, its container, the tab strip, the pager, the quality list, the loading views and
 * the refresh layout. The inflate overloads build the tree and pass its root to bind. bind
 * resolves every child by id in a fixed order, so the object exists only when all fourteen are
 * present. A failed lookup ends in a NullPointerException that names the resource, and getRoot
 * exposes the ConstraintLayout that callers set as their content.
 */
package com.velmetra.libs.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.github.tvbox.osc.player.MyVideoView;
import com.github.tvbox.osc.ui.activity.mobile.view.MobilePlayIntroductionView;
import com.github.tvbox.osc.ui.view.CustomSwipeRefreshLayout;
import com.github.tvbox.osc.ui.view.MobilePlayPreviewView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.hlyt.gamehlythz.yscsp.R;
import com.owen.tvrecyclerview.widget.TvRecyclerView;

public final class MobilePlayBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as plain View, so the lookup for this id succeeds whatever widget class the layout uses
   * for it.
   */
  @NonNull
  public final View bar;

  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final TvRecyclerView chooseFlag;

  @NonNull
  public final MobilePlayIntroductionView introductionItem;

  @NonNull
  public final CoordinatorLayout loadingLayout;

  @NonNull
  public final AppBarLayout loadingView;

  /**
   * A TabLayout, found under the id magic_indicator.
   */
  @NonNull
  public final TabLayout magicIndicator;

  @NonNull
  public final MobilePlayPreviewView preview;

  @NonNull
  public final RecyclerView quality;

  @NonNull
  public final TextView qualityText;

  @NonNull
  public final CustomSwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final MyVideoView videoView;

  @NonNull
  public final FrameLayout videoViewContainer;

  @NonNull
  public final ViewPager viewPager;

  public MobilePlayBinding(@NonNull ConstraintLayout rootView, @NonNull View bar,
      @NonNull ImageView bgImage, @NonNull TvRecyclerView chooseFlag,
      @NonNull MobilePlayIntroductionView introductionItem,
      @NonNull CoordinatorLayout loadingLayout, @NonNull AppBarLayout loadingView,
      @NonNull TabLayout magicIndicator, @NonNull MobilePlayPreviewView preview,
      @NonNull RecyclerView quality, @NonNull TextView qualityText,
      @NonNull CustomSwipeRefreshLayout swipeRefreshLayout, @NonNull MyVideoView videoView,
      @NonNull FrameLayout videoViewContainer, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.bar = bar;
    this.bgImage = bgImage;
    this.chooseFlag = chooseFlag;
    this.introductionItem = introductionItem;
    this.loadingLayout = loadingLayout;
    this.loadingView = loadingView;
    this.magicIndicator = magicIndicator;
    this.preview = preview;
    this.quality = quality;
    this.qualityText = qualityText;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.videoView = videoView;
    this.videoViewContainer = videoViewContainer;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MobilePlayBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is not attached; the
    // caller must add it somewhere, for example as activity content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MobilePlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens through addView below, so
    // attachToParent with a null parent throws on that call.
    View root = inflater.inflate(R.layout.mobile_play_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MobilePlayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The fourteen lookups run in the order written, and id is updated before each one. If bar
      // through preview all resolve but quality is absent, the block exits with id = R.id.quality,
      // and the later ids are never checked.
      id = R.id.bar;
      View bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.bg_image;
      ImageView bgImage = ViewBindings.findChildViewById(rootView, id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.choose_flag;
      TvRecyclerView chooseFlag = ViewBindings.findChildViewById(rootView, id);
      if (chooseFlag == null) {
        break missingId;
      }

      id = R.id.introductionItem;
      MobilePlayIntroductionView introductionItem = ViewBindings.findChildViewById(rootView, id);
      if (introductionItem == null) {
        break missingId;
      }

      id = R.id.loadingLayout;
      CoordinatorLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.loadingView;
      AppBarLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      TabLayout magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.preview;
      // preview and introductionItem are custom view classes. The lookup only matches them by id;
      // the class of the found view must agree with the declared type.
      MobilePlayPreviewView preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.quality;
      RecyclerView quality = ViewBindings.findChildViewById(rootView, id);
      if (quality == null) {
        break missingId;
      }

      id = R.id.quality_text;
      TextView qualityText = ViewBindings.findChildViewById(rootView, id);
      if (qualityText == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      CustomSwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.videoView;
      MyVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.videoViewContainer;
      FrameLayout videoViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoViewContainer == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. The root must be a ConstraintLayout, or
      // this cast throws ClassCastException.
      return new MobilePlayBinding((ConstraintLayout) rootView, bar, bgImage, chooseFlag,
          introductionItem, loadingLayout, loadingView, magicIndicator, preview, quality, qualityText,
          swipeRefreshLayout, videoView, videoViewContainer, viewPager);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // absent view instead of printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
