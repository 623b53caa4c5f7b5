/*
 * Binds series flags the same way as the play-flag adapter: it sets the name and marks the name
 * view selected from the flag's selected field. Rows are inflated from the generic item_text
 * layout instead, so that layout must contain a view with the name id.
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

class MobilePlayFlagAdapter2 : BaseQuickAdapter<VodInfo.VodSeriesFlag, QuickViewHolder>() {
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
                .inflate(R.layout.item_text, parent, false)
        )
    }
}
