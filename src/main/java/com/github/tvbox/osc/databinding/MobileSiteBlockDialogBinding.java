/*
 * Wraps the site-block dialog layout: a ShapeConstraintLayout root holding a RecyclerView, a
 * search view, select-all and select-none text views, a ShapeView, an ImageView and a title. Both
 * inflate overloads lead to bind, which resolves seven ids under the root in a fixed order and
 * stops at the first one missing, reporting its resource name. The resulting fields are final, so
 * one binding instance stays tied to one inflated view tree.
 */
package com.github.tvbox.osc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.tvbox.osc.R;
import com.github.tvbox.osc.ui.view.CommonSearchView;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;

public final class MobileSiteBlockDialogBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The layout id is search_edit_frame and the field is its camel-cased form, as with select_all
   * and select_none below.
   */
  @NonNull
  public final CommonSearchView searchEditFrame;

  @NonNull
  public final ShapeTextView selectAll;

  @NonNull
  public final ShapeTextView selectNone;

  @NonNull
  public final ShapeView slide;

  @NonNull
  public final ImageView subActionBtn;

  @NonNull
  public final TextView title;

  private MobileSiteBlockDialogBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull CommonSearchView searchEditFrame,
      @NonNull ShapeTextView selectAll, @NonNull ShapeTextView selectNone,
      @NonNull ShapeView slide, @NonNull ImageView subActionBtn, @NonNull TextView title) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.searchEditFrame = searchEditFrame;
    this.selectAll = selectAll;
    this.selectNone = selectNone;
    this.slide = slide;
    this.subActionBtn = subActionBtn;
    this.title = title;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MobileSiteBlockDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the addView branch is skipped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MobileSiteBlockDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mobile_site_block_dialog, parent, false);
    // A true flag with a null parent would call addView on null, so callers that attach must
    // supply the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MobileSiteBlockDialogBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id and report it.
    int id;
    missingId: {
      // Seven lookups follow; if, say, recyclerView and title are both absent, the break at
      // recyclerView means only its name is reported.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_edit_frame;
      CommonSearchView searchEditFrame = ViewBindings.findChildViewById(rootView, id);
      if (searchEditFrame == null) {
        break missingId;
      }

      id = R.id.select_all;
      ShapeTextView selectAll = ViewBindings.findChildViewById(rootView, id);
      if (selectAll == null) {
        break missingId;
      }

      id = R.id.select_none;
      ShapeTextView selectNone = ViewBindings.findChildViewById(rootView, id);
      if (selectNone == null) {
        break missingId;
      }

      id = R.id.slide;
      // slide is required like the rest; a layout without it throws even if every later view
      // exists.
      ShapeView slide = ViewBindings.findChildViewById(rootView, id);
      if (slide == null) {
        break missingId;
      }

      id = R.id.subActionBtn;
      ImageView subActionBtn = ViewBindings.findChildViewById(rootView, id);
      if (subActionBtn == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Every local here is non-null, matching the @NonNull fields the private constructor fills.
      return new MobileSiteBlockDialogBinding((ShapeConstraintLayout) rootView, recyclerView,
          searchEditFrame, selectAll, selectNone, slide, subActionBtn, title);
    }
    // The message is the prefix concatenated with the full package:type/entry name of the failed
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
