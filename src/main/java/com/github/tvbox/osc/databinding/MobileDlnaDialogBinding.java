/*
 * Holds typed references to the views of the mobile_dlna_dialog layout: a RecyclerView list, a
 * ContentLoadingProgressBar and a title TextView under a FrameLayout root. Both inflate methods
 * end in bind, which looks up each child once. It builds the binding only when all three are
 * found, so the public fields are never null.
 */
package com.github.tvbox.osc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.tvbox.osc.R;

public final class MobileDlnaDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView dlnaList;

  @NonNull
  public final ContentLoadingProgressBar loading;

  @NonNull
  public final TextView title;

  private MobileDlnaDialogBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView dlnaList, @NonNull ContentLoadingProgressBar loading,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.dlnaList = dlnaList;
    this.loading = loading;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MobileDlnaDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MobileDlnaDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only supplies layout params. Attaching is done by the addView call below,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.mobile_dlna_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MobileDlnaDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.dlnaList;
      RecyclerView dlnaList = ViewBindings.findChildViewById(rootView, id);
      if (dlnaList == null) {
        break missingId;
      }

      id = R.id.loading;
      ContentLoadingProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The cast requires the layout root to be a
      // FrameLayout.
      return new MobileDlnaDialogBinding((FrameLayout) rootView, dlnaList, loading, title);
    }
    // Reached only through a break, with id still holding the lookup that failed. If only the
    // title is missing, id is R.id.title and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
