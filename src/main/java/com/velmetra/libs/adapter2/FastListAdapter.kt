/*
 * Shows titled FastItem entries and highlights the row whose selected flag is true. A full bind
 * writes the title and the selection. A payload bind only reads the selection again from the
 * adapter's current item at that position, then passes on to the base class.
 */
package com.velmetra.libs.adapter2

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.hlyt.gamehlythz.yscsp.R
import com.velmetra.libs.viewholder.BaseViewHolder

class FastListAdapter: BaseQuickAdapter<FastListAdapter.FastItem, BaseViewHolder>() {

    /**
     * Equality and hash use key alone. Two items with the same key but a different title or
     * selected state count as equal, which affects lookups such as indexOf or contains.
     */
    data class FastItem(
        var selected: Boolean = false,
        var title: String = "",
        var key: String = ""
    ) {
        override fun equals(other: Any?): Boolean {
            return this.key == (other as? FastItem)?.key
        }

        override fun hashCode(): Int {
            return  this.key.hashCode()
        }
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder,
        position: Int,
        item: FastItem?
    ) {
        holder.setText(R.id.sourceName, item?.title)
        holder.itemView.isSelected = item?.selected == true
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder,
        position: Int,
        item: FastItem?,
        payloads: List<Any>
    ) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position, getItem(position))
        } else {    //刷新局部控件
            holder.itemView.isSelected = getItem(position)?.selected == true
            super.onBindViewHolder(holder, position, item, payloads)
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder {
        return BaseViewHolder(
            LayoutInflater.from(context)
                .inflate(R.layout.mobile_fast_list_adapter, parent, false)
        )
    }
}
