/*
 * Binds MobileBaseBean rows inside swipe menu layouts, showing the name, its selected state and an
 * optional history switch. The flag set through setSwipeEnable is applied to each row only on a
 * full bind, so a change reaches existing rows when they are rebound. A payload bind refreshes
 * selection and the history switch only.
 */
package com.github.tvbox.osc.ui.activity.mobile.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.blankj.utilcode.util.ClickUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.github.tvbox.osc.R
import com.github.tvbox.osc.ui.activity.mobile.bean.MobileBaseBean
import com.mcxtzhang.swipemenulib.SwipeMenuLayout
import com.movie.libutils.FastKVExt

class MobileDialogListAdapter : BaseQuickAdapter<MobileBaseBean, QuickViewHolder>() {


    private var swipeEnable: Boolean = false

    /**
     * Only items with showNoHistory get the switch; it is visible only when FastKVExt holds the
     * item's key, and a null key is looked up as an empty string.
     */
    private fun showHistorySwitch(holder: QuickViewHolder, item: MobileBaseBean?) {
        if (item?.showNoHistory == true) {
            val historySwitch = holder.getView<ImageView>(R.id.historySwitch)
            historySwitch.setImageResource(
                if (FastKVExt.contains(item.key ?: "")) R.drawable.history_visibility_off_24
                else R.drawable.history_outline_visibility_24
            )

            holder.setGone(R.id.historySwitch, !FastKVExt.contains(item.key ?: ""))
            // Enlarges the switch's clickable area by 40 beyond its bounds.
            ClickUtils.expandClickArea(holder.getView(R.id.historySwitch), 40)
        } else {
            holder.setGone(R.id.historySwitch, true)
        }
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: MobileBaseBean?) {
        holder.setText(R.id.name, item?.name)
        holder.getView<View>(R.id.name).isSelected = item?.itemSelected == true
        (holder.itemView as SwipeMenuLayout).isSwipeEnable = swipeEnable
        showHistorySwitch(holder, item)
    }

    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: MobileBaseBean?,
        payloads: List<Any>
    ) {
        // With no payloads the row is fully rebound from getItem(position).
        if (payloads.isEmpty()) onBindViewHolder(holder, position, getItem(position))
        else {
            holder.getView<View>(R.id.name).isSelected = getItem(position)?.itemSelected == true
            showHistorySwitch(holder, item)
            super.onBindViewHolder(holder, position, item, payloads)
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.mobile_base_dialog_list_item, parent, false)
        return QuickViewHolder(view)
    }

    fun setSwipeEnable(swipeEnable: Boolean) {
        this.swipeEnable = swipeEnable
    }
}
