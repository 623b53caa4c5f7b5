/*
 * Binds the store-house dialog layout, a ShapeFrameLayout root holding two TouchRecyclerViews, a
 * loading LinearLayout, a ShapeView, a ShapeTextView and four TextViews. inflate builds the tree
 * and bind resolves nine child ids in a fixed order, taking frameLayout as the root itself rather
 * than a looked-up child. Only when every lookup succeeds does bind build the binding; otherwise
 * it throws with the resource name of the first missing id. All fields then refer into the tree
 * returned by getRoot.
 */
package com.velmetra.libs.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.tvbox.osc.ui.activity.mobile.view.TouchRecyclerView;
import com.hjq.shape.layout.ShapeFrameLayout;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;
import com.hlyt.gamehlythz.yscsp.R;

public final class StoreHouseDialogBinding implements ViewBinding {
  @NonNull
  public final ShapeFrameLayout rootView;

  @NonNull
  public final ShapeTextView bottomText;

  /**
   * Always the same object as rootView, because bind casts the root into this field instead of
   * finding a child.
   */
  @NonNull
  public final ShapeFrameLayout frameLayout;

  @NonNull
  public final LinearLayout loadingView;

  @NonNull
  public final TouchRecyclerView recyclerViewLine;

  @NonNull
  public final TouchRecyclerView recyclerViewStore;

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

  /**
   * The parameter order differs from the field order, with frameLayout placed after
   * recyclerViewStore, so direct callers must follow this signature rather than the field list.
   */
  public StoreHouseDialogBinding(@NonNull ShapeFrameLayout rootView,
      @NonNull ShapeTextView bottomText, @NonNull LinearLayout loadingView,
      @NonNull TouchRecyclerView recyclerViewLine, @NonNull TouchRecyclerView recyclerViewStore,
      @NonNull ShapeFrameLayout frameLayout, @NonNull ShapeView slide, @NonNull TextView subAction,
      @NonNull TextView subActionLeft, @NonNull TextView tips, @NonNull TextView title) {
    this.rootView = rootView;
    this.bottomText = bottomText;
    this.loadingView = loadingView;
    this.recyclerViewLine = recyclerViewLine;
    this.recyclerViewStore = recyclerViewStore;
    this.frameLayout = frameLayout;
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
  public static StoreHouseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreHouseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here; when attachToParent is true, parent
    // must be non-null for the addView below.
    View root = inflater.inflate(R.layout.mobile_store_house_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreHouseDialogBinding bind(@NonNull View rootView) {
    int id;
    // id always names the lookup in progress, so a break reports the first missing view in the
    // order used here.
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

      // id is not changed here, so a non-ShapeFrameLayout root throws ClassCastException, not the
      // missing-view message.
      ShapeFrameLayout frameLayout = (ShapeFrameLayout) rootView;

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

      // rootView and frameLayout receive the same root object.
      return new StoreHouseDialogBinding((ShapeFrameLayout) rootView, bottomText, loadingView,
          recyclerViewLine, recyclerViewStore, frameLayout, slide, subAction, subActionLeft, tips,
          title);
    }
    // getResourceName turns the id left by the failed lookup into a readable name for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
