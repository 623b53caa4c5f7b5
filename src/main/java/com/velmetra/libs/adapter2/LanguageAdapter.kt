/*
 * Shows each track's language name in a list, with the chosen track marked through the name view's
 * selected state.
 */
package com.velmetra.libs.adapter2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter4.BaseQuickAdapter
import com.hlyt.gamehlythz.yscsp.R
import com.velmetra.libs.holder.BaseViewHolder
import com.velmetra.libs.track.TrackInfoBean

class LanguageAdapter : BaseQuickAdapter<TrackInfoBean, BaseViewHolder>() {

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, item: TrackInfoBean?) {
        holder.setText(R.id.name, item?.language)
        // A null item and a false selected flag both leave the view unselected.
        holder.getView<TextView>(R.id.name).isSelected = item?.selected == true
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder,
        position: Int,
        item: TrackInfoBean?,
        payloads: List<Any>
    ) {
        // An update that carries payloads refreshes only the selected state and leaves the text
        // alone. An empty payload list falls back to the full bind.
        if (payloads.isNotEmpty()) {
            holder.getView<TextView>(R.id.name).isSelected = item?.selected == true
        } else {
            onBindViewHolder(holder, position, item)
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): BaseViewHolder {
        val inflate: View =
            LayoutInflater.from(context).inflate(R.layout.mobile_track_list_item, parent, false)
        return BaseViewHolder(inflate)
    }
}
