/*
 * Holds typed references to the two views of the mobile_hot_search_adapter layout under its
 * LinearLayout root. Both inflate overloads build the view tree and pass it to bind, which looks
 * each view up once and throws if either is absent. bind also accepts a tree inflated elsewhere.
 */
package com.github.tvbox.osc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.tvbox.osc.R;
import com.hjq.shape.view.ShapeTextView;

public final class MobileHotSearchAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView movieName;

  @NonNull
  public final ShapeTextView rankTitle;

  private MobileHotSearchAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView movieName, @NonNull ShapeTextView rankTitle) {
    this.rootView = rootView;
    this.movieName = movieName;
    this.rankTitle = rankTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MobileHotSearchAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to produce LayoutParams
    // from, so they are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MobileHotSearchAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here, and the parent only supplies LayoutParams. If
    // attachToParent is true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.mobile_hot_search_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MobileHotSearchAdapterBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.movieName;
      TextView movieName = ViewBindings.findChildViewById(rootView, id);
      if (movieName == null) {
        break missingId;
      }

      id = R.id.rankTitle;
      ShapeTextView rankTitle = ViewBindings.findChildViewById(rootView, id);
      if (rankTitle == null) {
        break missingId;
      }

      return new MobileHotSearchAdapterBinding((LinearLayout) rootView, movieName, rankTitle);
    }
    // If rankTitle is missing, id still holds R.id.rankTitle, so the message ends with a name of
    // the form package:id/rankTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
