/*
 * Binds the mobile_fast_search_content_layout layout: a ConstraintLayout root with two
 * FrameLayouts, two MobileGridRecyclerViews, a plain RecyclerView and a title TextView. bind
 * checks the six children in declaration order and stops at the first one not found, reporting its
 * resource name in a NullPointerException. The root is exposed twice, through getRoot and through
 * the searchContent field, and both refer to the same object.
 */
package com.github.tvbox.osc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.tvbox.osc.R;
import com.github.tvbox.osc.ui.activity.mobile.ui.MobileGridRecyclerView;

public final class MobileFastSearchContentLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adsContainer;

  @NonNull
  public final FrameLayout llLayout;

  @NonNull
  public final MobileGridRecyclerView mGridView;

  @NonNull
  public final MobileGridRecyclerView mGridViewFilter;

  @NonNull
  public final RecyclerView mGridViewWord;

  @NonNull
  public final TextView mSearchTitle;

  /**
   * Same object as rootView; bind assigns it from the root cast rather than from a child lookup.
   */
  @NonNull
  public final ConstraintLayout searchContent;

  private MobileFastSearchContentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adsContainer, @NonNull FrameLayout llLayout,
      @NonNull MobileGridRecyclerView mGridView, @NonNull MobileGridRecyclerView mGridViewFilter,
      @NonNull RecyclerView mGridViewWord, @NonNull TextView mSearchTitle,
      @NonNull ConstraintLayout searchContent) {
    this.rootView = rootView;
    this.adsContainer = adsContainer;
    this.llLayout = llLayout;
    this.mGridView = mGridView;
    this.mGridViewFilter = mGridViewFilter;
    this.mGridViewWord = mGridViewWord;
    this.mSearchTitle = mSearchTitle;
    this.searchContent = searchContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MobileFastSearchContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without parent layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MobileFastSearchContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView keeps a single path into bind.
    // When attachToParent is true, a non-null parent is required.
    View root = inflater.inflate(R.layout.mobile_fast_search_content_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MobileFastSearchContentLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Lookups run in this order, so if both adsContainer and mSearchTitle are missing, only
      // adsContainer is named in the exception.
      id = R.id.adsContainer;
      FrameLayout adsContainer = ViewBindings.findChildViewById(rootView, id);
      if (adsContainer == null) {
        break missingId;
      }

      id = R.id.llLayout;
      FrameLayout llLayout = ViewBindings.findChildViewById(rootView, id);
      if (llLayout == null) {
        break missingId;
      }

      id = R.id.mGridView;
      MobileGridRecyclerView mGridView = ViewBindings.findChildViewById(rootView, id);
      if (mGridView == null) {
        break missingId;
      }

      id = R.id.mGridViewFilter;
      MobileGridRecyclerView mGridViewFilter = ViewBindings.findChildViewById(rootView, id);
      if (mGridViewFilter == null) {
        break missingId;
      }

      id = R.id.mGridViewWord;
      RecyclerView mGridViewWord = ViewBindings.findChildViewById(rootView, id);
      if (mGridViewWord == null) {
        break missingId;
      }

      id = R.id.mSearchTitle;
      TextView mSearchTitle = ViewBindings.findChildViewById(rootView, id);
      if (mSearchTitle == null) {
        break missingId;
      }

      // Needs no lookup because searchContent is the root view itself. The cast throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      ConstraintLayout searchContent = (ConstraintLayout) rootView;

      return new MobileFastSearchContentLayoutBinding((ConstraintLayout) rootView, adsContainer,
          llLayout, mGridView, mGridViewFilter, mGridViewWord, mSearchTitle, searchContent);
    }
    // id holds the last ID assigned before the break, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
