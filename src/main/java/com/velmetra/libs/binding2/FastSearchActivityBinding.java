/*
 * Binds the fast-search layout, a FrameLayout root, to eight typed child fields covering an action
 * bar, two RecyclerViews, history title views, an ad container, a card and a fragment container.
 * inflate creates the tree and hands it to bind, which resolves every id in a fixed order and
 * builds the binding only when all eight are present. Otherwise it throws a NullPointerException
 * carrying the resource name of the first id it could not resolve. Every field then refers into
 * the same inflated tree that getRoot returns.
 */
package com.velmetra.libs.binding2;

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
import com.hlyt.gamehlythz.yscsp.R;

import per.goweii.actionbarex.ActionBarEx;

public final class FastSearchActivityBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout adContainer;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final TextView clearSearchHistoryTitle;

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

  public FastSearchActivityBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout adContainer, @NonNull CardView cardview,
      @NonNull TextView clearSearchHistoryTitle, @NonNull RecyclerView recRv,
      @NonNull ActionBarEx searchActionBar, @NonNull FrameLayout searchFragmentContainer,
      @NonNull RecyclerView searchHistoryRv, @NonNull DrawableTextView searchHistoryTitle) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.cardview = cardview;
    this.clearSearchHistoryTitle = clearSearchHistoryTitle;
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
  public static FastSearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FastSearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached by the inflater itself; attachToParent is handled just below and
    // then needs a non-null parent, while the single-argument overload passes null and false.
    View root = inflater.inflate(R.layout.mobile_activity_fast_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FastSearchActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id set to the view just looked up, which the code after this block
    // reports. The lookup order therefore decides which id is named when several are absent, for
    // example ad_container before cardview.
    missingId: {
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

      // searchFragmentContainer is looked up like the others, so the layout must define it even if
      // a fragment is only added to it later.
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

      // This line is reached only after all eight lookups succeeded, and the cast requires the
      // root to be a FrameLayout.
      return new FastSearchActivityBinding((FrameLayout) rootView, adContainer, cardview,
          clearSearchHistoryTitle, recRv, searchActionBar, searchFragmentContainer, searchHistoryRv,
          searchHistoryTitle);
    }
    // Turns the stored id back into a resource name, so the message names the view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
