/*
 * Binds the mobile_vod_setting_item_layouy layout: a ConstraintLayout with a description, a title
 * and a ShapeRecyclerView. inflate builds the tree and hands the root to bind, which finds all
 * three children by id or throws, naming the first one absent.
 */
package com.velmetra.libs.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeRecyclerView;
import com.hlyt.gamehlythz.yscsp.R;

public final class MobileVodSettingItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ShapeRecyclerView recyclerView;

  @NonNull
  public final TextView title;

  public MobileVodSettingItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView desc,
      @NonNull ShapeRecyclerView recyclerView, @NonNull TextView title) {
    this.rootView = rootView;
    this.desc = desc;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MobileVodSettingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MobileVodSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params. Attaching is done through addView below, so parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.mobile_vod_setting_item_layouy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MobileVodSettingItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Lookups run desc, recyclerView, title. If desc resolves but recyclerView does not, the
      // block exits with id = R.id.recyclerView.
      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      ShapeRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The layout's title must carry this id, or bind throws.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all three children are found. A root of
      // another class throws ClassCastException here.
      return new MobileVodSettingItemBinding((ConstraintLayout) rootView, desc, recyclerView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
