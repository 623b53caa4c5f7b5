package com.draradex.weblibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draradex.weblibrary.R;

/**
 * Holds the views of the web entry activity layout: the navigation icons and the fragment
 * container. All are guaranteed non-null after bind.
 */
public final class WebEnterActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final AppCompatImageView goForward;

  @NonNull
  public final AppCompatImageView mainTab;

  @NonNull
  public final AppCompatImageView menu;

  private WebEnterActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView back, @NonNull FrameLayout fragmentContainer,
      @NonNull AppCompatImageView goForward, @NonNull AppCompatImageView mainTab,
      @NonNull AppCompatImageView menu) {
    this.rootView = rootView;
    this.back = back;
    this.fragmentContainer = fragmentContainer;
    this.goForward = goForward;
    this.mainTab = mainTab;
    this.menu = menu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebEnterActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebEnterActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the parent's layout params. addView below then
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.web_enter_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebEnterActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the view that was missing.
    // The code after the block turns it into a readable resource name.
    missingId: {
      id = R.id.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.goForward;
      AppCompatImageView goForward = ViewBindings.findChildViewById(rootView, id);
      if (goForward == null) {
        break missingId;
      }

      id = R.id.mainTab;
      AppCompatImageView mainTab = ViewBindings.findChildViewById(rootView, id);
      if (mainTab == null) {
        break missingId;
      }

      id = R.id.menu;
      AppCompatImageView menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new WebEnterActivityBinding((LinearLayout) rootView, back, fragmentContainer,
          goForward, mainTab, menu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends binding here, so no partially bound object is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
