/*
 * Wraps the mobile_vod_series_layout, whose only view is a RecyclerView, so the same object is
 * exposed both as the root and as seriesPlay.
 */
package com.github.tvbox.osc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.github.tvbox.osc.R;

public final class MobileVodSeriesLayoutBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView seriesPlay;

  private MobileVodSeriesLayoutBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView seriesPlay) {
    this.rootView = rootView;
    this.seriesPlay = seriesPlay;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static MobileVodSeriesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MobileVodSeriesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mobile_vod_series_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MobileVodSeriesLayoutBinding bind(@NonNull View rootView) {
    // Checked explicitly because there are no child lookups that could fail first; without this
    // check a null root would yield a binding whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the given view is not a RecyclerView.
    RecyclerView seriesPlay = (RecyclerView) rootView;

    return new MobileVodSeriesLayoutBinding((RecyclerView) rootView, seriesPlay);
  }
}
