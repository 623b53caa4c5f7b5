/*
 * Renders a flat list of sort filters as a mix of header rows and selectable option chips. In
 * getItemViewType, each SortFilter's isTitle flag picks view type 1 (a title from
 * ItemTitleBinding) or 2 (a chip from ItemShapeTextBinding). The addItemType calls in init map
 * those numbers to the listeners that create and bind each holder. Selection state lives on the
 * SortFilter items, so after changing isSelected a caller must notify the adapter for a chip to
 * redraw.
 */
package com.github.tvbox.osc.ui.activity.mobile.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.github.tvbox.osc.bean.MovieSort
import com.github.tvbox.osc.databinding.ItemShapeTextBinding
import com.github.tvbox.osc.databinding.ItemTitleBinding

class MobileFilterAdapter(sortData: MutableList<MovieSort.SortFilter>):
    BaseMultiItemAdapter<MovieSort.SortFilter>(sortData) {

init {
    addItemType(1, object : OnMultiItemAdapterListener<MovieSort.SortFilter, TitleVH> {
        override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): TitleVH {
            // Title rows are forced to full width and wrap-content height after inflation,
            // overriding the layout file; layoutParams exists here because inflate was given the
            // parent.
            return  TitleVH(ItemTitleBinding.inflate(LayoutInflater.from(context), parent, false)).also {
                val layoutParams = it.viewBinding.root.layoutParams
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
        }
        override fun onBind(
            holder: TitleVH,
            position: Int,
            item: MovieSort.SortFilter?
        ) {
            holder.viewBinding.mainTitle.setText(item?.name)
        }

    })
    addItemType(2, object : OnMultiItemAdapterListener<MovieSort.SortFilter, ContentVH> {
        override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): ContentVH {
           return ContentVH( ItemShapeTextBinding.inflate(LayoutInflater.from(context), parent, false))
        }
        override fun onBind(
            holder: ContentVH,
            position: Int,
            item: MovieSort.SortFilter?
        ) {
            holder.viewBinding.name.setText(item?.name)
            // A null item falls back to unselected, so a recycled chip never keeps the previous
            // row's selected state.
            holder.viewBinding.name.isSelected = item?.isSelected ?: false
        }

    })
}
    class ContentVH(val viewBinding: ItemShapeTextBinding):RecyclerView.ViewHolder(viewBinding.root)
    class TitleVH(val viewBinding: ItemTitleBinding):RecyclerView.ViewHolder(viewBinding.root)

    override fun getItemViewType(position: Int, list: List<MovieSort.SortFilter>): Int {
        /**
         * These numbers must match the ones registered in init; for example, an item with isTitle
         * true gets 1 and is bound as a title.
         */
        return if (list[position].isTitle)  1 else 2
   }
}
