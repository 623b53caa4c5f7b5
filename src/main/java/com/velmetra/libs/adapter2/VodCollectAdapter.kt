/*
 * Renders collected videos as grid or linear cards. Each card is labelled with the name of its
 * source, looked up by sourceKey in SourceConfig, and its picture loads as a rounded cover.
 */
package com.velmetra.libs.adapter2

import android.widget.ImageView
import android.widget.TextView
import com.github.tvbox.osc.cache.VodCollect
import com.hlyt.gamehlythz.yscsp.R
import com.velmetra.libs.config.SourceConfig
import com.velmetra.libs.ui.gone
import com.velmetra.libs.ui.visible
import com.velmetra.libs.url.UrlUtils
import com.velmetra.libs.viewholder.BaseViewHolder
import com.movie.libutils.image.AppGlideUtils

class VodCollectAdapter: BaseCardAdapter<VodCollect>(R.layout.mobile_item_grid, R.layout.mobile_item_linear, 3) {
    override fun onGridConvert(helper: BaseViewHolder, item: VodCollect?) {
        val tvFlag = helper.getView(R.id.tvFlag) as TextView
        // A missing source, or a source with a null or empty name, hides the label in grid mode.
        if (SourceConfig.get().getSource(item?.sourceKey)?.name.isNullOrEmpty()) {
            tvFlag.gone()
        } else {
            tvFlag.visible()
            tvFlag.text = SourceConfig.get().getSource(item?.sourceKey)?.name
        }
        helper.setText(R.id.tvName, item?.name)
        val ivThumb = helper.getView(R.id.ivThumb) as ImageView
        // Grid mode passes the picture through UrlUtils.fixUrl before loading, while the linear
        // bind below passes pic as stored.
        AppGlideUtils.loadRoundCover(item?.name, UrlUtils.fixUrl(item?.pic), ivThumb, 8f)
    }

    override fun onLinearConvert(helper: BaseViewHolder, item: VodCollect?) {
        val tvFlag = helper.getView(R.id.tvFlag) as TextView
        tvFlag.text = SourceConfig.get().getSource(item?.sourceKey)?.name
        // In linear mode the label always shows and falls back to fixed placeholder text when the
        // source has no name.
        if (tvFlag.text.isNullOrEmpty()) {
            tvFlag.text = "暂无简介"
        }

        helper.setText(R.id.tvName, item?.name)
        val ivThumb = helper.getView(R.id.ivThumb) as ImageView
        AppGlideUtils.loadRoundCover(item?.name, item?.pic, ivThumb, 8f)
    }
}
