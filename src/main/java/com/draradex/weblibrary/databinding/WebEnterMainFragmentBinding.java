package com.draradex.weblibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.hjq.shape.view.ShapeEditText;
import com.draradex.weblibrary.R;
import com.draradex.weblibrary.view.SearchSuggestionView;

/**
 * Holds the views of the main entry fragment layout: logo, input field, suggestion view and pager.
 * None is null once bind returns.
 */
public final class WebEnterMainFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView browserLogo;

  @NonNull
  public final ShapeEditText inputEdit;

  @NonNull
  public final SearchSuggestionView recommend;

  @NonNull
  public final ViewPager2 viewpager2;

  private WebEnterMainFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView browserLogo, @NonNull ShapeEditText inputEdit,
      @NonNull SearchSuggestionView recommend, @NonNull ViewPager2 viewpager2) {
    this.rootView = rootView;
    this.browserLogo = browserLogo;
    this.inputEdit = inputEdit;
    this.recommend = recommend;
    this.viewpager2 = viewpager2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebEnterMainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's XML layout params go unapplied until the caller adds the view
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebEnterMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attached manually after inflation. A true attachToParent therefore requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.web_enter_main_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebEnterMainFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first missing view, and id is left naming it. If several are missing,
    // only the earliest in this order is reported.
    missingId: {
      id = R.id.browserLogo;
      ImageView browserLogo = ViewBindings.findChildViewById(rootView, id);
      if (browserLogo == null) {
        break missingId;
      }

      id = R.id.inputEdit;
      ShapeEditText inputEdit = ViewBindings.findChildViewById(rootView, id);
      if (inputEdit == null) {
        break missingId;
      }

      id = R.id.recommend;
      SearchSuggestionView recommend = ViewBindings.findChildViewById(rootView, id);
      if (recommend == null) {
        break missingId;
      }

      id = R.id.viewpager2;
      ViewPager2 viewpager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewpager2 == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new WebEnterMainFragmentBinding((LinearLayout) rootView, browserLogo, inputEdit,
          recommend, viewpager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
