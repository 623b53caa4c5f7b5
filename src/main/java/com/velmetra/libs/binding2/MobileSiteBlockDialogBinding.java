/*
 * Binds mobile_site_block_dialog, whose ShapeConstraintLayout root holds a RecyclerView, a
 * CommonSearchView, two ShapeTextView buttons, a ShapeView, an ImageView and a title TextView. The
 * inflate overloads build the layout and delegate to bind. bind resolves the seven views in a
 * fixed order and fails with a NullPointerException naming the first absent id, so every field is
 * set whenever bind returns.
 */
package com.velmetra.libs.binding2;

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

import com.github.tvbox.osc.ui.view.CommonSearchView;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;
import com.hlyt.gamehlythz.yscsp.R;

public final class MobileSiteBlockDialogBinding implements ViewBinding {
  @NonNull
  public final ShapeConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CommonSearchView searchEditFrame;

  @NonNull
  public final ShapeTextView selectAll;

  @NonNull
  public final ShapeTextView selectNone;

  @NonNull
  public final ShapeView slide;

  @NonNull
  public final ImageView subActionButton;

  @NonNull
  public final TextView title;

  /**
   * Assigns the given views without checks; only bind verifies that they were found.
   */
  public MobileSiteBlockDialogBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull CommonSearchView searchEditFrame,
      @NonNull ShapeTextView selectAll, @NonNull ShapeTextView selectNone,
      @NonNull ShapeView slide, @NonNull ImageView subActionButton, @NonNull TextView title) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.searchEditFrame = searchEditFrame;
    this.selectAll = selectAll;
    this.selectNone = selectNone;
    this.slide = slide;
    this.subActionButton = subActionButton;
    this.title = title;
  }

  @NonNull
  public static MobileSiteBlockDialogBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so after a break the code below the block can turn it
    // into a resource name for the error.
    int id;
    missingId: {
      // The order decides only which id is reported: recyclerView, search_edit_frame, select_all,
      // select_none, slide, subActionBtn, title.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The view found under this id must be a CommonSearchView, or this assignment throws
      // ClassCastException.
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

      // The view it finds must be a ShapeView, or this assignment throws ClassCastException.
      id = R.id.slide;
      ShapeView slide = ViewBindings.findChildViewById(rootView, id);
      if (slide == null) {
        break missingId;
      }

      // The subActionButton field is read from id subActionBtn, and searchEditFrame, selectAll and
      // selectNone from underscored ids, so field and id names do not match one to one.
      id = R.id.subActionBtn;
      ImageView subActionButton = ViewBindings.findChildViewById(rootView, id);
      if (subActionButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached with all seven views found; a root that is not a ShapeConstraintLayout throws
      // ClassCastException at this cast.
      return new MobileSiteBlockDialogBinding((ShapeConstraintLayout) rootView, recyclerView,
          searchEditFrame, selectAll, selectNone, slide, subActionButton, title);
    }
    // Example: if only title is missing, six lookups succeed, id is R.id.title, and its resource
    // name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static MobileSiteBlockDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MobileSiteBlockDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent only shapes the root's layout params; attachToParent true
    // then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.mobile_site_block_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
