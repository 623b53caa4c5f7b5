/*
 * Binds the web_dav_backup_list_dialog layout, whose root is a ShapeFrameLayout. The root holds a
 * LinearLayout, two TouchRecyclerView lists, a ShapeView and a title TextView. bind resolves the
 * children in one pass and builds the binding only if every one is present. The root is exposed
 * twice, through getRoot and the public root field, which hold the same object.
 */
package com.github.tvbox.osc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.tvbox.osc.R;
import com.github.tvbox.osc.ui.activity.mobile.view.TouchRecyclerView;
import com.hjq.shape.layout.ShapeFrameLayout;
import com.hjq.shape.view.ShapeView;

public final class WebDavBackupListDialogBinding implements ViewBinding {
  @NonNull
  private final ShapeFrameLayout rootView;

  @NonNull
  public final LinearLayout loadingView;

  @NonNull
  public final TouchRecyclerView recyclerViewMobile;

  @NonNull
  public final TouchRecyclerView recyclerViewTv;

  /**
   * Filled by casting the root view rather than by an ID lookup, so it is the same
   * ShapeFrameLayout that getRoot returns.
   */
  @NonNull
  public final ShapeFrameLayout root;

  @NonNull
  public final ShapeView slide;

  @NonNull
  public final TextView title;

  private WebDavBackupListDialogBinding(@NonNull ShapeFrameLayout rootView,
      @NonNull LinearLayout loadingView, @NonNull TouchRecyclerView recyclerViewMobile,
      @NonNull TouchRecyclerView recyclerViewTv, @NonNull ShapeFrameLayout root,
      @NonNull ShapeView slide, @NonNull TextView title) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.recyclerViewMobile = recyclerViewMobile;
    this.recyclerViewTv = recyclerViewTv;
    this.root = root;
    this.slide = slide;
    this.title = title;
  }

  @Override
  @NonNull
  public ShapeFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebDavBackupListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root gets no parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebDavBackupListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create matching layout parameters, while attachment is
    // handled explicitly below.
    View root = inflater.inflate(R.layout.web_dav_backup_list_dialog, parent, false);
    // Needs a non-null parent when true, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebDavBackupListDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Children are checked in the order loadingView, recycler_view_mobile, recycler_view_tv,
    // slide, title. The first null result breaks out with id naming that view. The snake_case IDs
    // map to the camel-case fields recyclerViewMobile and recyclerViewTv.
    missingId: {
      id = R.id.loadingView;
      LinearLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.recycler_view_mobile;
      TouchRecyclerView recyclerViewMobile = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMobile == null) {
        break missingId;
      }

      id = R.id.recycler_view_tv;
      TouchRecyclerView recyclerViewTv = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTv == null) {
        break missingId;
      }

      // Taken by cast before slide and title are searched. A root of another type fails here with
      // ClassCastException.
      ShapeFrameLayout root = (ShapeFrameLayout) rootView;

      id = R.id.slide;
      ShapeView slide = ViewBindings.findChildViewById(rootView, id);
      if (slide == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The same root object is passed both as rootView and as root, so the two fields cannot
      // diverge.
      return new WebDavBackupListDialogBinding((ShapeFrameLayout) rootView, loadingView,
          recyclerViewMobile, recyclerViewTv, root, slide, title);
    }
    // Builds the error text from the resource name of the ID that failed, in the form
    // package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
