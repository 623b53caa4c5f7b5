/*
 * Lists BaseBean entries in swipeable rows with a selectable name and an optional history icon. A
 * full bind applies the name, the selection, the swipe flag and the icon. A payload bind refreshes
 * only the selection and the icon. swipeEnabled is read only in full binds, so a change reaches
 * rows as they are next fully bound.
 */
package com.velmetra.libs.adapter2

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import com.chad.library.adapter4.BaseQuickAdapter
import com.hlyt.gamehlythz.yscsp.R
import com.velmetra.libs.account.BaseBean
import com.velmetra.libs.history.NoHistoryKeys
import com.velmetra.libs.utils.ClickAreaUtils
import com.velmetra.libs.viewholder.BaseViewHolder
import com.mcxtzhang.swipemenulib.SwipeMenuLayout

class SourceAdapter : BaseQuickAdapter<BaseBean, BaseViewHolder>() {
    var swipeEnabled = false
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, item: BaseBean?) {
        holder.setText(R.id.name, item?.name)
        holder.getView(R.id.name).setSelected(item?.itemSelected ?: false)
        (holder.itemView as SwipeMenuLayout).setSwipeEnable(swipeEnabled)
        bindHistorySwitch(holder, item)
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder,
        position: Int,
        item: BaseBean?,
        payloads: List<Any>
    ) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position, getItem(position))
        } else {
            holder.getView(R.id.name).setSelected(getItem(position)?.itemSelected ?: false)
            bindHistorySwitch(holder, item)
            super.onBindViewHolder(holder, position, item, payloads)
        }
    }

    /**
     * Sets the flag without notifying, so visible rows keep their old swipe state until they are
     * rebound.
     */
    fun setSwipeEnable2(swipeEnable: Boolean) {
        swipeEnabled = swipeEnable
    }

    /**
     * The icon is visible only when the item has showNoHistory and its key is in NoHistoryKeys,
     * and then it shows the off drawable. A null key is checked as an empty string. Null items and
     * items without showNoHistory hide it.
     */
    fun bindHistorySwitch(holder: BaseViewHolder, item: BaseBean?) {
        if (item != null && item.showNoHistory) {
            val historySwitch = holder.getView(R.id.historySwitch) as ImageView
            historySwitch.setImageResource(
                if (NoHistoryKeys.contains(item.key ?: "")) R.drawable.history_visibility_off_24 else R.drawable.history_outline_visibility_24
            )
            holder.setGone(R.id.historySwitch, !NoHistoryKeys.contains(item.key ?: ""))
            ClickAreaUtils.expand(holder.getView(R.id.historySwitch), 40)
        } else {
            holder.setGone(R.id.historySwitch, true)
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder {
        return BaseViewHolder(
            LayoutInflater.from(context)
                .inflate(R.layout.mobile_base_dialog_list_item, parent, false)
        )
    }
}
