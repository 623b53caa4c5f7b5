/*
 * Card adapter for VodBean items that uses BaseCardAdapter's grid and linear layouts and defaults
 * to three columns. Both bind paths fill the note, name and thumbnail the same way. They differ
 * only in the flag view, which shows the year in grid mode and the source name in linear mode.
 */
package com.velmetra.libs.adapter2

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.hlyt.gamehlythz.yscsp.R
import com.velmetra.libs.holder.BaseViewHolder
import com.velmetra.libs.source.SourceManager
import com.velmetra.libs.video.vod.VodBean
import com.movie.libutils.image.ImageLoader

class MovieCardAdapter @JvmOverloads constructor(spanCount: Int = 3) :
    BaseCardAdapter<VodBean>(
        R.layout.mobile_item_grid,
        R.layout.mobile_item_linear,
        spanCount
    ) {

    /**
     * Only the leading load-more row spans all columns; every other item type takes one cell.
     */
    override fun isFullSpanItem(itemType: Int): Boolean {
        return itemType == com.draradex.weblibrary.R.id.brvah_leading_load_more
    }

    override fun onGridConvert(helper: BaseViewHolder, item: VodBean?) {
        val tvFlag = helper.getView<TextView>(R.id.tvFlag)
        // The year flag appears only for a positive year, so a year of 0 or a null item hides it.
        if (item != null && item.year > 0) {
            tvFlag.text = item.year.toString()
            tvFlag.visibility = View.VISIBLE
        } else {
            tvFlag.visibility = View.GONE
        }

        if (TextUtils.isEmpty(item?.note)) {
            helper.setVisible(R.id.tvNote, false)
        } else {
            helper.setVisible(R.id.tvNote, true)
            // For the djx source the note text is replaced by an episode total; for example, a
            // total of 24 gives 全24集. This branch runs only when the note itself is non-empty.
            helper.setText(
                R.id.tvNote,
                if (item?.sourceKey == "djx") "全" + item.total + "集" else item?.note
            )
        }
        helper.setText(R.id.tvName, item?.name)
        val tvThumb = helper.getView<ImageView>(R.id.ivThumb)
        // djx thumbnails load unrounded through loadThumb, and all others load with an 8f corner
        // radius.
        if (item?.sourceKey == "djx") {
            ImageLoader.loadThumb(item.name, item.getPic(), tvThumb)
        } else {
            ImageLoader.loadRoundThumb(item?.name, item?.getPic(), tvThumb, 8f)
        }
    }

    override fun onLinearConvert(helper: BaseViewHolder, item: VodBean?) {
        val tvFlag = helper.getView<TextView>(R.id.tvFlag)
        val source = SourceManager.getInstance().getSource(item?.sourceKey)
        val sourceName = source?.name
        // Falls back to 暂无简介 when the source is unknown or its name is empty.
        tvFlag.text =
            if (sourceName?.isEmpty() == false) sourceName else "暂无简介"

        if (TextUtils.isEmpty(item?.note)) {
            helper.setVisible(R.id.tvNote, false)
        } else {
            helper.setVisible(R.id.tvNote, true)
            helper.setText(
                R.id.tvNote,
                if (item?.sourceKey == "djx") "全" + item.total + "集" else item?.note
            )
        }
        helper.setText(R.id.tvName, item?.name)
        val tvThumb = helper.getView<ImageView>(R.id.ivThumb)
        if (item?.sourceKey == "djx") {
            ImageLoader.loadThumb(item.name, item.getPic(), tvThumb)
        } else {
            ImageLoader.loadRoundThumb(item?.name, item?.getPic(), tvThumb, 8f)
        }
    }

}
