/*
 * Lists ParseItem entries by name in the same row layout the flag list uses, and highlights the
 * entry whose itemSelected is true through the label's selected state. It has only a full bind, so
 * every notify rewrites the text and the selection together.
 */
package com.velmetra.libs.adapter2

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import com.chad.library.adapter4.BaseQuickAdapter
import com.github.tvbox.osc.ui.activity.mobile.parse.ParseItem
import com.hlyt.gamehlythz.yscsp.R
import com.velmetra.libs.viewholder.BaseViewHolder

class ParseAdapter : BaseQuickAdapter<ParseItem, BaseViewHolder>() {

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, item: ParseItem?) {
        holder.setText(R.id.name, item?.name)
        holder.getView(R.id.name).isSelected = item?.itemSelected == true
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): BaseViewHolder {
        return BaseViewHolder(LayoutInflater.from(context).inflate(R.layout.mobile_play_flag_adapter_item, parent, false))
    }
}
