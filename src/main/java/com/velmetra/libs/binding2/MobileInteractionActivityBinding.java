/*
 * Binds mobile_interaction_activity, whose ConstraintLayout root holds an ad FrameLayout, two
 * TextViews, a ShapeLinearLayout and eight ShapeTextView buttons, to final public fields. Callers
 * either inflate the layout or hand an already inflated root to bind. Both paths end in bind,
 * which resolves the twelve children in a fixed order and builds the binding only when every one
 * is found. The fields are assigned once in the constructor and never change.
 */
package com.velmetra.libs.binding2;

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

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.hlyt.gamehlythz.yscsp.R;

public final class MobileInteractionActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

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
   * Stores the views as passed; only bind checks that each was found under the root.
   */
  public MobileInteractionActivityBinding(@NonNull ConstraintLayout rootView,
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

  @NonNull
  public static MobileInteractionActivityBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the code after the block can name whichever view
    // was missing.
    int id;
    missingId: {
      // Field names mostly mirror ids, but adContainer comes from ad_container and llKttTips from
      // ll_kttTips, so renaming an id means changing the lookup here as well as the layout.
      id = R.id.ad_container;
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

      // Only reached after twelve non-null lookups; a root that is not a ConstraintLayout throws
      // ClassCastException here instead of the missing-view error.
      return new MobileInteractionActivityBinding((ConstraintLayout) rootView, adContainer,
          kttTips, llKttTips, musicBox, pageName, send, sendApk, sendConfig, sendLocalPackage,
          stickerBox, syncPlayHistory, toolBox);
    }
    // Example: if send is absent, the five lookups before it succeed, id equals R.id.send, and the
    // message ends with that id's full resource name from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static MobileInteractionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MobileInteractionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and attaching happens through addView only when asked; a
    // true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.mobile_interaction_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
