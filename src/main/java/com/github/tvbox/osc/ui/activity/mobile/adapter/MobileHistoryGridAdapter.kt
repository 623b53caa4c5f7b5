/*
 * Shows watch-history VodInfo entries in grid or list form through MobileGridBaseAdapter, always
 * with a span count of 3. Both converters bind the note and name the same way. They load the
 * poster with 8f rounded corners after passing pic through DefaultConfig.resolveImageUrl. They
 * differ in the flag: the grid hides it when the source lookup finds no name, while the list shows
 * fixed fallback text.
 */
package com.github.tvbox.osc.ui.activity.mobile.adapter

import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.github.tvbox.osc.R
import com.github.tvbox.osc.api.ApiConfig
import com.github.tvbox.osc.bean.VodInfo
import com.github.tvbox.osc.ext.setViewGone
import com.github.tvbox.osc.ext.setViewVisible
import com.github.tvbox.osc.util.DefaultConfig
import com.movie.libutils.ImageUtil

class MobileHistoryGridAdapter:MobileGridBaseAdapter<VodInfo>(R.layout.mobile_item_grid, R.layout.mobile_item_linear, 3) {


    override fun onGridConvert(
        helper: QuickViewHolder,
        item: VodInfo?
    ) {
        val year: TextView = helper.getView<TextView>(R.id.tvFlag)
        val source = ApiConfig.instance().getSource(item?.sourceKey)
        if (source?.name.isNullOrEmpty()) {
            // An unknown sourceKey or a source without a name hides the flag in grid mode.
            setViewGone(year)
        }else{
            setViewVisible(year)
            val source = ApiConfig.instance().getSource(item?.sourceKey)
            year.text = source?.name
        }
        if (TextUtils.isEmpty(item?.note)) {
            helper.setVisible(R.id.tvNote, false)
        } else {
            helper.setVisible(R.id.tvNote, true)
            helper.setText(R.id.tvNote, item?.note)
        }
        helper.setText(R.id.tvName, item?.name)
        // The stored pic is passed through DefaultConfig before loading rather than used as is.
        ImageUtil.loadRoundedPosterSafe(item?.name, DefaultConfig.resolveImageUrl(item?.pic), helper.getView<ImageView>(R.id.ivThumb), 8f)
    }

    override fun onLinearConvert(helper: QuickViewHolder, item: VodInfo?) {
        val year: TextView = helper.getView(R.id.tvFlag)
        val source = ApiConfig.instance().getSource(item?.sourceKey)
        // In list mode the flag stays visible and shows the fixed text when no source name exists.
        year.text = if (source?.name.isNullOrEmpty()) "暂无简介" else source?.name
        if (TextUtils.isEmpty(item?.note)) {
            helper.setVisible(R.id.tvNote, false)
        } else {
            helper.setVisible(R.id.tvNote, true)
            helper.setText(R.id.tvNote, item?.note)
        }
        helper.setText(R.id.tvName, item?.name)
        ImageUtil.loadRoundedPosterSafe(item?.name, DefaultConfig.resolveImageUrl(item?.pic), helper.getView<ImageView>(R.id.ivThumb), 8f)
    }
}
