package com.velmetra.libs.adapter2

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import com.chad.library.adapter4.BaseQuickAdapter
import com.hlyt.gamehlythz.yscsp.R
import com.velmetra.libs.account.BaseBean
import com.velmetra.libs.viewholder.BaseViewHolder

/**
 * Adapter for setting items shown in the vod screen.
 */
class SettingAdapter : BaseQuickAdapter<BaseBean, BaseViewHolder>() {

    /**
     * A null item or an itemSelected that is not true leaves the label unselected.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, item: BaseBean?) {
        // Bind the name and selection state.
        holder.setText(R.id.name, item?.name)
        holder.getView(R.id.name).isSelected = item?.itemSelected == true
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder,
        position: Int,
        item: BaseBean?,
        payloads: List<Any>
    ) {
        // Both branches read through getItem(position) rather than the item parameter. Any payload
        // at all limits the bind to the selected state, leaving the name text as last bound.
        if (payloads.isEmpty()) {
            // full bind using the item at this position
            onBindViewHolder(holder, position, getItem(position))
        } else {
            // Partial update - only refresh the selection state.
            holder.getView(R.id.name).isSelected = getItem(position)?.itemSelected == true
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): BaseViewHolder {
        return BaseViewHolder(LayoutInflater.from(context).inflate(R.layout.mobile_vod_setting_item_view, parent, false))
    }
}
