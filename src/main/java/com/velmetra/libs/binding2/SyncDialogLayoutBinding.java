/*
 * Binds the sync dialog layout, a ConstraintLayout root holding two CommonSearchView inputs, an
 * address RecyclerView, two ShapeTextView buttons, a DrawableTextView and a tips TextView. inflate
 * builds the tree and bind looks up seven child ids in a fixed order. When every one is found it
 * returns a binding over that tree; the first one that is absent makes it throw a
 * NullPointerException naming that id.
 */
package com.velmetra.libs.binding2;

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
import com.github.tvbox.osc.ui.view.CommonSearchView;
import com.hjq.shape.view.ShapeTextView;
import com.hlyt.gamehlythz.yscsp.R;

public final class SyncDialogLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeTextView btnAdd;

  @NonNull
  public final ShapeTextView btnQrcode;

  /**
   * Shares its type with ipAddressName, so swapping the two ids would still compile and bind
   * without error.
   */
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

  public SyncDialogLayoutBinding(@NonNull ConstraintLayout rootView,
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
  public static SyncDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SyncDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached during inflation; a true attachToParent adds it below and then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.mobile_sync_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SyncDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id set to the view not found, so the exception names the earliest missing
    // id, for example btn_add before btn_qrcode.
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

      // search is bound as a DrawableTextView, so the view with this id in the layout must be that
      // type or a subclass.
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

      // Reached only after all seven lookups succeed; the cast requires a ConstraintLayout root.
      return new SyncDialogLayoutBinding((ConstraintLayout) rootView, btnAdd, btnQrcode, ipAddress,
          ipAddressList, ipAddressName, search, tips);
    }
    // Maps the id left by the failed lookup to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
