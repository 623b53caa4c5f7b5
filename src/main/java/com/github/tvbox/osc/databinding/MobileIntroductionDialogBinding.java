/*
 * Gives typed access to the four TextViews of the mobile_introduction_dialog layout, whose root is
 * a ShapeFrameLayout. inflate creates the tree and delegates to bind, which looks up desc,
 * playUrl, title and ua in that order and builds the instance only when all four exist.
 */
package com.github.tvbox.osc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.tvbox.osc.R;
import com.hjq.shape.layout.ShapeFrameLayout;

public final class MobileIntroductionDialogBinding implements ViewBinding {
  @NonNull
  private final ShapeFrameLayout rootView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView playUrl;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView ua;

  private MobileIntroductionDialogBinding(@NonNull ShapeFrameLayout rootView,
      @NonNull TextView desc, @NonNull TextView playUrl, @NonNull TextView title,
      @NonNull TextView ua) {
    this.rootView = rootView;
    this.desc = desc;
    this.playUrl = playUrl;
    this.title = title;
    this.ua = ua;
  }

  @Override
  @NonNull
  public ShapeFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MobileIntroductionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MobileIntroductionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes LayoutParams. Adding to it happens below, so bind sees the
    // inflated root rather than the parent.
    View root = inflater.inflate(R.layout.mobile_introduction_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MobileIntroductionDialogBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.desc;
      // The lookup is typed by the local variable, so a view under this id that is not a TextView
      // throws ClassCastException here.
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.playUrl;
      TextView playUrl = ViewBindings.findChildViewById(rootView, id);
      if (playUrl == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.ua;
      TextView ua = ViewBindings.findChildViewById(rootView, id);
      if (ua == null) {
        break missingId;
      }

      // The cast requires the root to be a ShapeFrameLayout, so a tree inflated from another
      // layout can fail here even if all four ids matched.
      return new MobileIntroductionDialogBinding((ShapeFrameLayout) rootView, desc, playUrl, title,
          ua);
    }
    // Example: with desc and playUrl present but title absent, id is R.id.title and the message
    // names it in package:id/title form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
