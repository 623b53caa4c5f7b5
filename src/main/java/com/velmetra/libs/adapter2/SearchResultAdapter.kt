/*
 * Card adapter for SearchBean results, fixed at three columns, that binds the shared grid and
 * linear item layouts. Each path shows the result's source name from SourceManager in the flag
 * view, its note when present, its name and a rounded cover.
 */
package com.velmetra.libs.adapter2

import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import com.hlyt.gamehlythz.yscsp.R
import com.velmetra.libs.holder.BaseViewHolder
import com.velmetra.libs.source.SourceManager
import com.velmetra.libs.ui.gone
import com.velmetra.libs.ui.visible
import com.velmetra.libs.url.UrlUtils
import com.velmetra.libs.video.SearchBean
import com.movie.libutils.image.ImageLoader

class SearchResultAdapter :
    BaseCardAdapter<SearchBean>(R.layout.mobile_item_grid, R.layout.mobile_item_linear, 3) {

    override fun onGridConvert(helper: BaseViewHolder, item: SearchBean?) {
        val tvFlag = helper.getView<TextView>(R.id.tvFlag)
        val sourceName = SourceManager.getInstance().getSource(item?.sourceKey)?.name
        // In grid mode the flag view is hidden, rather than left blank, when the source lookup
        // gives no name.
        if (!sourceName.isNullOrEmpty()) {
            tvFlag.visible()
            val source = SourceManager.getInstance().getSource(item?.sourceKey)
            tvFlag.text = source?.name
        } else {
            tvFlag.gone()
        }

        if (TextUtils.isEmpty(item?.note)) {
            helper.setVisible(R.id.tvNote, false)
        } else {
            helper.setVisible(R.id.tvNote, true)
            // The note is shown as it is, with no source-specific rewriting.
            helper.setText(R.id.tvNote, item?.note)
        }
        helper.setText(R.id.tvName, item?.name)

        val tvThumb = helper.getView<ImageView>(R.id.ivThumb)
        // In grid mode the cover URL passes through UrlUtils.fixImageUrl before loading with an 8f
        // corner radius.
        ImageLoader.loadRoundCover(
            item?.name,
            UrlUtils.fixImageUrl(item?.pic),
            tvThumb,
            8f
        )
    }

    override fun onLinearConvert(helper: BaseViewHolder, item: SearchBean?) {
        val tvFlag = helper.getView<TextView>(R.id.tvFlag)
        val source = SourceManager.getInstance().getSource(item?.sourceKey)
        val sourceName = source?.name
        // Unlike grid mode, linear mode keeps the flag visible and shows 暂无简介 when there is no
        // source name.
        tvFlag.text =
            if (sourceName?.isEmpty() == false) sourceName else "暂无简介"

        if (TextUtils.isEmpty(item?.note)) {
            helper.setVisible(R.id.tvNote, false)
        } else {
            helper.setVisible(R.id.tvNote, true)
            helper.setText(R.id.tvNote, item?.note)
        }
        helper.setText(R.id.tvName, item?.name)
        val tvThumb = helper.getView<ImageView>(R.id.ivThumb)

        ImageLoader.loadRoundCover(
            item?.name,
            item?.pic,
            tvThumb,
            8f
        )
    }
}
