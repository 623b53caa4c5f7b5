/*
 * Shows the episodes of a series as name chips whose selected state follows each episode's
 * selected field.
 */
package com.github.tvbox.osc.ui.activity.mobile.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.github.tvbox.osc.R
import com.github.tvbox.osc.bean.VodInfo

class MobilePlaySeriesAdapter : BaseQuickAdapter<VodInfo.VodSeries, QuickViewHolder>() {
    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: VodInfo.VodSeries?
    ) {
        holder.setText(R.id.name, item?.name)
        holder.getView<View>(R.id.name).isSelected = item?.selected ?: false
    }

    /**
     * Partial rebind. With any payload, only the selected state is refreshed, and it is read from
     * getItem(position) rather than from the item passed in. An empty payload list falls back to
     * the full bind, so the name is set as well. Passing a payload to notifyItemChanged therefore
     * moves the highlight without setting the text again.
     */
    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: VodInfo.VodSeries?,
        payloads: List<Any>
    ) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position, getItem(position))
            return
        }
        holder.getView<View>(R.id.name).isSelected = getItem(position)?.selected ?: false
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(
            LayoutInflater.from(context)
                .inflate(R.layout.mobile_play_series_adapter_item, parent, false)
        )
    }
}
