/*
 * Shows a list of plain strings, one per row, each written into the text view of the
 * mobile_rec_list_item layout. A null entry is passed to setText as null, and no other view or
 * state is touched.
 */
package com.velmetra.libs.adapter2

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import com.chad.library.adapter4.BaseQuickAdapter
import com.velmetra.libs.viewholder.BaseViewHolder
import com.hlyt.gamehlythz.yscsp.R

class StringAdapter : BaseQuickAdapter<String, BaseViewHolder>() {
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, item: String?) {
        holder.setText(R.id.text, item)
    }

    /**
     * Each call inflates a new row without attaching it to the parent, so the RecyclerView does
     * the attaching.
     */
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder {
        return BaseViewHolder(
            LayoutInflater.from(context)
                .inflate(com.hlyt.gamehlythz.yscsp.R.layout.mobile_rec_list_item, parent, false)
        )
    }
}
