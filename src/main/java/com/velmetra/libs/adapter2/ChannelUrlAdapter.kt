/*
 * Lists the source URLs of a live channel as numbered labels, with each label's selected state
 * following the item's isSelected flag.
 */
package com.velmetra.libs.adapter2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.github.tvbox.osc.bean.LiveChannelItem
import com.hlyt.gamehlythz.yscsp.R
import com.velmetra.libs.holder.BaseViewHolder

class ChannelUrlAdapter : BaseQuickAdapter<LiveChannelItem.ChannelUrlItem, BaseViewHolder>() {

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, item: LiveChannelItem.ChannelUrlItem?) {
        // Labels count from one by adapter position. The item at position 0 shows 源1, and position
        // 2 shows 源3.
        holder.setText(R.id.chanel_name, "源${holder.bindingAdapterPosition+1}")
        holder.getView<View>(R.id.chanel_name).isSelected = item?.isSelected == true
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder,
        position: Int,
        item: LiveChannelItem.ChannelUrlItem?,
        payloads: List<Any>
    ) {
        super.onBindViewHolder(holder, position, item, payloads)
        // Reapplies the selected state after the base payload bind, so a payload-only update still
        // toggles the highlight. A null item shows as unselected.
        holder.getView<View>(R.id.chanel_name).isSelected = item?.isSelected == true

    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): BaseViewHolder {
        return BaseViewHolder(LayoutInflater.from(context).inflate(R.layout.mobile_channel_name_item, parent, false))
    }
}
