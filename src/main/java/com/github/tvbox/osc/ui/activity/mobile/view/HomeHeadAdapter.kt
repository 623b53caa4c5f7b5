/*
 * Shows a single banner row at the head of a list. The adapter's one item is a whole list of
 * AbsBean entries, and it binds that list into one MobileHomeBanner view; FullSpanAdapterType
 * marks the row as full-width.
 */
package com.github.tvbox.osc.ui.activity.mobile.view

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.BaseSingleItemAdapter
import com.chad.library.adapter4.fullspan.FullSpanAdapterType
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.github.tvbox.osc.bean.AbsRoot

class HomeHeadAdapter : BaseSingleItemAdapter<List<AbsRoot.AbsBean>, QuickViewHolder>(),
    FullSpanAdapterType {
    override fun onBindViewHolder(
        holder: QuickViewHolder,
        item: List<AbsRoot.AbsBean>?
    ) {
        (holder.itemView as MobileHomeBanner).setData(item)
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder =
        QuickViewHolder(MobileHomeBanner(context))

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
    }
}
