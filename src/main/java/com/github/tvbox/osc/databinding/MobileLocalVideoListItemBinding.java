/*
 * Binds the views of the mobile_local_video_list_item layout, a FrameLayout root with a checkbox,
 * a content container, two text views and an image, to final fields. The inflate methods inflate
 * the layout and pass its root to bind, which looks up the five children by ID in order. bind
 * throws at the first missing child, reporting its resource name, and builds a binding only when
 * all are present.
 */
package com.github.tvbox.osc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.tvbox.osc.R;
import com.hjq.shape.layout.ShapeConstraintLayout;

public final class MobileLocalVideoListItemBinding implements ViewBinding {
  /**
   * Returned by getRoot as a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ShapeConstraintLayout contentLayout;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final ImageView thumb;

  @NonNull
  public final TextView title;

  /**
   * Private, so a binding exists only after bind has found all five children.
   */
  private MobileLocalVideoListItemBinding(@NonNull FrameLayout rootView,
      @NonNull CheckBox checkbox, @NonNull ShapeConstraintLayout contentLayout,
      @NonNull TextView subTitle, @NonNull ImageView thumb, @NonNull TextView title) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.contentLayout = contentLayout;
    this.subTitle = subTitle;
    this.thumb = thumb;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MobileLocalVideoListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout parameters come from a parent and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MobileLocalVideoListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the layout root as the return value, which bind needs; attaching
    // happens on the next lines.
    View root = inflater.inflate(R.layout.mobile_local_video_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MobileLocalVideoListItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view so its ID can be reported.
    int id;
    // Because id is set before each lookup, a break leaves it on the child that was not found; for
    // example, a missing subTitle is reported even if thumb and title are also missing.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ShapeConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.subTitle;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.thumb;
      ImageView thumb = ViewBindings.findChildViewById(rootView, id);
      if (thumb == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a FrameLayout.
      return new MobileLocalVideoListItemBinding((FrameLayout) rootView, checkbox, contentLayout,
          subTitle, thumb, title);
    }
    // The numeric ID becomes its full resource name, so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
