/*
 * Binds live channel items into rows of one text view whose selected state follows the item's
 * isSelected flag. A full bind sets the name and the selection. A bind with any payload changes
 * only the selection, so a caller can notify with a payload to change highlighting without
 * resetting the text.
 */
package com.velmetra.libs.adapter2

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.github.tvbox.osc.bean.LiveChannelItem
import com.hlyt.gamehlythz.yscsp.R
import com.velmetra.libs.viewholder.BaseViewHolder

class ChannelNameAdapter : BaseQuickAdapter<LiveChannelItem, BaseViewHolder>() {
    override fun onBindViewHolder(
        holder: BaseViewHolder,
        position: Int,
        item: LiveChannelItem?
    ) {
        holder.setText(R.id.chanel_name, item?.channelName)
        // A null item or a null flag leaves the row unselected.
        holder.getView(R.id.chanel_name).isSelected = item?.isSelected ?: false
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder,
        position: Int,
        item: LiveChannelItem?,
        payloads: List<Any>
    ) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, holder.adapterPosition, item)
        } else {
            holder.getView(R.id.chanel_name).isSelected = item?.isSelected ?: false
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder {
        return BaseViewHolder(
            LayoutInflater.from(context)
                .inflate(R.layout.mobile_channel_name_item, parent, false)
        )
    }
}
