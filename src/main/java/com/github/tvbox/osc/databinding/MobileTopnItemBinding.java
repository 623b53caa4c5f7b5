/*
 * Binds the list item layout R.layout.mobile_topn_item: inflate creates the ShapeRelativeLayout
 * tree and bind finds its RecyclerView, more label and title by id, so a caller holds one object
 * per item instead of repeating lookups.
 */
package com.github.tvbox.osc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.tvbox.osc.R;
import com.hjq.shape.layout.ShapeRelativeLayout;

public final class MobileTopnItemBinding implements ViewBinding {
  @NonNull
  private final ShapeRelativeLayout rootView;

  @NonNull
  public final RecyclerView contentRv;

  @NonNull
  public final TextView more;

  @NonNull
  public final TextView title;

  private MobileTopnItemBinding(@NonNull ShapeRelativeLayout rootView,
      @NonNull RecyclerView contentRv, @NonNull TextView more, @NonNull TextView title) {
    this.rootView = rootView;
    this.contentRv = contentRv;
    this.more = more;
    this.title = title;
  }

  @Override
  @NonNull
  public ShapeRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MobileTopnItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MobileTopnItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; false defers attaching to the check
    // below.
    View root = inflater.inflate(R.layout.mobile_topn_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MobileTopnItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    missingId: {
      // contentRv, more and title are checked in that order, and the first null stops the search
      // with its id still held in id.
      id = R.id.contentRv;
      RecyclerView contentRv = ViewBindings.findChildViewById(rootView, id);
      if (contentRv == null) {
        break missingId;
      }

      id = R.id.more;
      TextView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to ShapeRelativeLayout, so the layout must keep that root type for
      // getRoot to work.
      return new MobileTopnItemBinding((ShapeRelativeLayout) rootView, contentRv, more, title);
    }
    // Throws NullPointerException naming the missing view; for an absent more view the message
    // ends in the resource name of R.id.more.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
