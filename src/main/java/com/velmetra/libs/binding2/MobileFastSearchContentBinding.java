/*
 * Wraps the fast-search content layout so its views can be used without repeated lookups. inflate
 * loads the layout resource and passes its root to bind. bind finds six required views below that
 * root by ID and returns them, together with the root, in one holder whose fields never change.
 * bind can also be called on a view inflated elsewhere, as long as the root is a ConstraintLayout
 * and every required ID exists below it; otherwise it throws instead of returning a partly filled
 * holder.
 */
package com.velmetra.libs.binding2;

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

import com.github.tvbox.osc.ui.activity.mobile.ui.MobileGridRecyclerView;
import com.hlyt.gamehlythz.yscsp.R;

public final class MobileFastSearchContentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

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
   * Holds the same object as rootView, because bind casts the root a second time, so the two
   * fields are two names for one view.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  public MobileFastSearchContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adsContainer, @NonNull FrameLayout llLayout,
      @NonNull MobileGridRecyclerView mGridView, @NonNull MobileGridRecyclerView mGridViewFilter,
      @NonNull RecyclerView mGridViewWord, @NonNull TextView mSearchTitle,
      @NonNull ConstraintLayout rootContainer) {
    this.rootView = rootView;
    this.adsContainer = adsContainer;
    this.llLayout = llLayout;
    this.mGridView = mGridView;
    this.mGridViewFilter = mGridViewFilter;
    this.mGridViewWord = mGridViewWord;
    this.mSearchTitle = mSearchTitle;
    this.rootContainer = rootContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MobileFastSearchContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout parameters declared on the layout's root element are not resolved
    // against any container; use the three-argument form when the final parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MobileFastSearchContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can build layout parameters of the parent's
    // type. Attaching is always done separately below, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.mobile_fast_search_content_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MobileFastSearchContentBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so breaking out of this block leaves id
    // holding the first ID that was not found, and the code after the block reports that ID.
    missingId: {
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

      // Throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      return new MobileFastSearchContentBinding((ConstraintLayout) rootView, adsContainer,
          llLayout, mGridView, mGridViewFilter, mGridViewWord, mSearchTitle, rootContainer);
    }
    // Example: if llLayout is absent, id still holds R.id.llLayout, its resource name goes into
    // the message, and the later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
