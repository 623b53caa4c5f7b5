/*
 * Binds HistoryRecord items into history rows. Each row shows the record's name and url, and a
 * rounded favicon fetched by the record's host. It also shows the visit time formatted as
 * yyyy-MM-dd HH:mm:ss. The rows are inflated through HistoryItemBinding. onBindViewHolder then
 * binds the same layout again from the holder's itemView.
 */
package com.draradex.weblibrary.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.movie.libutils.ImageUtil
import com.velmetra.libs.binding.HistoryItemBinding
import java.util.Date
import room.entity.HistoryRecord

class HistoryAdapter : BaseQuickAdapter<HistoryRecord, QuickViewHolder>() {

    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: HistoryRecord?
    ) {
        val itemBinding = HistoryItemBinding.bind(holder.itemView)
        itemBinding.name.text = item?.name
        itemBinding.url.text = item?.url
        // A null host is put into the string as the text "null".
        ImageUtil.loadUrlRounded(
            item?.name,
            "https://toolb.cn/favicon/${item?.host}",
            itemBinding.logo,
            8.toFloat()
        )
        // A missing timestamp falls back to 0, which formats as the epoch start in the device time
        // zone.
        itemBinding.time.text =
            TimeUtils.date2String(Date(item?.timestamp ?: 0L), "yyyy-MM-dd HH:mm:ss")
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        val itemBinding =
            HistoryItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return QuickViewHolder(itemBinding.root)
    }
}
