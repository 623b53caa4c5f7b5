/*
 * Gives typed access to the fifteen named children of the mobile_live_controller layout under its
 * ConstraintLayout root. Callers either call inflate, which builds the tree detached, optionally
 * adds it to a parent and then binds it, or call bind on a tree they already hold. bind resolves
 * each id in turn and builds the binding only when all fifteen were found; otherwise it throws,
 * naming the first missing id. Every field is final, so a binding keeps pointing at the views it
 * was built with.
 */
package com.velmetra.libs.binding2;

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

import com.github.ybq.android.spinkit.SpinKitView;
import com.hjq.shape.view.ShapeImageView;
import com.hjq.shape.view.ShapeTextView;
import com.hlyt.gamehlythz.yscsp.R;

public final class LiveControllerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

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

  public LiveControllerBinding(@NonNull ConstraintLayout root, @NonNull ImageView btnPlay,
      @NonNull ShapeTextView chooseChannel, @NonNull TextView endTime, @NonNull ImageView expand,
      @NonNull ShapeImageView iconBack, @NonNull ShapeImageView iconDlna,
      @NonNull ShapeImageView iconLock, @NonNull TextView netSpeed, @NonNull TextView screenSize,
      @NonNull SeekBar seekBar, @NonNull SpinKitView spinKit, @NonNull TextView startTime,
      @NonNull TextView statusText, @NonNull TextView time, @NonNull TextView vodName) {
    this.root = root;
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

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LiveControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mobile_live_controller, parent, false);
    // With attachToParent true and a null parent this call throws NullPointerException, which is
    // why the one-argument overload passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveControllerBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups run in the constructor's parameter order. When several views are absent, only the
      // first in this order is reported.
      id = R.id.btnPlay;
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

      // The snake_case ids icon_back, icon_dlna, icon_lock and spin_kit feed camelCase fields. The
      // id, not the field name, has to match the layout.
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
      // findChildViewById searches the children of rootView and their descendants, so the root
      // itself never counts as a match.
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

      // The cast requires the inflated root to be a ConstraintLayout or a subclass of it; any
      // other root throws ClassCastException.
      return new LiveControllerBinding((ConstraintLayout) rootView, btnPlay, chooseChannel,
          endTime, expand, iconBack, iconDlna, iconLock, netSpeed, screenSize, seekBar, spinKit,
          startTime, statusText, time, vodName);
    }
    // For example, if btnPlay through seekBar are found but spin_kit is absent, id is
    // R.id.spin_kit and the message ends with a name of the form package:id/spin_kit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
