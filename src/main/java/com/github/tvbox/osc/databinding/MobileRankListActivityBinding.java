/*
 * Gives typed access to the rank list screen's title and RecyclerView under a ConstraintLayout
 * root. The inflate overloads build the view tree and pass its root to bind. bind confirms both
 * children are present and otherwise throws with the missing id's name. getRoot returns that same
 * root.
 */
package com.github.tvbox.osc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flod.drawabletextview.DrawableTextView;
import com.github.tvbox.osc.R;

public final class MobileRankListActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DrawableTextView rankTitle;

  @NonNull
  public final RecyclerView recyclerView;

  private MobileRankListActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull DrawableTextView rankTitle, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.rankTitle = rankTitle;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MobileRankListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MobileRankListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the root take layout params from it; attaching is
    // left to the explicit addView so the returned binding always wraps root.
    View root = inflater.inflate(R.layout.mobile_rank_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MobileRankListActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // If rankTitle is missing, recyclerView is never looked up and the message names rankTitle.
    missingId: {
      id = R.id.rankTitle;
      DrawableTextView rankTitle = ViewBindings.findChildViewById(rootView, id);
      if (rankTitle == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new MobileRankListActivityBinding((ConstraintLayout) rootView, rankTitle,
          recyclerView);
    }
    // getResourceName expands the int id into its full package:type/entry name so the message
    // shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
