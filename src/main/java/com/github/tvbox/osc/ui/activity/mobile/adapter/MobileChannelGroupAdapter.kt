/*
 * Lists live channel groups as selectable names: a full bind sets the group name and the selected
 * state, while a bind with payloads only refreshes the selected state.
 */
package com.github.tvbox.osc.ui.activity.mobile.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.github.tvbox.osc.R
import com.github.tvbox.osc.bean.LiveChannelGroup

class MobileChannelGroupAdapter : BaseQuickAdapter<LiveChannelGroup, QuickViewHolder>() {

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: LiveChannelGroup?) {
        holder.setText(R.id.name, item?.groupName)
        // A null item or a null isSelected counts as not selected.
        holder.getView<View>(R.id.name).isSelected = item?.isSelected == true
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: LiveChannelGroup?, payloads: List<Any>) {
        // Updates selection without resetting the text, then hands off to the base payload bind.
        holder.getView<View>(R.id.name).isSelected = item?.isSelected == true
        super.onBindViewHolder(holder, position, item, payloads)
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.mobile_channel_group_item, parent, false)
        return QuickViewHolder(view)
    }
}
