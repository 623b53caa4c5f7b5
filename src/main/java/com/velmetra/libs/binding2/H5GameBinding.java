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
import com.hlyt.gamehlythz.yscsp.R;

/**
 * Binding for mobile_h5_game_activity. back, close and refresh are plain TextViews found among the
 * root's descendants.
 */
public final class H5GameBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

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

  public H5GameBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeLinearLayout actionContainer, @NonNull FrameLayout agentContainer,
      @NonNull TextView back, @NonNull TextView close, @NonNull TextView refresh) {
    this.root = rootView;
    this.actionContainer = actionContainer;
    this.agentContainer = agentContainer;
    this.back = back;
    this.close = close;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static H5GameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static H5GameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached so bind gets the layout root rather than the parent, then attached by
    // hand. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.mobile_h5_game_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static H5GameBinding bind(@NonNull View rootView) {
    // Lookups run in field order and stop at the first view not found. id then holds that view's
    // id for the error message.
    int id;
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

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new H5GameBinding((ConstraintLayout) rootView, actionContainer, agentContainer, back,
          close, refresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
