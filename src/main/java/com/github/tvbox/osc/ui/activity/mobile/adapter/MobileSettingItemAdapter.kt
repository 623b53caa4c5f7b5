/*
 * Binds each MobileBaseBean to a chip row. The name becomes the text, and itemSelected becomes the
 * view's selected state, which the layout can use to mark the chosen option.
 */
package com.github.tvbox.osc.ui.activity.mobile.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.github.tvbox.osc.R
import com.github.tvbox.osc.ui.activity.mobile.bean.MobileBaseBean

/**
 * Choice chips of the setting rows and dialogs: the name, shown selected when itemSelected is set.
 */
class MobileSettingItemAdapter : BaseQuickAdapter<MobileBaseBean, QuickViewHolder>() {

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: MobileBaseBean?) {
        holder.setText(R.id.name, item?.name)
        // A null item or an unset flag counts as not selected. Rows are recycled, so the state is
        // set on every bind; a reused chip never keeps an old highlight.
        holder.getView<View>(R.id.name).isSelected = item?.itemSelected == true
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(LayoutInflater.from(context).inflate(R.layout.mobile_vod_setting_item_view, parent, false))
    }
}
