package com.github.tvbox.osc.ui.dialog.util

import android.text.TextUtils
import androidx.recyclerview.widget.DiffUtil
import com.github.tvbox.osc.bean.BaseItem

/**
 * Diffs two item lists for a RecyclerView, matching items by uniKey alone.
 */
class AdapterDiffCallBack(private val oldItems: List<BaseItem>, private val newItems: List<BaseItem>) : DiffUtil.Callback() {

    override fun getNewListSize(): Int {
        return newItems.size
    }

    override fun getOldListSize(): Int {
        return oldItems.size
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Check if the items are the same by comparing their IDs
        val oldItem = oldItems[oldItemPosition]
        val newItem = newItems[newItemPosition]

        // TextUtils.equals also treats two null keys as equal.
        return TextUtils.equals(oldItem.uniKey,newItem.uniKey)
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Contents are considered equal when the unique keys match
        val oldItem = oldItems[oldItemPosition]
        val newItem = newItems[newItemPosition]

        // Items with the same uniKey count as unchanged, even when other fields differ.
        return TextUtils.equals(oldItem.uniKey,newItem.uniKey)
    }

}
