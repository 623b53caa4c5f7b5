/*
 * Binds the views of the mobile_h5_game_activity layout to typed fields. Either inflate method
 * builds the layout and hands its root to bind, or bind is called on an existing root. bind looks
 * up each child by id, stops at the first one absent and throws NullPointerException naming that
 * id's resource, so a built instance always holds all five views. getRoot gives back the
 * ConstraintLayout the lookups were made under.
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

public final class MobileH5GameActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeLinearLayout actionContainer;

  @NonNull
  public final FrameLayout agentContainer;

  @NonNull
  public final TextView back;

  @NonNull
  public final TextView close;

  @NonNull
  public final TextView refresh;

  /**
   * Only bind calls this, after every lookup has succeeded, so no field is null.
   */
  private MobileH5GameActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeLinearLayout actionContainer, @NonNull FrameLayout agentContainer,
      @NonNull TextView back, @NonNull TextView close, @NonNull TextView refresh) {
    this.rootView = rootView;
    this.actionContainer = actionContainer;
    this.agentContainer = agentContainer;
    this.back = back;
    this.close = close;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MobileH5GameActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MobileH5GameActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout parameters can come from it. Attaching is left to the
    // next step, so the root is added at most once.
    View root = inflater.inflate(R.layout.mobile_h5_game_activity, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MobileH5GameActivityBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that, on break, it still holds the id that was not found.
    // For example, if back is absent, the break leaves id at R.id.back and the message names that
    // resource.
    missingId: {
      id = R.id.actionContainer;
      ShapeLinearLayout actionContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionContainer == null) {
        break missingId;
      }

      id = R.id.agentContainer;
      FrameLayout agentContainer = ViewBindings.findChildViewById(rootView, id);
      if (agentContainer == null) {
        break missingId;
      }

      id = R.id.back;
      TextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.close;
      TextView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.refresh;
      TextView refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new MobileH5GameActivityBinding((ConstraintLayout) rootView, actionContainer,
          agentContainer, back, close, refresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
