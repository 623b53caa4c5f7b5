/*
 * Binds the mobile_vod_setting_item_layouy layout, a ConstraintLayout root holding two TextViews
 * and a ShapeRecyclerView, to typed fields. Both inflate methods pass their result to bind. bind
 * resolves each child by id in a fixed order. It either builds the binding or throws, naming the
 * first id it could not find.
 */
package com.github.tvbox.osc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.tvbox.osc.R;
import com.hjq.shape.layout.ShapeRecyclerView;

public final class MobileVodSettingItemLayouyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ShapeRecyclerView recyclerView;

  @NonNull
  public final TextView title;

  private MobileVodSettingItemLayouyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView desc, @NonNull ShapeRecyclerView recyclerView, @NonNull TextView title) {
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
  public static MobileVodSettingItemLayouyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MobileVodSettingItemLayouyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater derive layout params from parent
    // without adding the view. attachToParent true needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.mobile_vod_setting_item_layouy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MobileVodSettingItemLayouyBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error message.
    int id;
    missingId: {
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

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, so bind accepts
      // only a root of this layout's type.
      return new MobileVodSettingItemLayouyBinding((ConstraintLayout) rootView, desc, recyclerView,
          title);
    }
    // If recyclerView is missing, id still holds R.id.recyclerView here, so the message ends with
    // that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
