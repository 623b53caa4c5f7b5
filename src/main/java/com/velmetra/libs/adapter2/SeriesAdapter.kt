/*
 * Lists a video's episodes by name in the series row layout, and highlights the episode whose
 * selected field is true. Like the flag list, it updates only the selection when notified with a
 * payload.
 */
package com.velmetra.libs.adapter2

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import com.chad.library.adapter4.BaseQuickAdapter
import com.hlyt.gamehlythz.yscsp.R
import com.velmetra.libs.video.VodInfo
import com.velmetra.libs.viewholder.BaseViewHolder

class SeriesAdapter : BaseQuickAdapter<VodInfo.Series, BaseViewHolder>() {

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, item: VodInfo.Series?) {
        holder.setText(R.id.name, item?.name)
        holder.getView(R.id.name).isSelected = item?.selected == true
    }

    /**
     * Both branches ignore the item passed in and read getItem(position) from the adapter's
     * current list, so the row shows that list as it stands at bind time.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, item: VodInfo.Series?, payloads: List<Any>) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position, getItem(position))
        } else {
            holder.getView(R.id.name).isSelected = getItem(position)?.selected == true
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): BaseViewHolder {
        return BaseViewHolder(LayoutInflater.from(context).inflate(R.layout.mobile_play_series_adapter_item, parent, false))
    }
}
