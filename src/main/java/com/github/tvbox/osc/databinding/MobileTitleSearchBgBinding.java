/*
 * Holds typed references into mobile_title_search_bg. It is a LinearLayout title bar with add and
 * scan image views, an AppCompatImageView named push, and two text views for the search keyword
 * and the site name. inflate and bind follow the same path as the other bindings here. bind fails
 * with NullPointerException naming the first of its five ids it cannot find.
 */
package com.github.tvbox.osc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.tvbox.osc.R;

public final class MobileTitleSearchBgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addBtn;

  @NonNull
  public final ImageView btnScan;

  @NonNull
  public final AppCompatImageView push;

  /**
   * Bound as a TextView here. mobile_title_search_bg2 binds the same id name as an EditText, so
   * each layout's own view type sets the field type.
   */
  @NonNull
  public final TextView searchKeyWord;

  @NonNull
  public final TextView siteName;

  private MobileTitleSearchBgBinding(@NonNull LinearLayout rootView, @NonNull ImageView addBtn,
      @NonNull ImageView btnScan, @NonNull AppCompatImageView push,
      @NonNull TextView searchKeyWord, @NonNull TextView siteName) {
    this.rootView = rootView;
    this.addBtn = addBtn;
    this.btnScan = btnScan;
    this.push = push;
    this.searchKeyWord = searchKeyWord;
    this.siteName = siteName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MobileTitleSearchBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MobileTitleSearchBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; attaching happens below, and then parent must not be
    // null.
    View root = inflater.inflate(R.layout.mobile_title_search_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MobileTitleSearchBgBinding bind(@NonNull View rootView) {
    int id;
    // Checks run addBtn, btnScan, push, searchKeyWord, siteName. If the first three resolve but
    // searchKeyWord does not, id remains R.id.searchKeyWord and siteName is never looked up.
    missingId: {
      id = R.id.addBtn;
      ImageView addBtn = ViewBindings.findChildViewById(rootView, id);
      if (addBtn == null) {
        break missingId;
      }

      id = R.id.btnScan;
      ImageView btnScan = ViewBindings.findChildViewById(rootView, id);
      if (btnScan == null) {
        break missingId;
      }

      id = R.id.push;
      AppCompatImageView push = ViewBindings.findChildViewById(rootView, id);
      if (push == null) {
        break missingId;
      }

      id = R.id.searchKeyWord;
      TextView searchKeyWord = ViewBindings.findChildViewById(rootView, id);
      if (searchKeyWord == null) {
        break missingId;
      }

      id = R.id.siteName;
      TextView siteName = ViewBindings.findChildViewById(rootView, id);
      if (siteName == null) {
        break missingId;
      }

      // Casting the root to LinearLayout after the lookups means a different root type throws
      // ClassCastException rather than the missing-view error.
      return new MobileTitleSearchBgBinding((LinearLayout) rootView, addBtn, btnScan, push,
          searchKeyWord, siteName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
