/*
 * Gives typed access to the list, progress bar and title of the mobile_dlna_dialog layout. Either
 * inflate overload builds the view tree and hands its root to bind, which looks up each required
 * child by id and, only if all three are found, stores them with the root in final fields through
 * the constructor; getRoot then returns that root.
 */
package com.velmetra.libs.binding2;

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

import com.hlyt.gamehlythz.yscsp.R;

public final class DlnaDialogBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView dlnaList;

  @NonNull
  public final ContentLoadingProgressBar loading;

  @NonNull
  public final TextView title;

  public DlnaDialogBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView dlnaList,
      @NonNull ContentLoadingProgressBar loading, @NonNull TextView title) {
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
  public static DlnaDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlnaDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters to the inflater; attaching happens
    // separately below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.mobile_dlna_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlnaDialogBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    // Lookups run in a fixed order, so the first absent child sets id; for example, with dlnaList
    // present and loading absent, id holds R.id.loading when the block is left.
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

      // A root that is not a FrameLayout fails this cast with a ClassCastException.
      return new DlnaDialogBinding((FrameLayout) rootView, dlnaList, loading, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
