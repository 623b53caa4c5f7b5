/*
 * Gives typed access to the mobile_notification_dialog layout: a ShapeFrameLayout root holding a
 * title, content text, a slide ShapeView and a bottomText ShapeTextView. Callers either inflate,
 * which creates the views and calls bind, or bind an existing tree. bind requires all four
 * children and throws on the first one absent, so a returned binding never holds a null field.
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
import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;

public final class MobileNotificationDialogBinding implements ViewBinding {
  @NonNull
  private final ShapeFrameLayout rootView;

  @NonNull
  public final ShapeTextView bottomText;

  @NonNull
  public final TextView content;

  @NonNull
  public final ShapeView slide;

  @NonNull
  public final TextView title;

  /**
   * Private so the only route to an instance is bind, after every lookup has succeeded.
   */
  private MobileNotificationDialogBinding(@NonNull ShapeFrameLayout rootView,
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
  public static MobileNotificationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MobileNotificationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so parent only sets layout params. Attaching happens below
    // and needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.mobile_notification_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MobileNotificationDialogBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the first missing view.
    int id;
    // The lookup order is bottomText, content, slide, title, and id tracks the current lookup. A
    // missing slide therefore gives a message ending in id/slide, even though title was never
    // checked.
    missingId: {
      id = R.id.bottomText;
      ShapeTextView bottomText = ViewBindings.findChildViewById(rootView, id);
      if (bottomText == null) {
        break missingId;
      }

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

      // The root must be a ShapeFrameLayout; any other root type throws ClassCastException on this
      // cast.
      return new MobileNotificationDialogBinding((ShapeFrameLayout) rootView, bottomText, content,
          slide, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
