/*
 * Lists quality options as name chips, showing each QualityUrlBean's quality label. The name view
 * is marked selected from itemSelected, with null treated as unselected. It reuses the play-flag
 * item layout, so quality rows match the flag and parse lists.
 */
package com.github.tvbox.osc.ui.activity.mobile.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.github.tvbox.osc.R
import com.github.tvbox.osc.ui.activity.mobile.bean.QualityUrlBean

class MobileQualityAdapter : BaseQuickAdapter<QualityUrlBean, QuickViewHolder>() {

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: QualityUrlBean?) {
        holder.setText(R.id.name, item?.quality)
        holder.getView<View>(R.id.name).isSelected = item?.itemSelected ?: false
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(
            LayoutInflater.from(context)
                .inflate(R.layout.mobile_play_flag_adapter_item, parent, false)
        )
    }
}
