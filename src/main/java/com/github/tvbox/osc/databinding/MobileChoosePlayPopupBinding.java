/*
 * Binds the play choice popup layout, rooted at a ShapeRelativeLayout. It exposes a RecyclerView
 * chooseFlag, two TextViews chooseLine and chooseTitle, a TabLayout classifyRv and a ViewPager.
 * inflate inflates the layout and calls bind. bind resolves the five ids in order and returns a
 * binding only if all of them exist; otherwise it throws a NullPointerException naming the first
 * missing id. The TabLayout and ViewPager are held as separate fields, and this class does not
 * link them to each other.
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
import androidx.viewpager.widget.ViewPager;

import com.github.tvbox.osc.R;
import com.google.android.material.tabs.TabLayout;
import com.hjq.shape.layout.ShapeRelativeLayout;

public final class MobileChoosePlayPopupBinding implements ViewBinding {
  @NonNull
  private final ShapeRelativeLayout rootView;

  @NonNull
  public final RecyclerView chooseFlag;

  @NonNull
  public final TextView chooseLine;

  @NonNull
  public final TextView chooseTitle;

  /**
   * Declared as TabLayout, so the view with id classifyRv must be a TabLayout or bind throws
   * ClassCastException.
   */
  @NonNull
  public final TabLayout classifyRv;

  @NonNull
  public final ViewPager viewPager;

  private MobileChoosePlayPopupBinding(@NonNull ShapeRelativeLayout rootView,
      @NonNull RecyclerView chooseFlag, @NonNull TextView chooseLine,
      @NonNull TextView chooseTitle, @NonNull TabLayout classifyRv,
      @NonNull ViewPager viewPager) {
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
  public static MobileChoosePlayPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MobileChoosePlayPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without being attached; attachToParent true then adds it, and that
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.mobile_choose_play_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MobileChoosePlayPopupBinding bind(@NonNull View rootView) {
    // id holds the view id that was looked up last, so the error names the missing one.
    int id;
    // The order is choose_flag, choose_line, choose_title, classifyRv, viewPager. For example, if
    // the first three are found but classifyRv is missing, id is R.id.classifyRv at the break, and
    // viewPager is not looked up.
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

      // The cast throws ClassCastException unless the root is a ShapeRelativeLayout.
      return new MobileChoosePlayPopupBinding((ShapeRelativeLayout) rootView, chooseFlag,
          chooseLine, chooseTitle, classifyRv, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
