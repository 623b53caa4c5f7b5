/*
 * Maps the web_enter_main_fragment layout onto typed fields for its logo image, input field,
 * suggestion view and ViewPager2 page container. inflate produces the tree and hands the root to
 * bind. bind resolves the four children in order and aborts with a NullPointerException naming the
 * first absent id, so a returned binding never holds a null field.
 */
package com.velmetra.libs.binding;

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

public final class MainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Resolved from the view with id browserLogo.
   */
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ShapeEditText inputEdit;

  @NonNull
  public final SearchSuggestionView suggestions;

  @NonNull
  public final ViewPager2 container;

  private MainBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backButton, @NonNull ShapeEditText inputEdit,
      @NonNull SearchSuggestionView suggestions, @NonNull ViewPager2 container) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.inputEdit = inputEdit;
    this.suggestions = suggestions;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the fragment root. A true attachToParent
    // then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.web_enter_main_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this labelled block skips the constructor and reaches the error path with id
    // still set to the lookup that returned null. When several views are absent, lookup order
    // decides which one is reported.
    missingId: {
      id = R.id.browserLogo;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.inputEdit;
      ShapeEditText inputEdit = ViewBindings.findChildViewById(rootView, id);
      if (inputEdit == null) {
        break missingId;
      }

      id = R.id.recommend;
      SearchSuggestionView suggestions = ViewBindings.findChildViewById(rootView, id);
      if (suggestions == null) {
        break missingId;
      }

      id = R.id.viewpager2;
      ViewPager2 container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      return new MainBinding((LinearLayout) rootView, backButton, inputEdit,
          suggestions, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
