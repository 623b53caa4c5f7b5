/*
 * Binds history records into rows that show the name, the URL, a favicon and a formatted visit
 * time. onCreateViewHolder inflates the row through the generated binding without attaching it,
 * and onBindViewHolder binds that same layout again to reach its views.
 */
package com.velmetra.libs.bookmark3

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.velmetra.libs.binding.HistoryItemBinding
import com.velmetra.libs.viewholder.BaseViewHolder
import com.velmetra.libs.date.DateUtils
import com.movie.libutils.ImageLoader
import room.entity.HistoryRecord
import java.util.Date

class HistoryAdapter : BaseQuickAdapter<HistoryRecord, BaseViewHolder>() {

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, item: HistoryRecord?) {
        val bind = HistoryItemBinding.bind(holder.itemView)
        bind.name.text = item?.name
        bind.url.text = item?.url

        // The favicon URL is built from the record's host and passed along with the name to the
        // loader.
        ImageLoader.loadShapeWithName(
            item?.name,
            "https://toolb.cn/favicon/${item?.host}", bind.logo, 8f)


        // Date reads the timestamp as epoch milliseconds; a null item or timestamp falls back to
        // 0.
        bind.time.text = DateUtils.format(Date(item?.timestamp ?: 0), "yyyy-MM-dd HH:mm:ss")
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder {
        val binding = HistoryItemBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )
        return BaseViewHolder(binding.root)
    }
}
