/*
 * Binds LiveChannelGroup items into rows inflated from mobile_channel_group_item. Each row shows
 * groupName in the name view and copies the item's isSelected flag onto that view's selected
 * state. The payload bind sets only the selected state itself before handing off to the base
 * class, so a partial update still keeps the highlight in step with the item.
 */
package com.velmetra.libs.adapter2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.github.tvbox.osc.bean.LiveChannelGroup
import com.hlyt.gamehlythz.yscsp.R
import com.velmetra.libs.holder.BaseViewHolder

class ChannelGroupAdapter : BaseQuickAdapter<LiveChannelGroup, BaseViewHolder>() {
    override fun onBindViewHolder(
        holder: BaseViewHolder,
        position: Int,
        item: LiveChannelGroup?
    ) {
        holder.setText(R.id.name, item?.groupName)
        // A null item leaves the row unselected.
        holder.getView<View>(R.id.name).isSelected = (item != null && item.isSelected)
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder, position: Int, item: LiveChannelGroup?,
        payloads: List<Any>
    ) {
        holder.getView<View>(R.id.name).isSelected = (item != null && item.isSelected)
        super.onBindViewHolder(holder, position, item, payloads)
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder {
        val view =
            LayoutInflater.from(context).inflate(R.layout.mobile_channel_group_item, parent, false)
        return BaseViewHolder(view)
    }
}
