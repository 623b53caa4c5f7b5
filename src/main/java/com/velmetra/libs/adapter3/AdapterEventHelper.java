/*
 * Static forms of multi-item adapter listener hooks, each taking the listener as its first
 * argument. Binding with payloads ignores the payload list and does a full bind through the
 * listener's onBind. The attach, detach and recycle hooks only check that the holder is non-null.
 * shouldEnableItem and isViewRecyclable both return false.
 */
package com.velmetra.libs.adapter3;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseMultiItemAdapter.OnMultiItemAdapterListener;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class AdapterEventHelper {
  public static boolean shouldEnableItem(OnMultiItemAdapterListener adapter, int position) {
    return false;
  }

  public static void onBindViewWithPayloads(OnMultiItemAdapterListener adapter, RecyclerView.ViewHolder holder, int position, Object item, List payloads) {
    Intrinsics.checkNotNullParameter(holder, "holder");
    Intrinsics.checkNotNullParameter(payloads, "payloads");
    // Because the payloads are never read, a partial payload update still rebinds the whole item.
    adapter.onBind(holder, position, item);
  }

  public static boolean isViewRecyclable(OnMultiItemAdapterListener adapter, RecyclerView.ViewHolder holder) {
    Intrinsics.checkNotNullParameter(holder, "holder");
    return false;
  }

  public static void onViewAttached(OnMultiItemAdapterListener adapter, RecyclerView.ViewHolder holder) {
    Intrinsics.checkNotNullParameter(holder, "holder");
  }

  public static void onViewDetached(OnMultiItemAdapterListener adapter, RecyclerView.ViewHolder holder) {
    Intrinsics.checkNotNullParameter(holder, "holder");
  }

  public static void onViewRecycled(OnMultiItemAdapterListener adapter, RecyclerView.ViewHolder holder) {
    Intrinsics.checkNotNullParameter(holder, "holder");
  }
}
