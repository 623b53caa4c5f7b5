/*
 * Binds the track dialog layout, rooted at a FrameLayout. It exposes an AppCompatImageView
 * localFolder, a title TextView and the app's MobileTrackLayout. inflate creates the view tree and
 * calls bind, which resolves the three ids in order. bind throws a NullPointerException naming the
 * first missing id, so a returned binding never holds a null view.
 */
package com.github.tvbox.osc.databinding;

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

import com.github.tvbox.osc.R;
import com.github.tvbox.osc.ui.activity.mobile.view.MobileTrackLayout;

public final class MobileDialogTrackLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView localFolder;

  @NonNull
  public final TextView title;

  /**
   * The view with id trackLayout must be a MobileTrackLayout, otherwise the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final MobileTrackLayout trackLayout;

  private MobileDialogTrackLayoutBinding(@NonNull FrameLayout rootView,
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
  public static MobileDialogTrackLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MobileDialogTrackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added to parent only afterwards when attachToParent is
    // true, in which case parent must not be null.
    View root = inflater.inflate(R.layout.mobile_dialog_track_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MobileDialogTrackLayoutBinding bind(@NonNull View rootView) {
    // id holds the view id that was looked up last, so the error names the missing one.
    int id;
    // The order is localFolder, title, trackLayout. If localFolder and title exist but trackLayout
    // does not, id ends as R.id.trackLayout, and getResourceName reports that id in the exception
    // message.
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

      // The cast throws ClassCastException if the layout's root is not a FrameLayout.
      return new MobileDialogTrackLayoutBinding((FrameLayout) rootView, localFolder, title, trackLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
