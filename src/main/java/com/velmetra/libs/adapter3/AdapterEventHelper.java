package com.velmetra.libs.adapter3;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.a;
import com.velmetra.libs.runtime.Intrinsics;

import java.util.List;

public final class AdapterEventHelper {
  /**
   * Returns false for every position, whatever the adapter is.
   */
  public static boolean shouldEnableItem(a.c adapter, int position) {
    return false;
  }

  public static void onBindViewWithPayloads(a.c adapter, RecyclerView.ViewHolder holder, int position, Object item, List payloads) {
    Intrinsics.checkNotNullParameter(holder, "holder");
    Intrinsics.checkNotNullParameter(payloads, "payloads");
    // Payloads are checked for null but not passed on, so every bind is a full bind.
    adapter.d(holder, position, item);
  }

  /**
   * Returns false for every holder.
   */
  public static boolean isViewRecyclable(a.c adapter, RecyclerView.ViewHolder holder) {
    Intrinsics.checkNotNullParameter(holder, "holder");
    return false;
  }

  /**
   * Only checks holder for null, and does nothing else.
   */
  public static void onViewAttached(a.c adapter, RecyclerView.ViewHolder holder) {
    Intrinsics.checkNotNullParameter(holder, "holder");
  }

  public static void onViewDetached(a.c adapter, RecyclerView.ViewHolder holder) {
    Intrinsics.checkNotNullParameter(holder, "holder");
  }

  public static void onViewRecycled(a.c adapter, RecyclerView.ViewHolder holder) {
    Intrinsics.checkNotNullParameter(holder, "holder");
  }
}
