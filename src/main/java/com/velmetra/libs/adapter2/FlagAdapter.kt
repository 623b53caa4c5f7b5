/*
 * Shows each VodInfo.Flag as a name label in a list, and marks the flag whose selected field is
 * true through the label's selected state. A full bind writes both text and selection. A bind with
 * payloads touches only the selection, so a selection change can be notified with a payload
 * without rewriting the text.
 */
package com.velmetra.libs.adapter2

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import com.chad.library.adapter4.BaseQuickAdapter
import com.hlyt.gamehlythz.yscsp.R
import com.velmetra.libs.video.VodInfo
import com.velmetra.libs.viewholder.BaseViewHolder

class FlagAdapter : BaseQuickAdapter<VodInfo.Flag, BaseViewHolder>() {

    /**
     * A null item gives a null text and an unselected label, because null == true is false.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, item: VodInfo.Flag?) {
        holder.setText(R.id.name, item?.name)
        holder.getView(R.id.name).isSelected = item?.selected == true
    }

    /**
     * Any non-empty payload list takes the light path, whatever it contains; an empty list falls
     * back to the full bind with the same item.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, item: VodInfo.Flag?, payloads: List<Any>) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position, item)
        } else {
            holder.getView(R.id.name).isSelected = item?.selected == true
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): BaseViewHolder {
        return BaseViewHolder(LayoutInflater.from(context).inflate(R.layout.mobile_play_flag_adapter_item, parent, false))
    }

    companion object
}
