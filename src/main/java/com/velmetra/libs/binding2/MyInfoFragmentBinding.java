/*
 * Binds the mobile_my_info_fragment layout to typed fields: five plain children found by id and
 * three included sections, each wrapped in its own UserInfoItemBinding. inflate builds the tree
 * and passes its root to bind, which walks the ids in a fixed order, binds each include as soon as
 * its view is found, and constructs the binding only once every lookup succeeds. A missing view
 * ends the walk with a NullPointerException naming that id.
 */
package com.velmetra.libs.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hlyt.gamehlythz.yscsp.R;

public final class MyInfoFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Built by wrapping the included view found under R.id.aliUserInfo, not by a separate inflation;
   * quarkUserInfo and ucUserInfo are made the same way.
   */
  @NonNull
  public final UserInfoItemBinding aliUserInfo;

  @NonNull
  public final CardView container;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout loginLayout;

  @NonNull
  public final UserInfoItemBinding quarkUserInfo;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final RecyclerView settingList;

  @NonNull
  public final UserInfoItemBinding ucUserInfo;

  public MyInfoFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull UserInfoItemBinding aliUserInfo, @NonNull CardView container,
      @NonNull LinearLayout llRoot, @NonNull LinearLayout loginLayout,
      @NonNull UserInfoItemBinding quarkUserInfo, @NonNull NestedScrollView scroll,
      @NonNull RecyclerView settingList, @NonNull UserInfoItemBinding ucUserInfo) {
    this.rootView = rootView;
    this.aliUserInfo = aliUserInfo;
    this.container = container;
    this.llRoot = llRoot;
    this.loginLayout = loginLayout;
    this.quarkUserInfo = quarkUserInfo;
    this.scroll = scroll;
    this.settingList = settingList;
    this.ucUserInfo = ucUserInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters to the inflater; when attachToParent is true the
    // root is added below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.mobile_my_info_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyInfoFragmentBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    // Each include is looked up as a plain View and only then handed to UserInfoItemBinding.bind,
    // so an exception from that nested bind leaves this method before later ids, such as
    // container, are checked.
    missingId: {
      id = R.id.aliUserInfo;
      View aliUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (aliUserInfo == null) {
        break missingId;
      }
      UserInfoItemBinding binding_aliUserInfo = UserInfoItemBinding.bind(aliUserInfo);

      id = R.id.container;
      CardView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.ll_root;
      LinearLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.loginLayout;
      LinearLayout loginLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginLayout == null) {
        break missingId;
      }

      id = R.id.quarkUserInfo;
      View quarkUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (quarkUserInfo == null) {
        break missingId;
      }
      UserInfoItemBinding binding_quarkUserInfo = UserInfoItemBinding.bind(quarkUserInfo);

      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.settingList;
      RecyclerView settingList = ViewBindings.findChildViewById(rootView, id);
      if (settingList == null) {
        break missingId;
      }

      id = R.id.ucUserInfo;
      View ucUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (ucUserInfo == null) {
        break missingId;
      }
      UserInfoItemBinding binding_ucUserInfo = UserInfoItemBinding.bind(ucUserInfo);

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new MyInfoFragmentBinding((ConstraintLayout) rootView, binding_aliUserInfo, container,
          llRoot, loginLayout, binding_quarkUserInfo, scroll, settingList, binding_ucUserInfo);
    }
    // getResourceName turns the id left by the failed step into its package:type/name form; for
    // example, with every view up to llRoot present and loginLayout absent, the message names
    // loginLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
