/*
 * Renders search results as grid or linear rows on top of MobileGridBaseAdapter, and also places
 * native ads that arrive as Movie.Video items carrying nativeAdData. The first ad item bound is
 * rendered once and its express view cached in adView, which later ad rows reuse. Regular rows
 * show the name, a thumbnail and source text.
 */
package com.github.tvbox.osc.ui.activity.mobile.adapter

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.github.tvbox.osc.R
import com.github.tvbox.osc.api.ApiConfig
import com.github.tvbox.osc.bean.Movie
import com.github.tvbox.osc.ui.activity.mobile.view.RoundConstraintLayout
import com.movie.libutils.ImageUtil

class MobileFastSearchAdapter :
    MobileGridBaseAdapter<Movie.Video>(R.layout.mobile_fast_search_vod_adapter, R.layout.mobile_item_linear, 2) {
    /**
     * Supplies the base class its width inputs: the parent's full width here and a split width of
     * 4 dp converted to pixels below.
     */
    override fun getBaseWidth(parent: ViewGroup): Int {
        return parent.width
    }


    override fun getSplitWidth(): Int {
        return SizeUtils.dp2px(4f)
    }

    private var adView: View? = null
    override fun onGridConvert(helper: QuickViewHolder, item: Movie.Video?) {
        if (item?.nativeAdData != null) {
            // Only the first ad is rendered; later ad items show the cached view instead of their
            // own.
            if (adView == null) {
                item.nativeAdData.render()
                adView = item.nativeAdData.expressAdView
            }
            (adView?.parent as? ViewGroup)?.removeView(adView)
            helper.getView<RoundConstraintLayout>(R.id.container).addView(adView)
            return
        }

        helper.setText(R.id.vodName, item?.name)
        // Items from the djx source show a label built from item.total and load through loadPoster
        // instead of loadImage.
        if (item?.sourceKey == "djx") {
            helper.setText(R.id.vodSource, "全${item.total}集")
            val ivThumb = helper.getView<ImageView>(R.id.ivThumb)
            ImageUtil.loadPoster(item.name, item.getPic(), ivThumb)
        } else {
            val ivThumb = helper.getView<ImageView>(R.id.ivThumb)
            ImageUtil.loadImage(item?.name, item?.getPic(), ivThumb, 8f)

            val sSourceName = ApiConfig.getInstance().getSource(item?.sourceKey)?.name
            val sSourceNote = item?.note
            // Null parts become empty strings and are joined by two spaces: source name A with a
            // null note gives A followed by two spaces.
            val allSources = "${sSourceName.orEmpty()}  ${sSourceNote.orEmpty()}"
            helper.setText(R.id.vodSource, allSources)
        }

    }

    override fun onLinearConvert(helper: QuickViewHolder, item: Movie.Video?) {
        if (item?.nativeAdData != null) {
            if (adView == null) {
                item.nativeAdData.render()
                adView = item.nativeAdData.expressAdView
            }
            helper.getView<RoundConstraintLayout>(R.id.container).removeAllViews()
            helper.getView<RoundConstraintLayout>(R.id.container).addView(adView)
            return
        }


        val tvFlag = helper.getView<TextView>(R.id.tvFlag)
        ApiConfig.getInstance().getSource(item?.sourceKey)?.name.let {
            tvFlag.text = if (it.isNullOrEmpty()) "暂无简介" else it
        }
        // The note view is made invisible when the note is null or empty.
        if (TextUtils.isEmpty(item?.note)) {
            helper.setVisible(R.id.tvNote, false)
        } else {
            helper.setVisible(R.id.tvNote, true)
            helper.setText(R.id.tvNote, item?.note)
        }
        helper.setText(R.id.tvName, item?.name)
        val ivThumb = helper.getView<ImageView>(R.id.ivThumb)
        ImageUtil.loadImage(item?.name, item?.getPic(), ivThumb, 8f)
    }
}
