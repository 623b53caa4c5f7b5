/*
 * Exposes the localFolder image, title text and MobileTrackLayout of the
 * mobile_dialog_track_layout tree, rooted in a FrameLayout. inflate creates the tree and hands its
 * root to bind, which resolves the three ids in order and builds the binding only when all are
 * present; otherwise it throws a NullPointerException with the first absent id's resource name.
 */
package com.velmetra.libs.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.tvbox.osc.ui.activity.mobile.view.MobileTrackLayout;
import com.hlyt.gamehlythz.yscsp.R;

public final class TrackDialogBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView localFolder;

  @NonNull
  public final TextView title;

  @NonNull
  public final MobileTrackLayout trackLayout;

  public TrackDialogBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView localFolder, @NonNull TextView title,
      @NonNull MobileTrackLayout trackLayout) {
    this.rootView = rootView;
    this.localFolder = localFolder;
    this.title = title;
    this.trackLayout = trackLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrackDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrackDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching is done below and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.mobile_dialog_track_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrackDialogBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    // Example: if localFolder and title are found but trackLayout is not, id is R.id.trackLayout
    // at the break and the message names trackLayout.
    missingId: {
      id = R.id.localFolder;
      AppCompatImageView localFolder = ViewBindings.findChildViewById(rootView, id);
      if (localFolder == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.trackLayout;
      MobileTrackLayout trackLayout = ViewBindings.findChildViewById(rootView, id);
      if (trackLayout == null) {
        break missingId;
      }

      // Casting requires the root passed to bind to be a FrameLayout.
      return new TrackDialogBinding((FrameLayout) rootView, localFolder, title, trackLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
