/*
 * Binds the mobile_store_house_dialog layout, rooted in a ShapeFrameLayout, to typed fields: the
 * bottom text, the loading view, two TouchRecyclerView lists, the slide view, the two action
 * texts, the tips and the title. Both inflate overloads inflate the layout and hand its root to
 * bind. bind looks up each child by id in a fixed order and builds the instance only when all nine
 * are present. Every field is final and set once, so the binding stays tied to the views it was
 * built from.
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
import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;

public final class MobileStoreHouseDialogBinding implements ViewBinding {
  @NonNull
  private final ShapeFrameLayout rootView;

  @NonNull
  public final ShapeTextView bottomText;

  @NonNull
  public final LinearLayout loadingView;

  @NonNull
  public final TouchRecyclerView recyclerViewLine;

  @NonNull
  public final TouchRecyclerView recyclerViewStore;

  /**
   * Same object as rootView. bind fills it by casting the root rather than by searching, so it can
   * never be reported missing.
   */
  @NonNull
  public final ShapeFrameLayout root;

  @NonNull
  public final ShapeView slide;

  @NonNull
  public final TextView subAction;

  @NonNull
  public final TextView subActionLeft;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView title;

  private MobileStoreHouseDialogBinding(@NonNull ShapeFrameLayout rootView,
      @NonNull ShapeTextView bottomText, @NonNull LinearLayout loadingView,
      @NonNull TouchRecyclerView recyclerViewLine, @NonNull TouchRecyclerView recyclerViewStore,
      @NonNull ShapeFrameLayout root, @NonNull ShapeView slide, @NonNull TextView subAction,
      @NonNull TextView subActionLeft, @NonNull TextView tips, @NonNull TextView title) {
    this.rootView = rootView;
    this.bottomText = bottomText;
    this.loadingView = loadingView;
    this.recyclerViewLine = recyclerViewLine;
    this.recyclerViewStore = recyclerViewStore;
    this.root = root;
    this.slide = slide;
    this.subAction = subAction;
    this.subActionLeft = subActionLeft;
    this.tips = tips;
    this.title = title;
  }

  @Override
  @NonNull
  public ShapeFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MobileStoreHouseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MobileStoreHouseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the view is added below, and only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.mobile_store_house_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MobileStoreHouseDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every search so that it names the first child found missing. For example,
    // if bottomText and loadingView resolve but recycler_view_line does not, id stays
    // R.id.recycler_view_line. The code then skips the remaining lookups and goes straight to the
    // exception.
    missingId: {
      id = R.id.bottomText;
      ShapeTextView bottomText = ViewBindings.findChildViewById(rootView, id);
      if (bottomText == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LinearLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.recycler_view_line;
      TouchRecyclerView recyclerViewLine = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewLine == null) {
        break missingId;
      }

      id = R.id.recycler_view_store;
      TouchRecyclerView recyclerViewStore = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewStore == null) {
        break missingId;
      }

      // The cast runs before the last five lookups. A layout whose root is not a ShapeFrameLayout
      // therefore fails with ClassCastException here, instead of with the missing-view message,
      // even if slide or a later child is also absent.
      ShapeFrameLayout root = (ShapeFrameLayout) rootView;

      id = R.id.slide;
      ShapeView slide = ViewBindings.findChildViewById(rootView, id);
      if (slide == null) {
        break missingId;
      }

      id = R.id.subAction;
      TextView subAction = ViewBindings.findChildViewById(rootView, id);
      if (subAction == null) {
        break missingId;
      }

      id = R.id.subActionLeft;
      TextView subActionLeft = ViewBindings.findChildViewById(rootView, id);
      if (subActionLeft == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new MobileStoreHouseDialogBinding((ShapeFrameLayout) rootView, bottomText, loadingView,
          recyclerViewLine, recyclerViewStore, root, slide, subAction, subActionLeft, tips, title);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
