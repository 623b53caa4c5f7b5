/*
 * Holds the parse-view layout: a LinearLayout root with one required RecyclerView, which bind
 * finds after inflate loads the layout.
 */
package com.velmetra.libs.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hlyt.gamehlythz.yscsp.R;

public final class MobileParseViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView parseRv;

  public MobileParseViewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView parseRv) {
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
    // Inflating with attachToRoot false and adding the root by hand makes the inflater return the
    // layout's own root rather than the parent, so bind always gets the right view.
    View root = inflater.inflate(R.layout.mobile_parse_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MobileParseViewBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup there is one way out of this block: a missing parseRv breaks out, and
    // the resource name of R.id.parseRv goes into the exception message.
    missingId: {
      id = R.id.parseRv;
      RecyclerView parseRv = ViewBindings.findChildViewById(rootView, id);
      if (parseRv == null) {
        break missingId;
      }

      return new MobileParseViewBinding((LinearLayout) rootView, parseRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
