/*
 * Exposes the views of mobile_sync_dialog_layout. It is a ConstraintLayout holding add and QR-code
 * buttons, two CommonSearchView inputs, a RecyclerView list, a DrawableTextView and a tips text.
 * Callers get an instance from inflate, which inflates the layout and optionally attaches it, or
 * by calling bind on an existing view. bind searches for seven children in declaration order and
 * constructs the object only when all exist. Otherwise it throws, naming the first absent id.
 */
package com.github.tvbox.osc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flod.drawabletextview.DrawableTextView;
import com.github.tvbox.osc.R;
import com.github.tvbox.osc.ui.view.CommonSearchView;
import com.hjq.shape.view.ShapeTextView;

public final class MobileSyncDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeTextView btnAdd;

  @NonNull
  public final ShapeTextView btnQrcode;

  @NonNull
  public final CommonSearchView ipAddress;

  @NonNull
  public final RecyclerView ipAddressList;

  @NonNull
  public final CommonSearchView ipAddressName;

  @NonNull
  public final DrawableTextView search;

  @NonNull
  public final TextView tips;

  /**
   * Private, so instances come only from bind, which passes in views it has already checked for
   * null.
   */
  private MobileSyncDialogLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeTextView btnAdd, @NonNull ShapeTextView btnQrcode,
      @NonNull CommonSearchView ipAddress, @NonNull RecyclerView ipAddressList,
      @NonNull CommonSearchView ipAddressName, @NonNull DrawableTextView search,
      @NonNull TextView tips) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnQrcode = btnQrcode;
    this.ipAddress = ipAddress;
    this.ipAddressList = ipAddressList;
    this.ipAddressName = ipAddressName;
    this.search = search;
    this.tips = tips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MobileSyncDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MobileSyncDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed on purpose: addView below performs the attach, and it dereferences parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.mobile_sync_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MobileSyncDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the same order as the fields. If btn_add and btn_qrcode resolve but
    // ip_address does not, id is left as R.id.ip_address and the later four searches never run.
    missingId: {
      id = R.id.btn_add;
      ShapeTextView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_qrcode;
      ShapeTextView btnQrcode = ViewBindings.findChildViewById(rootView, id);
      if (btnQrcode == null) {
        break missingId;
      }

      id = R.id.ip_address;
      CommonSearchView ipAddress = ViewBindings.findChildViewById(rootView, id);
      if (ipAddress == null) {
        break missingId;
      }

      id = R.id.ipAddressList;
      RecyclerView ipAddressList = ViewBindings.findChildViewById(rootView, id);
      if (ipAddressList == null) {
        break missingId;
      }

      id = R.id.ip_address_name;
      CommonSearchView ipAddressName = ViewBindings.findChildViewById(rootView, id);
      if (ipAddressName == null) {
        break missingId;
      }

      id = R.id.search;
      DrawableTextView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after all seven lookups succeed. A mismatched root
      // type surfaces as ClassCastException, not as the missing-view exception.
      return new MobileSyncDialogLayoutBinding((ConstraintLayout) rootView, btnAdd, btnQrcode,
          ipAddress, ipAddressList, ipAddressName, search, tips);
    }
    // getResourceName converts the stored id into its full resource name so the failure message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
