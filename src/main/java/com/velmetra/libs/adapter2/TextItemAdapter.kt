/*
 * Shows VodInfo.Flag entries by name with the item_text layout, and selects the label of the flag
 * whose selected field is true. It binds the same fields as FlagAdapter but has no payload path,
 * so every notify rewrites both text and selection.
 */
package com.velmetra.libs.adapter2

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import com.chad.library.adapter4.BaseQuickAdapter
import com.hlyt.gamehlythz.yscsp.R
import com.velmetra.libs.video.VodInfo
import com.velmetra.libs.viewholder.BaseViewHolder

class TextItemAdapter : BaseQuickAdapter<VodInfo.Flag, BaseViewHolder>() {
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, item: VodInfo.Flag?) {
        holder.setText(R.id.name, item?.name)
        holder.getView(R.id.name).isSelected = item?.selected == true
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder {
        return BaseViewHolder(
            LayoutInflater.from(context).inflate(R.layout.item_text, parent, false)
        )
    }
}
