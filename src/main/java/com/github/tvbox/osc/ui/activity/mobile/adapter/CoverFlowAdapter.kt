/*
 * Binds RandomMovie items to cover cards: each card loads item.cover_url into its cover image
 * through Glide, and a tap opens H5Activity with the item's url. Holders come from a single card
 * layout, so there is one view type.
 */
package com.github.tvbox.osc.ui.activity.mobile.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.blankj.utilcode.util.ActivityUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.github.tvbox.osc.R
import com.github.tvbox.osc.bean.RandomMovie
import com.github.tvbox.osc.ui.activity.H5Activity

class CoverFlowAdapter : BaseQuickAdapter<RandomMovie, QuickViewHolder>() {
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: RandomMovie?) {
        // Glide.with takes the cover view itself, so the request is tied to that view; a null item
        // loads a null model.
        Glide.with(holder.getView<View>(R.id.cover))
            .load(item?.cover_url)
            .into(holder.getView<ImageView>(R.id.cover))

        holder.itemView.setOnClickListener {
            val intent = Intent(
                holder.itemView.context,
                H5Activity::class.java
            )
            // A null item passes a null URL extra; the title extra is a fixed string.
            intent.putExtra("URL", item?.url)
            intent.putExtra("title", "豆瓣")
            ActivityUtils.startActivity(intent)
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.mobile_random_movie_card, parent, false)
        return QuickViewHolder(view)
    }
}
