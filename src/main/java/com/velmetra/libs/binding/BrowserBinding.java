/*
 * Holds typed references to the browser screen laid out in web_broswer_fragment: the swipe refresh
 * container, the URL field with its clear and action icons, the title bar, the suggestion list,
 * and the sniff button with its progress view. inflate builds the view tree and passes its root to
 * bind. bind finds nine children by id in a fixed order and throws NullPointerException naming the
 * first missing one, so a returned instance always has every field set. Several fields are named
 * by role rather than by id, for example refreshLayout from agentContainer, suggestions from
 * recommend and actionButton from searchIcon.
 */
package com.velmetra.libs.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draradex.weblibrary.view.SniffProgressView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeImageView;
import com.draradex.weblibrary.R;
import com.draradex.weblibrary.view.SearchSuggestionView;

public final class BrowserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final ShapeImageView clearButton;

  @NonNull
  public final SniffProgressView sniffProgress;

  @NonNull
  public final SearchSuggestionView suggestions;

  @NonNull
  public final AppCompatImageView actionButton;

  @NonNull
  public final FloatingActionButton sniffButton;

  @NonNull
  public final LinearLayout titleBar;

  @NonNull
  public final ShapeEditText urlEdit;

  private BrowserBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull AppCompatImageView backButton,
      @NonNull ShapeImageView clearButton, @NonNull SniffProgressView sniffProgress,
      @NonNull SearchSuggestionView suggestions, @NonNull AppCompatImageView actionButton,
      @NonNull FloatingActionButton sniffButton, @NonNull LinearLayout titleBar,
      @NonNull ShapeEditText urlEdit) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.backButton = backButton;
    this.clearButton = clearButton;
    this.sniffProgress = sniffProgress;
    this.suggestions = suggestions;
    this.actionButton = actionButton;
    this.sniffButton = sniffButton;
    this.titleBar = titleBar;
    this.urlEdit = urlEdit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrowserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation, and attaching is left to addView.
    // This way the inflated root, not the parent, is what bind receives. With attachToParent true,
    // the parent must be non-null.
    View root = inflater.inflate(R.layout.web_broswer_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrowserBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break leaves it holding the id that failed. For
    // example, if the clear_button view is absent, refreshLayout and backButton are found, id ends
    // as clear_button, and the message below names that resource.
    missingId: {
      id = R.id.agentContainer;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.back_button;
      AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.clear_button;
      ShapeImageView clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.fabProgressCircle;
      SniffProgressView sniffProgress = ViewBindings.findChildViewById(rootView, id);
      if (sniffProgress == null) {
        break missingId;
      }

      id = R.id.recommend;
      SearchSuggestionView suggestions = ViewBindings.findChildViewById(rootView, id);
      if (suggestions == null) {
        break missingId;
      }

      id = R.id.searchIcon;
      AppCompatImageView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.spiderBtn;
      FloatingActionButton sniffButton = ViewBindings.findChildViewById(rootView, id);
      if (sniffButton == null) {
        break missingId;
      }

      id = R.id.titleBar;
      LinearLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.urlEdit;
      ShapeEditText urlEdit = ViewBindings.findChildViewById(rootView, id);
      if (urlEdit == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all nine
      // lookups have succeeded.
      return new BrowserBinding((ConstraintLayout) rootView, refreshLayout, backButton,
          clearButton, sniffProgress, suggestions, actionButton, sniffButton, titleBar, urlEdit);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. If the
    // id has no resource name, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
