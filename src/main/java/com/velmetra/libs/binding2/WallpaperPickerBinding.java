/*
 * Binds ten child views of wallpaper_picker under a ShapeConstraintLayout root: two LinearLayouts,
 * a RecyclerView and seven TextViews. inflate builds the tree from the layout and passes the root
 * to bind. bind looks the children up one by one in field order and returns the holder only when
 * all ten exist. Callers that already have an inflated tree can call bind directly. No field
 * changes after construction.
 */
package com.velmetra.libs.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hlyt.gamehlythz.yscsp.R;

public final class WallpaperPickerBinding implements ViewBinding {
  /**
   * bind casts the root to this type, so the layout's top element must be a ShapeConstraintLayout.
   */
  @NonNull
  public final ShapeConstraintLayout rootView;

  @NonNull
  public final LinearLayout headerRow;

  @NonNull
  public final TextView randomPaper;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView reset;

  @NonNull
  public final LinearLayout tabBar;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvTabAlbum;

  @NonNull
  public final TextView tvTabBuiltin;

  @NonNull
  public final TextView tvTitle;

  public WallpaperPickerBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull LinearLayout headerRow, @NonNull TextView randomPaper,
      @NonNull RecyclerView recyclerView, @NonNull TextView reset, @NonNull LinearLayout tabBar,
      @NonNull TextView tvBack, @NonNull TextView tvEmpty, @NonNull TextView tvTabAlbum,
      @NonNull TextView tvTabBuiltin, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.headerRow = headerRow;
    this.randomPaper = randomPaper;
    this.recyclerView = recyclerView;
    this.reset = reset;
    this.tabBar = tabBar;
    this.tvBack = tvBack;
    this.tvEmpty = tvEmpty;
    this.tvTabAlbum = tvTabAlbum;
    this.tvTabBuiltin = tvTabBuiltin;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WallpaperPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WallpaperPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params. When attachToParent is true it must not be null,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.wallpaper_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WallpaperPickerBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to report the first missing view.
    int id;
    // id is reassigned before each lookup, so a break leaves it on the view that was not found.
    // For example, with headerRow present but tabBar missing, the message names tabBar, and tvBack
    // through tvTitle are never checked.
    missingId: {
      id = R.id.headerRow;
      LinearLayout headerRow = ViewBindings.findChildViewById(rootView, id);
      if (headerRow == null) {
        break missingId;
      }

      id = R.id.randomPaper;
      TextView randomPaper = ViewBindings.findChildViewById(rootView, id);
      if (randomPaper == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // This field has the same name as the list in BaseSelectDialogBinding, but this lookup
      // searches only under this binding's rootView.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.reset;
      TextView reset = ViewBindings.findChildViewById(rootView, id);
      if (reset == null) {
        break missingId;
      }

      id = R.id.tabBar;
      LinearLayout tabBar = ViewBindings.findChildViewById(rootView, id);
      if (tabBar == null) {
        break missingId;
      }

      id = R.id.tvBack;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      // tvEmpty is required like every other field. Visibility does not affect finding a view by
      // id, so the layout must contain it even if it is normally hidden.
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tvTabAlbum;
      TextView tvTabAlbum = ViewBindings.findChildViewById(rootView, id);
      if (tvTabAlbum == null) {
        break missingId;
      }

      id = R.id.tvTabBuiltin;
      TextView tvTabBuiltin = ViewBindings.findChildViewById(rootView, id);
      if (tvTabBuiltin == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All ten children exist at this point, so only the root cast can still fail.
      return new WallpaperPickerBinding((ShapeConstraintLayout) rootView, headerRow, randomPaper,
          recyclerView, reset, tabBar, tvBack, tvEmpty, tvTabAlbum, tvTabBuiltin, tvTitle);
    }
    // The message carries the resource name rather than the raw integer, so a log shows which
    // layout id was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
