/*
 * Gives typed access to mobile_title_search_bg2. It is a LinearLayout bar with back, filter,
 * search, layout-change and clear image views, an EditText for the keyword and a TextView for the
 * search type. inflate builds the hierarchy and forwards it to bind. bind checks the seven
 * children in a fixed order and either returns a fully populated instance or throws for the first
 * missing id.
 */
package com.github.tvbox.osc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.tvbox.osc.R;

public final class MobileTitleSearchBg2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView clearBtn;

  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final ImageView iconFilter;

  @NonNull
  public final ImageView iconSearch;

  @NonNull
  public final ImageView layoutChange;

  /**
   * Typed as EditText in this layout, whereas the binding for mobile_title_search_bg exposes
   * searchKeyWord as a plain TextView. Code written against one binding cannot assume the other's
   * type.
   */
  @NonNull
  public final EditText searchKeyWord;

  @NonNull
  public final TextView searchType;

  private MobileTitleSearchBg2Binding(@NonNull LinearLayout rootView, @NonNull ImageView clearBtn,
      @NonNull ImageView iconBack, @NonNull ImageView iconFilter, @NonNull ImageView iconSearch,
      @NonNull ImageView layoutChange, @NonNull EditText searchKeyWord,
      @NonNull TextView searchType) {
    this.rootView = rootView;
    this.clearBtn = clearBtn;
    this.iconBack = iconBack;
    this.iconFilter = iconFilter;
    this.iconSearch = iconSearch;
    this.layoutChange = layoutChange;
    this.searchKeyWord = searchKeyWord;
    this.searchType = searchType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MobileTitleSearchBg2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root is created detached and without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MobileTitleSearchBg2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and calling addView separately means bind always receives the
    // layout root itself.
    View root = inflater.inflate(R.layout.mobile_title_search_bg2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MobileTitleSearchBg2Binding bind(@NonNull View rootView) {
    int id;
    // The order of the checks decides which id the exception reports. If clearBtn, iconBack and
    // icon_filter resolve but icon_search does not, id ends as R.id.icon_search.
    missingId: {
      id = R.id.clearBtn;
      ImageView clearBtn = ViewBindings.findChildViewById(rootView, id);
      if (clearBtn == null) {
        break missingId;
      }

      id = R.id.iconBack;
      ImageView iconBack = ViewBindings.findChildViewById(rootView, id);
      if (iconBack == null) {
        break missingId;
      }

      id = R.id.icon_filter;
      ImageView iconFilter = ViewBindings.findChildViewById(rootView, id);
      if (iconFilter == null) {
        break missingId;
      }

      id = R.id.icon_search;
      ImageView iconSearch = ViewBindings.findChildViewById(rootView, id);
      if (iconSearch == null) {
        break missingId;
      }

      id = R.id.layout_change;
      ImageView layoutChange = ViewBindings.findChildViewById(rootView, id);
      if (layoutChange == null) {
        break missingId;
      }

      id = R.id.searchKeyWord;
      EditText searchKeyWord = ViewBindings.findChildViewById(rootView, id);
      if (searchKeyWord == null) {
        break missingId;
      }

      id = R.id.searchType;
      TextView searchType = ViewBindings.findChildViewById(rootView, id);
      if (searchType == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all seven children are found, so a wrong root type
      // throws ClassCastException at this point.
      return new MobileTitleSearchBg2Binding((LinearLayout) rootView, clearBtn, iconBack,
          iconFilter, iconSearch, layoutChange, searchKeyWord, searchType);
    }
    // Reached only when a lookup breaks out of the block. The stored id is resolved to its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
