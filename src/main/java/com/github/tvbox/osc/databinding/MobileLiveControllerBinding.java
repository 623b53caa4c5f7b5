/*
 * Binds the views of the mobile_live_controller layout to typed, final fields. Callers either
 * inflate the layout through one of the inflate methods, which end in bind, or pass an already
 * inflated root straight to bind. bind looks up fifteen child views by ID in a fixed order and
 * returns a binding only when every one is found; otherwise it throws, naming the first ID it
 * could not find. The root must be a ConstraintLayout, because bind casts it to one.
 */
package com.github.tvbox.osc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.tvbox.osc.R;
import com.github.ybq.android.spinkit.SpinKitView;
import com.hjq.shape.view.ShapeImageView;
import com.hjq.shape.view.ShapeTextView;

public final class MobileLiveControllerBinding implements ViewBinding {
  /**
   * Private, and returned only through getRoot, which exposes it as a ConstraintLayout so callers
   * need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnPlay;

  @NonNull
  public final ShapeTextView chooseChannel;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final ImageView expand;

  @NonNull
  public final ShapeImageView iconBack;

  @NonNull
  public final ShapeImageView iconDlna;

  @NonNull
  public final ShapeImageView iconLock;

  @NonNull
  public final TextView netSpeed;

  @NonNull
  public final TextView screenSize;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final SpinKitView spinKit;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView vodName;

  /**
   * Private, so every instance comes from bind, which calls this only after all fifteen lookups
   * have returned non-null views.
   */
  private MobileLiveControllerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnPlay, @NonNull ShapeTextView chooseChannel, @NonNull TextView endTime,
      @NonNull ImageView expand, @NonNull ShapeImageView iconBack,
      @NonNull ShapeImageView iconDlna, @NonNull ShapeImageView iconLock,
      @NonNull TextView netSpeed, @NonNull TextView screenSize, @NonNull SeekBar seekBar,
      @NonNull SpinKitView spinKit, @NonNull TextView startTime, @NonNull TextView statusText,
      @NonNull TextView time, @NonNull TextView vodName) {
    this.rootView = rootView;
    this.btnPlay = btnPlay;
    this.chooseChannel = chooseChannel;
    this.endTime = endTime;
    this.expand = expand;
    this.iconBack = iconBack;
    this.iconDlna = iconDlna;
    this.iconLock = iconLock;
    this.netSpeed = netSpeed;
    this.screenSize = screenSize;
    this.seekBar = seekBar;
    this.spinKit = spinKit;
    this.startTime = startTime;
    this.statusText = statusText;
    this.time = time;
    this.vodName = vodName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MobileLiveControllerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout parameters from the XML are not applied, and the view
    // is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MobileLiveControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because inflating with true would
    // return the parent rather than the layout's root, and bind needs the root.
    View root = inflater.inflate(R.layout.mobile_live_controller, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MobileLiveControllerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view so its ID can be reported.
    int id;
    // id is reassigned before each lookup, so after a break it still holds the ID whose lookup
    // returned null. For example, if btnPlay is found but chooseChannel is not, id is
    // R.id.chooseChannel when the block is left, and the lookups after it never run.
    missingId: {
      id = R.id.btnPlay;
      // findChildViewById searches the descendants of rootView, so a matching ID on rootView
      // itself is not found here.
      ImageView btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.chooseChannel;
      ShapeTextView chooseChannel = ViewBindings.findChildViewById(rootView, id);
      if (chooseChannel == null) {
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
      ShapeImageView iconBack = ViewBindings.findChildViewById(rootView, id);
      if (iconBack == null) {
        break missingId;
      }

      id = R.id.icon_dlna;
      ShapeImageView iconDlna = ViewBindings.findChildViewById(rootView, id);
      if (iconDlna == null) {
        break missingId;
      }

      id = R.id.icon_lock;
      ShapeImageView iconLock = ViewBindings.findChildViewById(rootView, id);
      if (iconLock == null) {
        break missingId;
      }

      id = R.id.netSpeed;
      TextView netSpeed = ViewBindings.findChildViewById(rootView, id);
      if (netSpeed == null) {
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

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new MobileLiveControllerBinding((ConstraintLayout) rootView, btnPlay, chooseChannel,
          endTime, expand, iconBack, iconDlna, iconLock, netSpeed, screenSize, seekBar, spinKit,
          startTime, statusText, time, vodName);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // names the missing view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
