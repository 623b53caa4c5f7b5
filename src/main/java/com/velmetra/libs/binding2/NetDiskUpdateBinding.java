package com.velmetra.libs.binding2;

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
import com.hlyt.gamehlythz.yscsp.R;

/**
 * Binding for net_disck_update_activity: four required views under a ConstraintLayout root.
 */
public final class NetDiskUpdateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final DrawableTextView title;

  @NonNull
  public final ContentLoadingProgressBar loading;

  @NonNull
  public final AppCompatImageView qrCode;

  @NonNull
  public final RecyclerView recyclerView;

  public NetDiskUpdateBinding(@NonNull ConstraintLayout rootView, @NonNull DrawableTextView title,
      @NonNull ContentLoadingProgressBar loading, @NonNull AppCompatImageView qrCode,
      @NonNull RecyclerView recyclerView) {
    this.root = rootView;
    this.title = title;
    this.loading = loading;
    this.qrCode = qrCode;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static NetDiskUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NetDiskUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind receives the layout root. attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.net_disck_update_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NetDiskUpdateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Field names differ from ids here. title reads R.id.Title and qrCode reads
      // R.id.pindaoQrCode, so failure messages show those resource names.
      id = R.id.Title;
      DrawableTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.loading;
      ContentLoadingProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.pindaoQrCode;
      AppCompatImageView qrCode = ViewBindings.findChildViewById(rootView, id);
      if (qrCode == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast comes after all lookups, so a root of another type fails with ClassCastException
      // rather than a missing-view message.
      return new NetDiskUpdateBinding((ConstraintLayout) rootView, title, loading, qrCode,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
