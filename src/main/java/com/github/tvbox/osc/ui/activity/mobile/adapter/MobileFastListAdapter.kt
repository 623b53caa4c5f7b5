/*
 * Shows a selectable list of FastListBean entries by name, marking the whole row as selected; a
 * payload bind only refreshes that selection. FastListBean identity rests on its key alone.
 */
package com.github.tvbox.osc.ui.activity.mobile.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.github.tvbox.osc.R

class MobileFastListAdapter : BaseQuickAdapter<MobileFastListAdapter.FastListBean, QuickViewHolder>() {
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: FastListBean?) {
        holder.setText(R.id.sourceName, item?.name)
        holder.itemView.isSelected = item?.selected == true
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: FastListBean?, payloads: List<Any>) {
        if (payloads.isEmpty()) onBindViewHolder(holder, position, getItem(position))
        else {
            holder.itemView.isSelected = getItem(position)?.selected == true
            super.onBindViewHolder(holder, position, item, payloads)
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.mobile_fast_list_adapter, parent, false)
        return QuickViewHolder(view)
    }

    class FastListBean {
        var selected: Boolean = false
        var key: String = ""
        var name: String = ""


        /**
         * Two beans are equal when their keys match, whatever their name or selected state, so
         * lookups and diffs treat beans with the same key as one entry; any object that is not a
         * FastListBean compares against null and is unequal.
         */
        override fun equals(other: Any?): Boolean {
            return key == (other as? FastListBean)?.key
        }

        /**
         * Matches equals by hashing only the key.
         */
        override fun hashCode(): Int {
            val result = key.hashCode()
            return result
        }
    }
}
