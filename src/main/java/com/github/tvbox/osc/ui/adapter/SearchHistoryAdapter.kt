/*
 * Each String item is one search word, bound into the tvSeries text of an item_search_history row.
 * The adapter keeps no state beyond the list it is given.
 */
package com.github.tvbox.osc.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.github.tvbox.osc.R

/** The chips of past search words on the search screen. */
class SearchHistoryAdapter : BaseQuickAdapter<String, QuickViewHolder>() {

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: String?) {
        // A null item sets the text to null, which a TextView shows as empty.
        holder.setText(R.id.tvSeries, item)
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(
            LayoutInflater.from(context).inflate(R.layout.item_search_history, parent, false)
        )
    }
}
