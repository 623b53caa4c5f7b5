/*
 * Concrete adapter for Movie.Video results that fills in the two converters MobileGridBaseAdapter
 * calls depending on isGrid. Both converters bind the note, name and poster the same way. They
 * differ only in the flag text: the release year in grid mode, the source name in list mode. Items
 * whose sourceKey is "djx" get a note built from total and an unrounded poster; all others get
 * their own note and a poster with 8f corner radius.
 */
package com.github.tvbox.osc.ui.activity.mobile.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.github.tvbox.osc.R
import com.github.tvbox.osc.api.ApiConfig
import com.github.tvbox.osc.bean.Movie
import com.movie.libutils.ImageUtil

class MobileGridAdapter @JvmOverloads constructor(spanCount: Int = 3) :
    MobileGridBaseAdapter<Movie.Video>(R.layout.mobile_item_grid, R.layout.mobile_item_linear, spanCount) {

    /**
     * Only the library's leading load-more row spans the whole row; grid, list and ad items take
     * one span.
     */
    override fun isFullSpanItem(itemType: Int): Boolean {
        return itemType == R.layout.brvah_leading_load_more
    }

    override fun onGridConvert(helper: QuickViewHolder, item: Movie.Video?) {
        val year: TextView = helper.getView<TextView>(R.id.tvFlag)
        // A missing item or year becomes 0, so a year of 0 or below hides the flag rather than
        // showing "0".
        val mYear = item?.year ?: 0
        if (item != null && mYear > 0) {
            year.text = "$mYear"
            year.visibility = View.VISIBLE
        }else{
            year.visibility = View.GONE
        }
        if (TextUtils.isEmpty(item?.note)) {
            helper.setVisible(R.id.tvNote, false)
        } else {
            helper.setVisible(R.id.tvNote, true)
            // Visibility depends on note alone, so a "djx" item with an empty note shows nothing
            // even when total is set.
            helper.setText(R.id.tvNote, if (item?.sourceKey == "djx")"全${item?.total}集" else item?.note)
        }
        helper.setText(R.id.tvName, item?.name)
        val ivThumb: ImageView = helper.getView(R.id.ivThumb)
        if (item?.sourceKey == "djx") {
            // item is non-null here because its sourceKey just compared equal to a non-null
            // string.
            ImageUtil.loadPoster(item!!.name, item.getPic(), ivThumb)
        } else {
            ImageUtil.loadRoundedPoster(item?.name, item?.getPic(), ivThumb, 8f)
        }
    }
    override fun onLinearConvert(helper: QuickViewHolder, item: Movie.Video?) {
        val year: TextView = helper.getView(R.id.tvFlag)
        val source = ApiConfig.instance().getSource(item?.sourceKey)
        // Falls back to fixed text when the source is unknown or has no name.
        year.text = if (source?.name.isNullOrEmpty()) "暂无简介" else source?.name
        if (TextUtils.isEmpty(item?.note)) {
            helper.setVisible(R.id.tvNote, false)
        } else {
            helper.setVisible(R.id.tvNote, true)
            helper.setText(R.id.tvNote,if (item?.sourceKey == "djx")"全${item?.total}集" else item?.note)
        }
        helper.setText(R.id.tvName, item?.name)
        val ivThumb: ImageView = helper.getView(R.id.ivThumb)
        if (item?.sourceKey == "djx") {
            ImageUtil.loadPoster(item!!.name, item.getPic(), ivThumb)
        } else {
            ImageUtil.loadRoundedPoster(item?.name, item?.getPic(), ivThumb, 8f)
        }
    }
}
