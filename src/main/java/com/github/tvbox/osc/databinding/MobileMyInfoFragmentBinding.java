/*
 * Binds the mobile_my_info_fragment layout into typed fields: a scroll view, the root
 * LinearLayout, a card container, a login area, a settings RecyclerView, and three nested
 * UserInfoItemBinding instances for the ali, quark and uc user-info blocks. inflate creates the
 * tree and delegates to bind. bind walks the required ids in a fixed order, wraps each user-info
 * view in its own binding as soon as it is found, and throws on the first id that is absent.
 * Fields are final and set once in the private constructor, so a binding never changes which views
 * it points to.
 */
package com.github.tvbox.osc.databinding;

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

import com.github.tvbox.osc.R;

public final class MobileMyInfoFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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

  /**
   * Private so instances only come from bind, which guarantees every argument was found.
   */
  private MobileMyInfoFragmentBinding(@NonNull ConstraintLayout rootView,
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
  public static MobileMyInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MobileMyInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view below gives root the parent's layout params while
    // letting the caller choose whether to attach. attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.mobile_my_info_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MobileMyInfoFragmentBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the first missing view.
    int id;
    // Lookups run in declaration order and id is reassigned before each one, so the thrown message
    // names the first absent view. If container is missing, aliUserInfo has already been found and
    // wrapped but is discarded.
    missingId: {
      id = R.id.aliUserInfo;
      View aliUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (aliUserInfo == null) {
        break missingId;
      }
      // The raw included view is replaced by its own binding, so callers reach the inner views
      // through aliUserInfo rather than through a plain View.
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

      // The root is cast to ConstraintLayout; a layout whose root is another type throws
      // ClassCastException here rather than the missing-view error.
      return new MobileMyInfoFragmentBinding((ConstraintLayout) rootView, binding_aliUserInfo,
          container, llRoot, loginLayout, binding_quarkUserInfo, scroll, settingList,
          binding_ucUserInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
