/*
 * Lists a live channel's alternative URLs as numbered source buttons, marking each one whose
 * ChannelUrlItem isSelected is true. A full bind sets both the label and the selection. The
 * payload overload delegates to the base class and then re-applies the selection.
 */
package com.github.tvbox.osc.ui.activity.mobile.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.github.tvbox.osc.R
import com.github.tvbox.osc.bean.LiveChannelItem

class MobileLiveUrlAdapter:BaseQuickAdapter<LiveChannelItem.ChannelUrlItem,QuickViewHolder>(){
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: LiveChannelItem.ChannelUrlItem?) {
        // The label comes from bindingAdapterPosition plus one, not from the item; for example,
        // the third URL shows "源3".
        holder.setText(R.id.chanel_name,"源${holder.bindingAdapterPosition + 1}")
        holder.getView<View>(R.id.chanel_name).isSelected = item?.isSelected ?: false
    }

    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: LiveChannelItem.ChannelUrlItem?,
        payloads: List<Any>
    ) {
        super.onBindViewHolder(holder, position, item, payloads)
        // Setting isSelected after super makes a payload update still reflect the item's current
        // flag.
        holder.getView<View>(R.id.chanel_name).isSelected = item?.isSelected ?: false
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.mobile_channel_name_item, parent, false)
        return QuickViewHolder(view)
    }

}
