/*
 * Binds the netplayview layout, whose ScrollView root holds three Buttons and a LinearLayout, to
 * typed fields. bind looks up the Buttons and netplay_layout by id, in order, and throws naming
 * the first one absent. The netplayView field is not looked up: it is the root itself, so it and
 * getRoot return the same ScrollView.
 */
package com.github.tvbox.osc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.tvbox.osc.R;

public final class NetplayviewBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button DisconnectBtn;

  @NonNull
  public final Button JoinPeerGameBtn;

  @NonNull
  public final Button StartGameBtn;

  @NonNull
  public final LinearLayout netplayLayout;

  /**
   * Always the same object as rootView; bind fills it from the root cast, not from an id lookup.
   */
  @NonNull
  public final ScrollView netplayView;

  private NetplayviewBinding(@NonNull ScrollView rootView, @NonNull Button DisconnectBtn,
      @NonNull Button JoinPeerGameBtn, @NonNull Button StartGameBtn,
      @NonNull LinearLayout netplayLayout, @NonNull ScrollView netplayView) {
    this.rootView = rootView;
    this.DisconnectBtn = DisconnectBtn;
    this.JoinPeerGameBtn = JoinPeerGameBtn;
    this.StartGameBtn = StartGameBtn;
    this.netplayLayout = netplayLayout;
    this.netplayView = netplayView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static NetplayviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the ScrollView without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NetplayviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView after inflating, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.netplayview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NetplayviewBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.DisconnectBtn;
      Button DisconnectBtn = ViewBindings.findChildViewById(rootView, id);
      if (DisconnectBtn == null) {
        break missingId;
      }

      id = R.id.JoinPeerGameBtn;
      Button JoinPeerGameBtn = ViewBindings.findChildViewById(rootView, id);
      if (JoinPeerGameBtn == null) {
        break missingId;
      }

      id = R.id.StartGameBtn;
      Button StartGameBtn = ViewBindings.findChildViewById(rootView, id);
      if (StartGameBtn == null) {
        break missingId;
      }

      // The field is named netplayLayout while the resource id is netplay_layout; the lookup uses
      // the id.
      id = R.id.netplay_layout;
      LinearLayout netplayLayout = ViewBindings.findChildViewById(rootView, id);
      if (netplayLayout == null) {
        break missingId;
      }

      // findChildViewById only searches below the root, so the root is reused directly here. The
      // cast throws ClassCastException if rootView is not a ScrollView.
      ScrollView netplayView = (ScrollView) rootView;

      return new NetplayviewBinding((ScrollView) rootView, DisconnectBtn, JoinPeerGameBtn,
          StartGameBtn, netplayLayout, netplayView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
