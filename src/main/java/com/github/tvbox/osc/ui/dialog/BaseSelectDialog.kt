/*
 * Subclasses supply the title and may override initData to fill the list through setData. initView
 * sets the title, layout manager and adapter first, then calls initData. Rows read the public
 * fields name and itemSelected by reflection, so any item type works without a shared interface.
 */
package com.github.tvbox.osc.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.github.tvbox.osc.R
import com.github.tvbox.osc.databinding.BaseSelectDialogLayoutBinding
import com.github.tvbox.osc.ui.activity.mobile.dialog.BaseBindingDialogFragment

/**
 * A dialog with a title, a right-hand action the subclass may show and a list of choices. A row
 * shows the item's public `name` field, selected when its `itemSelected` field is true.
 */
abstract class BaseSelectDialog<T : Any> : BaseBindingDialogFragment<BaseSelectDialogLayoutBinding>() {
    /**
     * Read in initView, so it must be ready before the view is built.
     */
    abstract val title: String

    val adapter = object : BaseQuickAdapter<T, QuickViewHolder>() {
        override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: T?) {
            holder.setText(R.id.name, item?.let { field(it, "name") as? String })
            // A missing field or a non-Boolean value does not equal true, so the row shows
            // unselected.
            holder.getView<View>(R.id.name).isSelected = item?.let { field(it, "itemSelected") } == true
        }

        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) =
            QuickViewHolder(LayoutInflater.from(context).inflate(R.layout.mobile_base_dialog_list_item, parent, false))
    }

    override fun initView() {
        binding.title.text = title
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        // Called last, so setData reaches an adapter already attached to the list.
        initData()
    }

    open fun initData() {}

    fun setData(list: List<T>) {
        adapter.submitList(list)
    }

    /**
     * Class.getField finds only public fields, inherited ones included. A missing or unreadable
     * field gives null instead of throwing.
     */
    private fun field(item: T, name: String): Any? =
        runCatching { item.javaClass.getField(name).get(item) }.getOrNull()
}
