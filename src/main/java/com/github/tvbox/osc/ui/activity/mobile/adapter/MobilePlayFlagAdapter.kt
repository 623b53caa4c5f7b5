/*
 * Lists the series flags of a VodInfo as name chips. The name view's selected state mirrors each
 * flag's selected field. A null item or flag reads as unselected, so a recycled row never keeps an
 * old highlight. A change of selection shows only after the row is rebound.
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

class MobilePlayFlagAdapter : BaseQuickAdapter<VodInfo.VodSeriesFlag, QuickViewHolder>() {
    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: VodInfo.VodSeriesFlag?
    ) {
        holder.setText(R.id.name, item?.name)
        holder.getView<View>(R.id.name).isSelected = item?.selected ?: false
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(
            LayoutInflater.from(context)
                .inflate(R.layout.mobile_play_flag_adapter_item, parent, false)
        )
    }
}
