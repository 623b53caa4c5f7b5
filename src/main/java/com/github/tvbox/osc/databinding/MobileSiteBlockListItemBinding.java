/*
 * Wraps one row of the site-block list: a ShapeLinearLayout root with a SwitchView and a TextView.
 * inflate creates the row and bind looks up switcher then textView, throwing with the first
 * missing id's resource name.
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

import com.github.iielse.switchbutton.SwitchView;
import com.github.tvbox.osc.R;
import com.hjq.shape.layout.ShapeLinearLayout;

public final class MobileSiteBlockListItemBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  /**
   * Typed as the switchbutton library's SwitchView, so callers use its own API without casting.
   */
  @NonNull
  public final SwitchView switcher;

  @NonNull
  public final TextView textView;

  private MobileSiteBlockListItemBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull SwitchView switcher, @NonNull TextView textView) {
    this.rootView = rootView;
    this.switcher = switcher;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MobileSiteBlockListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MobileSiteBlockListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row root gets layout params from parent, if one is given, but the inflater does not
    // attach it.
    View root = inflater.inflate(R.layout.mobile_site_block_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MobileSiteBlockListItemBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id and report it.
    int id;
    missingId: {
      id = R.id.switcher;
      // Lookup order decides the message: a row missing both views reports switcher.
      SwitchView switcher = ViewBindings.findChildViewById(rootView, id);
      if (switcher == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a ShapeLinearLayout.
      return new MobileSiteBlockListItemBinding((ShapeLinearLayout) rootView, switcher, textView);
    }
    // getResourceName turns the int id back into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
