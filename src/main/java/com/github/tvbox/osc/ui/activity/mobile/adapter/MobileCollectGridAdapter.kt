/*
 * Renders collected VodCollect entries in a grid or a linear layout through the two convert hooks
 * of MobileGridBaseAdapter. Both hooks look up the source name through ApiConfig by sourceKey and
 * load the thumbnail from the URL returned by DefaultConfig.resolveImageUrl.
 */
package com.github.tvbox.osc.ui.activity.mobile.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.github.tvbox.osc.R
import com.github.tvbox.osc.api.ApiConfig
import com.github.tvbox.osc.cache.VodCollect
import com.github.tvbox.osc.ext.setViewGone
import com.github.tvbox.osc.ext.setViewVisible
import com.github.tvbox.osc.util.DefaultConfig
import com.movie.libutils.ImageUtil

class MobileCollectGridAdapter :
    MobileGridBaseAdapter<VodCollect>(R.layout.mobile_item_grid, R.layout.mobile_item_linear, 3) {

    override fun onGridConvert(helper: QuickViewHolder, item: VodCollect?) {
        val tvFlag = helper.getView<TextView>(R.id.tvFlag)
        // The grid hides the source flag when the source is unknown or has an empty name, rather
        // than showing placeholder text.
        if (ApiConfig.getInstance().getSource(item?.sourceKey)?.name.isNullOrEmpty()) {
            tvFlag.setViewGone()
        } else {
            tvFlag.setViewVisible()
            tvFlag.text = ApiConfig.getInstance().getSource(item?.sourceKey)?.name
        }
        helper.setText(R.id.tvName, item?.name)
        val ivThumb = helper.getView<ImageView>(R.id.ivThumb)
        ImageUtil.loadImage(item?.name, DefaultConfig.resolveImageUrl(item?.pic), ivThumb, 8f)
    }

    override fun onLinearConvert(helper: QuickViewHolder, item: VodCollect?) {
        val tvFlag = helper.getView<TextView>(R.id.tvFlag)
        // The linear row always shows the flag, falling back to a fixed placeholder text when the
        // name is null or empty.
        ApiConfig.getInstance().getSource(item?.sourceKey)?.name.let {
            tvFlag.text = if (it.isNullOrEmpty()) "暂无简介" else it
        }
        helper.setText(R.id.tvName, item?.name)
        val ivThumb = helper.getView<ImageView>(R.id.ivThumb)
        ImageUtil.loadImage(item?.name, DefaultConfig.resolveImageUrl(item?.pic), ivThumb, 8f)
    }
}
