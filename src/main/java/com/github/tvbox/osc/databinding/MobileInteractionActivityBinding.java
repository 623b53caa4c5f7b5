/*
 * Binds the mobile_interaction_activity layout, with its ConstraintLayout root, to twelve typed
 * child references: a FrameLayout, two TextViews, one ShapeLinearLayout and eight ShapeTextViews.
 * inflate builds the tree detached, adds it to a parent if asked, then calls bind. bind resolves
 * every child once by id in declaration order and either returns a fully populated instance or
 * throws, so no field is ever null after construction. Callers read the public final fields
 * directly and place the tree on screen through getRoot.
 */
package com.github.tvbox.osc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.tvbox.osc.R;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

public final class MobileInteractionActivityBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot. It is the same view object bind was given, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final TextView kttTips;

  @NonNull
  public final ShapeLinearLayout llKttTips;

  @NonNull
  public final ShapeTextView musicBox;

  @NonNull
  public final TextView pageName;

  @NonNull
  public final ShapeTextView send;

  @NonNull
  public final ShapeTextView sendApk;

  @NonNull
  public final ShapeTextView sendConfig;

  @NonNull
  public final ShapeTextView sendLocalPackage;

  @NonNull
  public final ShapeTextView stickerBox;

  @NonNull
  public final ShapeTextView syncPlayHistory;

  @NonNull
  public final ShapeTextView toolBox;

  /**
   * Private so that instances come only from bind, after every argument has passed its null check.
   */
  private MobileInteractionActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull TextView kttTips,
      @NonNull ShapeLinearLayout llKttTips, @NonNull ShapeTextView musicBox,
      @NonNull TextView pageName, @NonNull ShapeTextView send, @NonNull ShapeTextView sendApk,
      @NonNull ShapeTextView sendConfig, @NonNull ShapeTextView sendLocalPackage,
      @NonNull ShapeTextView stickerBox, @NonNull ShapeTextView syncPlayHistory,
      @NonNull ShapeTextView toolBox) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.kttTips = kttTips;
    this.llKttTips = llKttTips;
    this.musicBox = musicBox;
    this.pageName = pageName;
    this.send = send;
    this.sendApk = sendApk;
    this.sendConfig = sendConfig;
    this.sendLocalPackage = sendLocalPackage;
    this.stickerBox = stickerBox;
    this.syncPlayHistory = syncPlayHistory;
    this.toolBox = toolBox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MobileInteractionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root's layout_ attributes have no container to produce
    // LayoutParams from, so they are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MobileInteractionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is handled below rather than by the inflater, so bind always receives the inflated
    // root itself and not the parent. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.mobile_interaction_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MobileInteractionActivityBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // Each step sets id before its lookup, so leaving this block on the first null leaves id
    // naming exactly that view. No further lookups run after a failure.
    missingId: {
      id = R.id.ad_container;
      // findChildViewById returns a generic type, so a view of a different class under this id
      // throws ClassCastException at this assignment instead of yielding null.
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.kttTips;
      TextView kttTips = ViewBindings.findChildViewById(rootView, id);
      if (kttTips == null) {
        break missingId;
      }

      id = R.id.ll_kttTips;
      ShapeLinearLayout llKttTips = ViewBindings.findChildViewById(rootView, id);
      if (llKttTips == null) {
        break missingId;
      }

      id = R.id.musicBox;
      ShapeTextView musicBox = ViewBindings.findChildViewById(rootView, id);
      if (musicBox == null) {
        break missingId;
      }

      id = R.id.pageName;
      TextView pageName = ViewBindings.findChildViewById(rootView, id);
      if (pageName == null) {
        break missingId;
      }

      id = R.id.send;
      ShapeTextView send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      id = R.id.sendApk;
      ShapeTextView sendApk = ViewBindings.findChildViewById(rootView, id);
      if (sendApk == null) {
        break missingId;
      }

      id = R.id.sendConfig;
      ShapeTextView sendConfig = ViewBindings.findChildViewById(rootView, id);
      if (sendConfig == null) {
        break missingId;
      }

      id = R.id.sendLocalPackage;
      ShapeTextView sendLocalPackage = ViewBindings.findChildViewById(rootView, id);
      if (sendLocalPackage == null) {
        break missingId;
      }

      id = R.id.stickerBox;
      ShapeTextView stickerBox = ViewBindings.findChildViewById(rootView, id);
      if (stickerBox == null) {
        break missingId;
      }

      id = R.id.syncPlayHistory;
      ShapeTextView syncPlayHistory = ViewBindings.findChildViewById(rootView, id);
      if (syncPlayHistory == null) {
        break missingId;
      }

      id = R.id.toolBox;
      ShapeTextView toolBox = ViewBindings.findChildViewById(rootView, id);
      if (toolBox == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The cast throws ClassCastException if the
      // given root is not a ConstraintLayout.
      return new MobileInteractionActivityBinding((ConstraintLayout) rootView, adContainer,
          kttTips, llKttTips, musicBox, pageName, send, sendApk, sendConfig, sendLocalPackage,
          stickerBox, syncPlayHistory, toolBox);
    }
    // Example: if ad_container and kttTips are found but ll_kttTips is not, id holds
    // R.id.ll_kttTips and the message ends with a name of the form package:id/ll_kttTips. Later
    // views such as musicBox are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
