/*
 * Wraps the mobile_parse_view layout, a LinearLayout root with one RecyclerView, parseRv. inflate
 * creates the views and calls bind. bind returns a binding only when parseRv is found and
 * otherwise throws with its resource name.
 */
package com.github.tvbox.osc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.tvbox.osc.R;

public final class MobileParseViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView parseRv;

  private MobileParseViewBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView parseRv) {
    this.rootView = rootView;
    this.parseRv = parseRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MobileParseViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MobileParseViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView lets parent supply layout params
    // either way. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.mobile_parse_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MobileParseViewBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the first missing view.
    int id;
    // The labeled block is left by break when parseRv is absent, so the code after it runs only on
    // failure.
    missingId: {
      id = R.id.parseRv;
      RecyclerView parseRv = ViewBindings.findChildViewById(rootView, id);
      if (parseRv == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; otherwise it throws ClassCastException.
      return new MobileParseViewBinding((LinearLayout) rootView, parseRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
