/*
 * Lists MediaSource entries by their quality string in the shared flag-row layout, and marks the
 * entry whose itemSelected is true as selected.
 */
package com.velmetra.libs.adapter2

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import com.chad.library.adapter4.BaseQuickAdapter
import com.hlyt.gamehlythz.yscsp.R
import com.velmetra.libs.account.MediaSource
import com.velmetra.libs.viewholder.BaseViewHolder

class QualityAdapter : BaseQuickAdapter<MediaSource, BaseViewHolder>() {
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, item: MediaSource?) {
        holder.setText(R.id.name, item?.quality)
        // The elvis default makes a null item or a null itemSelected count as unselected, so a
        // recycled row drops any earlier highlight.
        holder.getView(R.id.name).isSelected = item?.itemSelected ?: false
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder {
        return BaseViewHolder(
            LayoutInflater.from(context).inflate(R.layout.mobile_play_flag_adapter_item, parent, false)
        )
    }
}
