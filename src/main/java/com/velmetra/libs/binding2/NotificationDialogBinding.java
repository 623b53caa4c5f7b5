/*
 * Holds typed references to the four required children of the mobile_notification_dialog layout,
 * whose root is a ShapeFrameLayout. Both inflate overloads build the tree and delegate to bind;
 * bind finds bottomText, content, slide and title by id in that order and returns a binding only
 * if all exist, otherwise it throws a NullPointerException naming the first missing id.
 */
package com.velmetra.libs.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeFrameLayout;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;
import com.hlyt.gamehlythz.yscsp.R;

public final class NotificationDialogBinding implements ViewBinding {
  @NonNull
  public final ShapeFrameLayout rootView;

  @NonNull
  public final ShapeTextView bottomText;

  @NonNull
  public final TextView content;

  @NonNull
  public final ShapeView slide;

  @NonNull
  public final TextView title;

  public NotificationDialogBinding(@NonNull ShapeFrameLayout rootView,
      @NonNull ShapeTextView bottomText, @NonNull TextView content, @NonNull ShapeView slide,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.bottomText = bottomText;
    this.content = content;
    this.slide = slide;
    this.title = title;
  }

  @Override
  @NonNull
  public ShapeFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, so the root is added by hand below; a true
    // flag must come with a non-null parent.
    View root = inflater.inflate(R.layout.mobile_notification_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationDialogBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.bottomText;
      ShapeTextView bottomText = ViewBindings.findChildViewById(rootView, id);
      if (bottomText == null) {
        break missingId;
      }

      // Reached only when bottomText was found; id now points at content, so a missing content is
      // the one reported.
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.slide;
      ShapeView slide = ViewBindings.findChildViewById(rootView, id);
      if (slide == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The view handed to bind must itself be the ShapeFrameLayout root; any other root type
      // fails this cast.
      return new NotificationDialogBinding((ShapeFrameLayout) rootView, bottomText, content, slide,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
