/*
 * Holds typed references to the views of the mobile_choose_play_popup layout, so callers need no
 * findViewById calls. Either inflate overload builds the view tree and hands it to bind, which
 * looks up each required child by ID and fails fast if one is absent. bind can also be called
 * directly on a tree inflated elsewhere. All fields are final and set once in the constructor, so
 * an instance stays tied to the one tree it was built from.
 */
package com.velmetra.libs.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hlyt.gamehlythz.yscsp.R;

public final class ChoosePlayPopupBinding implements ViewBinding {
  @NonNull
  public final ShapeRelativeLayout rootView;

  @NonNull
  public final RecyclerView chooseFlag;

  @NonNull
  public final TextView chooseLine;

  @NonNull
  public final TextView chooseTitle;

  @NonNull
  public final TabLayout classifyRv;

  @NonNull
  public final ViewPager viewPager;

  public ChoosePlayPopupBinding(@NonNull ShapeRelativeLayout rootView,
      @NonNull RecyclerView chooseFlag, @NonNull TextView chooseLine,
      @NonNull TextView chooseTitle, @NonNull TabLayout classifyRv, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.chooseFlag = chooseFlag;
    this.chooseLine = chooseLine;
    this.chooseTitle = chooseTitle;
    this.classifyRv = classifyRv;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ShapeRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChoosePlayPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChoosePlayPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // without adding the view; with true, inflate would return the parent instead of this layout's
    // root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.mobile_choose_play_popup, parent, false);
    // attachToParent true needs a non-null parent; the one-argument overload passes null with
    // false, so it never reaches addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChoosePlayPopupBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so on a break it still holds the view that was not
    // found; e.g. if choose_title is absent, choose_flag and choose_line pass, id equals
    // R.id.choose_title, and the message names that resource.
    missingId: {
      id = R.id.choose_flag;
      RecyclerView chooseFlag = ViewBindings.findChildViewById(rootView, id);
      if (chooseFlag == null) {
        break missingId;
      }

      id = R.id.choose_line;
      TextView chooseLine = ViewBindings.findChildViewById(rootView, id);
      if (chooseLine == null) {
        break missingId;
      }

      id = R.id.choose_title;
      TextView chooseTitle = ViewBindings.findChildViewById(rootView, id);
      if (chooseTitle == null) {
        break missingId;
      }

      id = R.id.classifyRv;
      TabLayout classifyRv = ViewBindings.findChildViewById(rootView, id);
      if (classifyRv == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the root view to be a ShapeRelativeLayout; any other root type throws
      // ClassCastException here.
      return new ChoosePlayPopupBinding((ShapeRelativeLayout) rootView, chooseFlag, chooseLine,
          chooseTitle, classifyRv, viewPager);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
