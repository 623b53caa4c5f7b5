/*
 * Binds the fast-search screen, a frame root holding an ad area, a card, history and hot-search
 * titles and lists, a recommendation list, an action bar and a frame meant to host a fragment.
 * Both inflate overloads finish in bind, which resolves the eleven child views one by one in
 * alphabetical order of their field names. bind then builds a holder whose fields stay fixed. If a
 * view is absent, bind stops at the first miss and throws with that id's resource name, so the
 * views after it are never looked up.
 */
package com.github.tvbox.osc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flod.drawabletextview.DrawableTextView;
import com.github.tvbox.osc.R;
import com.hjq.shape.layout.ShapeFrameLayout;

import per.goweii.actionbarex.ActionBarEx;

public final class MobileActivityFastSearchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout adContainer;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final TextView clearSearchHistoryTitle;

  @NonNull
  public final RecyclerView hotSearchRv;

  @NonNull
  public final ShapeFrameLayout hotSearchRvContainer;

  @NonNull
  public final DrawableTextView hotSearchTitle;

  @NonNull
  public final RecyclerView recRv;

  @NonNull
  public final ActionBarEx searchActionBar;

  @NonNull
  public final FrameLayout searchFragmentContainer;

  @NonNull
  public final RecyclerView searchHistoryRv;

  @NonNull
  public final DrawableTextView searchHistoryTitle;

  /**
   * The constructor is private so that instances come only from bind, which has already checked
   * that every argument is a view it found.
   */
  private MobileActivityFastSearchBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout adContainer, @NonNull CardView cardview,
      @NonNull TextView clearSearchHistoryTitle, @NonNull RecyclerView hotSearchRv,
      @NonNull ShapeFrameLayout hotSearchRvContainer, @NonNull DrawableTextView hotSearchTitle,
      @NonNull RecyclerView recRv, @NonNull ActionBarEx searchActionBar,
      @NonNull FrameLayout searchFragmentContainer, @NonNull RecyclerView searchHistoryRv,
      @NonNull DrawableTextView searchHistoryTitle) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.cardview = cardview;
    this.clearSearchHistoryTitle = clearSearchHistoryTitle;
    this.hotSearchRv = hotSearchRv;
    this.hotSearchRvContainer = hotSearchRvContainer;
    this.hotSearchTitle = hotSearchTitle;
    this.recRv = recRv;
    this.searchActionBar = searchActionBar;
    this.searchFragmentContainer = searchFragmentContainer;
    this.searchHistoryRv = searchHistoryRv;
    this.searchHistoryTitle = searchHistoryTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MobileActivityFastSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MobileActivityFastSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mobile_activity_fast_search, parent, false);
    if (attachToParent) {
      // The root is added before bind runs. If a required view is then missing, bind throws, but
      // the root stays attached to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MobileActivityFastSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id is assigned before its lookup, so a break leaves id naming exactly the view that
      // failed. For example, a layout without rec_rv passes the first six lookups and then reports
      // rec_rv.
      id = R.id.ad_container;
      LinearLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.cardview;
      CardView cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.clear_search_history_title;
      TextView clearSearchHistoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (clearSearchHistoryTitle == null) {
        break missingId;
      }

      id = R.id.hot_search_rv;
      RecyclerView hotSearchRv = ViewBindings.findChildViewById(rootView, id);
      if (hotSearchRv == null) {
        break missingId;
      }

      // Each lookup searches from the root, not from the previously found view, so finding this
      // container does not depend on where hot_search_rv sits in the tree.
      id = R.id.hot_search_rv_container;
      ShapeFrameLayout hotSearchRvContainer = ViewBindings.findChildViewById(rootView, id);
      if (hotSearchRvContainer == null) {
        break missingId;
      }

      id = R.id.hot_search_title;
      DrawableTextView hotSearchTitle = ViewBindings.findChildViewById(rootView, id);
      if (hotSearchTitle == null) {
        break missingId;
      }

      id = R.id.rec_rv;
      RecyclerView recRv = ViewBindings.findChildViewById(rootView, id);
      if (recRv == null) {
        break missingId;
      }

      id = R.id.search_action_bar;
      ActionBarEx searchActionBar = ViewBindings.findChildViewById(rootView, id);
      if (searchActionBar == null) {
        break missingId;
      }

      id = R.id.searchFragmentContainer;
      FrameLayout searchFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchFragmentContainer == null) {
        break missingId;
      }

      id = R.id.search_history_rv;
      RecyclerView searchHistoryRv = ViewBindings.findChildViewById(rootView, id);
      if (searchHistoryRv == null) {
        break missingId;
      }

      id = R.id.search_history_title;
      DrawableTextView searchHistoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (searchHistoryTitle == null) {
        break missingId;
      }

      // The root is cast to FrameLayout. Any other root type fails here with ClassCastException,
      // even after all eleven children were found.
      return new MobileActivityFastSearchBinding((FrameLayout) rootView, adContainer, cardview,
          clearSearchHistoryTitle, hotSearchRv, hotSearchRvContainer, hotSearchTitle, recRv,
          searchActionBar, searchFragmentContainer, searchHistoryRv, searchHistoryTitle);
    }
    // This line is reached only through a break, so id is always set, and getResourceName turns it
    // into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
