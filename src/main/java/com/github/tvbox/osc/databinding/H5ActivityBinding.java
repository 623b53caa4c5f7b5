/*
 * Wraps the h5_activity layout so callers reach its six child views as typed fields instead of
 * repeated id lookups. Callers either call inflate, which inflates the layout and hands its root
 * to bind, or call bind directly on a view that already holds this layout. bind looks up each
 * child by id in a fixed order and builds the instance only when every one is found. Otherwise it
 * throws, naming the first id that was absent.
 */
package com.github.tvbox.osc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.tvbox.osc.R;
import com.hjq.shape.view.ShapeTextView;

public final class H5ActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwipeRefreshLayout agentContainer;

  @NonNull
  public final TextView copyLink;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ShapeTextView text;

  @NonNull
  public final TextView title;

  @NonNull
  public final FrameLayout titleBar;

  private H5ActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwipeRefreshLayout agentContainer, @NonNull TextView copyLink,
      @NonNull ImageView imageBack, @NonNull ShapeTextView text, @NonNull TextView title,
      @NonNull FrameLayout titleBar) {
    this.rootView = rootView;
    this.agentContainer = agentContainer;
    this.copyLink = copyLink;
    this.imageBack = imageBack;
    this.text = text;
    this.title = title;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static H5ActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root is inflated without parent layout params and
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static H5ActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never allowed to attach, and the view is added by hand afterwards. This way
    // bind always receives the layout's own root, not the parent that LayoutInflater returns when
    // it attaches.
    View root = inflater.inflate(R.layout.h5_activity, parent, false);
    if (attachToParent) {
      // Only reached when attaching, so parent must then be a real ViewGroup.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static H5ActivityBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.agentContainer;
      SwipeRefreshLayout agentContainer = ViewBindings.findChildViewById(rootView, id);
      if (agentContainer == null) {
        break missingId;
      }

      id = R.id.copyLink;
      TextView copyLink = ViewBindings.findChildViewById(rootView, id);
      if (copyLink == null) {
        break missingId;
      }

      id = R.id.image_back;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.text;
      ShapeTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleBar;
      FrameLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type fails here
      // with a ClassCastException.
      return new H5ActivityBinding((ConstraintLayout) rootView, agentContainer, copyLink, imageBack,
          text, title, titleBar);
    }
    // id still holds the last value assigned before the break. If agentContainer exists but
    // copyLink does not, the message names copyLink.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
