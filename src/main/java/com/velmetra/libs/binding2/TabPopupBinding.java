/*
 * Binds the mobile_tab_popup_layout, a ShapeFrameLayout root with one RecyclerView. inflate builds
 * the tree detached, adds it to the parent when asked, then calls bind. bind needs the
 * recycler_view child and throws, naming that id, if it is absent.
 */
package com.velmetra.libs.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeFrameLayout;
import com.hlyt.gamehlythz.yscsp.R;

public final class TabPopupBinding implements ViewBinding {
    @NonNull
    public final ShapeFrameLayout root;

    @NonNull
    public final RecyclerView recyclerView;

    public TabPopupBinding(@NonNull ShapeFrameLayout root, @NonNull RecyclerView recyclerView) {
      this.root = root;
      this.recyclerView = recyclerView;
    }

    @NonNull
    @Override
    public ShapeFrameLayout getRoot() {
      return root;
    }

    @NonNull
    public static TabPopupBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static TabPopupBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // A parent given here only supplies LayoutParams. Passing attachToParent as true with a null
      // parent fails on the next line.
      View root = inflater.inflate(R.layout.mobile_tab_popup_layout, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static TabPopupBinding bind(@NonNull View rootView) {
      // A missing child view breaks out with its id for the error message.
      int id;
      missingId: {
        id = R.id.recycler_view;
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
        if (recyclerView == null) {
          break missingId;
        }

        // The cast requires the root to be a ShapeFrameLayout; any other root type throws
        // ClassCastException.
        return new TabPopupBinding((ShapeFrameLayout) rootView, recyclerView);
      }
      // There is only one lookup, so a failure here always names recycler_view.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
