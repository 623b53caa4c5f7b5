/*
 * Shows the watch history as a single list item that holds a horizontal RecyclerView of dramas. It
 * spans the full width in a grid through `FullSpanAdapterType`. The outer adapter's one item is
 * the whole `List<DJXDrama>`, which it passes to one lazily built inner adapter. That inner
 * adapter shows each drama's title, its watched and total episodes, and its cover. Tapping an
 * entry opens its detail screen at the saved episode.
 */
package com.github.tvbox.osc.ui.activity.mobile.fragment.djx

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.bytedance.sdk.djx.model.DJXDrama
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.BaseSingleItemAdapter
import com.chad.library.adapter4.fullspan.FullSpanAdapterType
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.github.tvbox.osc.R
import com.github.tvbox.osc.ui.activity.mobile.util.DjxHelper
import com.movie.libutils.ImageUtil

class DyHistoryAdapter : BaseSingleItemAdapter<List<DJXDrama>, QuickViewHolder>(),
    FullSpanAdapterType {
    /**
     * One inner adapter instance serves every bind of the outer item; each bind only swaps its
     * list.
     */
    private val historyAdapter by lazy {
        object : BaseQuickAdapter<DJXDrama, QuickViewHolder>() {
            override fun onBindViewHolder(
                holder: QuickViewHolder, position: Int, item: DJXDrama?,
            ) {
                holder.setText(R.id.tvName, item?.title)
                holder.setText(R.id.tvNote, "观看至${item?.index}集 全${item?.total}集")
                // The flag view is shown only on the first entry of the history row.
                holder.setVisible(R.id.tvFlag, holder.bindingAdapterPosition == 0)
                ImageUtil.loadImage(item?.title, item?.coverImage, holder.getView(R.id.ivThumb))
            }

            override fun onCreateViewHolder(
                context: Context, parent: ViewGroup, viewType: Int,
            ): QuickViewHolder {
                return QuickViewHolder(
                    LayoutInflater.from(context).inflate(R.layout.mobile_short_video_history, parent, false)
                )
            }
        }
    }

    override fun onBindViewHolder(holder: QuickViewHolder, item: List<DJXDrama>?) {
        // Attaches the inner adapter only on the first bind of this holder; later binds just
        // submit a new list to the adapter already attached.
        if ((holder.itemView as RecyclerView).adapter == null)
            (holder.itemView as RecyclerView).adapter = historyAdapter
        historyAdapter.submitList(item)
        // The listener is set again on each bind. It opens the drama at its stored episode
        // `index`, falling back to episode 1 when the drama is null.
        historyAdapter.setOnItemClickListener { adapter, view, position ->
            val drama = historyAdapter.getItem(position)
            DjxHelper().openDetail(drama?.id.toString(), drama?.index ?: 1)
        }
    }

    override fun onCreateViewHolder(
        context: Context, parent: ViewGroup, viewType: Int,
    ): QuickViewHolder {
        // The RecyclerView is itself the item view, which is why `onBindViewHolder` can cast
        // `itemView` to RecyclerView.
        return RecyclerView(context).apply {
            // -1/-2 mean MATCH_PARENT width and WRAP_CONTENT height, with a 10dp gap below the
            // row.
            layoutParams = ViewGroup.MarginLayoutParams(-1, -2).apply {
                bottomMargin = SizeUtils.dp2px(10f)
            }
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        }.let { QuickViewHolder(it) }
    }
}
