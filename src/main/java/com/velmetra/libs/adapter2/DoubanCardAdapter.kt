/*
 * Shows each DoubanMovie as a card whose cover image Glide loads into the cover view. Tapping the
 * card opens the movie's url in H5Activity with a fixed title. The intent is built from the
 * holder's context and started through ActivityUtils.
 */
package com.velmetra.libs.adapter2

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.github.tvbox.osc.ui.activity.H5Activity
import com.blankj.utilcode.util.ActivityUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseQuickAdapter
import com.hlyt.gamehlythz.yscsp.R
import com.velmetra.libs.holder.BaseViewHolder
import com.velmetra.libs.video.DoubanMovie

class DoubanCardAdapter : BaseQuickAdapter<DoubanMovie, BaseViewHolder>() {
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.mobile_random_movie_card, parent, false)
        return BaseViewHolder(view)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, item: DoubanMovie?) {
        Glide.with(holder.getView<View>(R.id.cover)).load(item?.cover)
            .into(holder.getView<ImageView>(R.id.cover))
        // The listener is replaced on every bind, so a recycled card always opens the item it
        // currently shows.
        holder.itemView.setOnClickListener { view ->
            openDoubanPage(holder, item, view)
        }
    }

    companion object {
        private fun openDoubanPage(holder: BaseViewHolder, item: DoubanMovie?, view: View) {
            val intent = Intent(holder.itemView.context, H5Activity::class.java)
            // A null item puts a null URL extra.
            intent.putExtra("URL", item?.url)
            intent.putExtra("title", "\u8c46\u74e3")
            ActivityUtils.startActivity(intent)
        }
    }
}
