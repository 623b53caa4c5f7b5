/*
 * Binds the net_disck_update_activity layout, a ConstraintLayout root with a DrawableTextView, a
 * ContentLoadingProgressBar, an AppCompatImageView and a RecyclerView, to typed fields. inflate
 * creates the tree and passes its root to bind. bind resolves the four children in a fixed order:
 * Title, loading, pindaoQrCode, recyclerView. The binding is built only when all four are found.
 * Otherwise bind throws with the name of the first absent id, and later views are not checked.
 */
package com.github.tvbox.osc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flod.drawabletextview.DrawableTextView;
import com.github.tvbox.osc.R;

public final class NetDisckUpdateActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DrawableTextView Title;

  @NonNull
  public final ContentLoadingProgressBar loading;

  @NonNull
  public final AppCompatImageView pindaoQrCode;

  @NonNull
  public final RecyclerView recyclerView;

  private NetDisckUpdateActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull DrawableTextView Title, @NonNull ContentLoadingProgressBar loading,
      @NonNull AppCompatImageView pindaoQrCode, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.Title = Title;
    this.loading = loading;
    this.pindaoQrCode = pindaoQrCode;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NetDisckUpdateActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false), so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NetDisckUpdateActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens after inflation through addView, so attachToParent true with a null parent
    // throws there.
    View root = inflater.inflate(R.layout.net_disck_update_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NetDisckUpdateActivityBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.Title;
      DrawableTextView Title = ViewBindings.findChildViewById(rootView, id);
      if (Title == null) {
        break missingId;
      }

      id = R.id.loading;
      ContentLoadingProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // If Title and loading were found but pindaoQrCode is absent, id now holds R.id.pindaoQrCode
      // and the exception names it.
      id = R.id.pindaoQrCode;
      AppCompatImageView pindaoQrCode = ViewBindings.findChildViewById(rootView, id);
      if (pindaoQrCode == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast needs rootView to be a ConstraintLayout; otherwise it throws ClassCastException.
      return new NetDisckUpdateActivityBinding((ConstraintLayout) rootView, Title, loading,
          pindaoQrCode, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
