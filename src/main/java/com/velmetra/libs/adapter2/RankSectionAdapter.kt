/*
 * Renders home sections, each with a title, a nested RecyclerView of its children fed by a fresh
 * HomeMultiAdapter, and a more button. Row height depends on the section type, and the nested
 * lists share one view pool. Tapping more starts DyShortVideoActivity for djx sections and
 * RankListActivity otherwise.
 */
package com.velmetra.libs.adapter2

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.github.tvbox.osc.ui.activity.DyShortVideoActivity
import com.github.tvbox.osc.ui.activity.mobile.RankListActivity
import com.blankj.utilcode.util.ActivityUtils
import com.hlyt.gamehlythz.yscsp.R
import com.velmetra.libs.account.HomeCategory
import com.velmetra.libs.adapter3.BaseDiffAdapter
import com.velmetra.libs.holder.BaseViewHolder
import com.velmetra.libs.util.JsonUtils

class RankSectionAdapter : BaseDiffAdapter<HomeCategory, BaseViewHolder>(RankDiffCallback()) {
    /**
     * This pool is shared by every nested list this adapter binds, so child views recycled in one
     * section can be reused by another.
     */
    private val recycledViewPool = RecyclerView.RecycledViewPool()

    class RankDiffCallback: DiffUtil.ItemCallback<HomeCategory>() {
        // Both checks compare full JSON serialisations, so two items match only if every field
        // matches. Any edit therefore shows up as a removal plus an insertion rather than an
        // in-place change.
        override fun areContentsTheSame(oldItem: HomeCategory, newItem: HomeCategory): Boolean {
            return JsonUtils.toJson(oldItem) == JsonUtils.toJson(newItem)
        }
        override fun areItemsTheSame(oldItem: HomeCategory, newItem: HomeCategory): Boolean {
            return JsonUtils.toJson(oldItem) == JsonUtils.toJson(newItem)
        }
    }

    private class RankItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            outRect.right = parent.resources.getDimensionPixelSize(R.dimen.home_rank_gap)
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.mobile_topn_item, parent, false)
        val holder = BaseViewHolder(view)
        // The decoration is added once at creation rather than in bind. Bind runs again on
        // recycled holders and would stack one more gap each time.
        holder.getView<RecyclerView>(R.id.contentRv).addItemDecoration(RankItemDecoration())
        return holder
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, item: HomeCategory?) {
        holder.setText(R.id.title, item?.title)
        // A type of douban, recommend or djx selects the taller cover height. Any other type, or a
        // null item, uses the standard height.
        val layoutType = if (item?.type in setOf("douban", "recommend", "djx")) 1 else 0
        val params = holder.itemView.layoutParams
        if (params != null) {
            val height = if (layoutType == 1) {
                R.dimen.home_rank_section_height_cover
            } else {
                R.dimen.home_rank_section_height
            }
            params.height = context.resources.getDimensionPixelSize(height)
        }
        holder.itemView.requestLayout()
        val recycleView = holder.getView<RecyclerView>(R.id.contentRv)
        // A new child adapter is created on every bind, and a null children list submits null.
        val adapter = HomeMultiAdapter()
        adapter.submitList(item?.children?.toMutableList())
        recycleView.adapter = adapter
        recycleView.setRecycledViewPool(recycledViewPool)
        holder.getView<View>(R.id.more).setOnClickListener { view ->
            openRankList(item, this, view)
        }
    }

    companion object {
        private fun openRankList(item: HomeCategory?, adapter: RankSectionAdapter, view: View) {
            if (item?.type == "djx") {
                ActivityUtils.startActivity(DyShortVideoActivity::class.java)
                return
            }
            val intent = Intent(adapter.context, RankListActivity::class.java)
            intent.putExtra("title", item?.title)
            // Only douban and recommend sections attach the whole item as the data extra; other
            // types send just the title.
            if (item?.type == "douban" || item?.type == "recommend") {
                intent.putExtra("data", item)
            }
            ActivityUtils.startActivity(intent)
        }
    }
}
