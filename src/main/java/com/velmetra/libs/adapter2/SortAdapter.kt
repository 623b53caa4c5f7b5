/*
 * Adapter for a sort list that mixes title rows with selectable option rows. getItemViewType maps
 * each SortData to type 1 when isTitle is set and to type 2 otherwise. The two providers
 * registered in init inflate view-binding layouts for those types and bind the item's name, and
 * option rows also reflect isSelected.
 */
package com.velmetra.libs.adapter2

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.velmetra.libs.binding2.ItemTitleBinding
import com.velmetra.libs.binding2.ShapeTextItemBinding
import com.velmetra.libs.video.sort.SortData

class SortAdapter(sortData: List<SortData>) : BaseMultiItemAdapter<SortData>(sortData) {

    init {
        // These ids must match the values returned by getItemViewType.
        addItemType(1, SortTitleProvider())
        addItemType(2, SortItemProvider())
    }

    override fun getItemViewType(position: Int, list: List<SortData>): Int {
        return if (list[position].isTitle) 1 else 2
    }

    class SortTitleHolder(val binding: ItemTitleBinding) :
        RecyclerView.ViewHolder(binding.container) {
    }

    class SortItemHolder(val binding: ShapeTextItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
    }

    class SortItemProvider : BaseMultiItemAdapter.OnMultiItemAdapterListener<SortData, SortItemHolder> {
        override fun onBind(
            holder: SortItemHolder,
            position: Int,
            item: SortData?
        ) {
            holder.binding.textView.text = item?.name
            // A null item or a false isSelected leaves the option unselected.
            holder.binding.textView.isSelected = item?.isSelected == true
        }

        override fun onCreate(
            context: Context,
            parent: ViewGroup,
            viewType: Int
        ): SortItemHolder {
            return SortItemHolder(
                ShapeTextItemBinding.inflate(
                    LayoutInflater.from(
                        context
                    ), parent, false
                )
            )
        }
    }

    class SortTitleProvider : BaseMultiItemAdapter.OnMultiItemAdapterListener<SortData, SortTitleHolder> {
        override fun onBind(
            holder: SortTitleHolder,
            position: Int,
            item: SortData?
        ) {
            // Title rows bind only the name and carry no selected state.
            holder.binding.mainTitle.text = item?.name
        }

        override fun onCreate(
            context: Context,
            parent: ViewGroup,
            viewType: Int
        ): SortTitleHolder {
            val holder = SortTitleHolder(
                ItemTitleBinding.inflate(
                    LayoutInflater.from(
                        context
                    ), parent, false
                )
            )
            // Makes the title container fill the parent's width and wrap its content height,
            // whatever sizes the layout file declares.
            holder.binding.container.layoutParams.apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            return holder
        }
    }
}
