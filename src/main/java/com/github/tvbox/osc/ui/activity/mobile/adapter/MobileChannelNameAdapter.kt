package com.github.tvbox.osc.ui.activity.mobile.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.github.tvbox.osc.R
import com.github.tvbox.osc.bean.LiveChannelItem

/**
 * Lists the channels of a live group, marking the selected one through the view's selected state.
 */
class MobileChannelNameAdapter : BaseQuickAdapter<LiveChannelItem, QuickViewHolder>() {

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: LiveChannelItem?) {
        holder.setText(R.id.chanel_name, item?.channelName)
        holder.getView<View>(R.id.chanel_name).isSelected = item?.isSelected == true
    }

    /** A payload bind refreshes only the selected state; with none the full bind runs. */
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: LiveChannelItem?, payloads: List<Any>) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position, item)
        } else {
            holder.getView<View>(R.id.chanel_name).isSelected = item?.isSelected == true
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.mobile_channel_name_item, parent, false)
        return QuickViewHolder(view)
    }
}
