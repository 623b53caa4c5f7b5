/*
 * Each section row holds its own horizontal RecyclerView. Creating a row gives the inner list a
 * horizontal layout and the pool shared across sections. Every bind fills the row with a new
 * content adapter for that section's children. The "more" button routes by section type.
 */
package com.github.tvbox.osc.ui.activity.mobile.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.github.tvbox.osc.R
import com.github.tvbox.osc.ui.activity.DyShortVideoActivity
import com.github.tvbox.osc.ui.activity.mobile.RankListActivity
import com.github.tvbox.osc.ui.activity.mobile.bean.MobileHomeUserData

/**
 * The home recommendations: one section a row (title, "more", a horizontal list of its items).
 * "More" opens the short dramas for "djx", else the rank list by title; douban and recommend
 * sections hand over their items.
 */
class MobileUserHomeAdapter : BaseQuickAdapter<MobileHomeUserData, QuickViewHolder>() {
    /**
     * Shared by every section's inner list, so item views that scroll out of one section can be
     * reused by another instead of being inflated again.
     */
    private val recycledViewPool = RecyclerView.RecycledViewPool()

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        val holder = QuickViewHolder(LayoutInflater.from(context).inflate(R.layout.mobile_topn_item, parent, false))
        holder.getView<RecyclerView>(R.id.contentRv).apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            setRecycledViewPool(recycledViewPool)
        }
        return holder
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: MobileHomeUserData?) {
        holder.setText(R.id.title, item?.title)
        // A new content adapter is made on each bind, so a recycled row never shows the previous
        // section's items.
        val adapter = MobileUserHomeContentAdapter()
        adapter.submitList(item?.children?.toMutableList())
        holder.getView<RecyclerView>(R.id.contentRv).adapter = adapter
        holder.getView<android.view.View>(R.id.more).setOnClickListener { openMore(item) }
    }

    private fun openMore(item: MobileHomeUserData?) {
        if (item?.type == "djx") {
            ActivityUtils.startActivity(DyShortVideoActivity::class.java)
            return
        }
        val intent = Intent(context, RankListActivity::class.java)
        intent.putExtra("title", item?.title)
        // Only douban and recommend sections pass the whole section as the "data" extra; other
        // types send just the title.
        if (item?.type == "douban" || item?.type == "recommend") {
            intent.putExtra("data", item)
        }
        ActivityUtils.startActivity(intent)
    }
}
