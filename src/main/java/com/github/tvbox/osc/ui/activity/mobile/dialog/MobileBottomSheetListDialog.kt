package com.github.tvbox.osc.ui.activity.mobile.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter4.BaseQuickAdapter
import com.github.tvbox.osc.R
import com.github.tvbox.osc.databinding.MobileBaseListDialogBinding
import com.github.tvbox.osc.ui.activity.mobile.adapter.MobileDialogListAdapter
import com.github.tvbox.osc.ui.activity.mobile.bean.MobileBaseBean

/**
 * Bottom sheet with a title and a list of [MobileBaseBean] rows. A tap goes to the listener set
 * with [setOnItemClickListener], then closes the sheet unless [dismissWhenClick] says otherwise.
 */
open class MobileBottomSheetListDialog : BaseBottomSheetDialogFragment() {
    var binding: MobileBaseListDialogBinding? = null
    val adapter: MobileDialogListAdapter by lazy(LazyThreadSafetyMode.NONE) { MobileDialogListAdapter() }

    private var onItemClickListener: BaseQuickAdapter.OnItemClickListener<MobileBaseBean>? = null
    private var onLongClickListener: BaseQuickAdapter.OnItemLongClickListener<MobileBaseBean>? = null
    private var onItemChildClickListener: BaseQuickAdapter.OnItemChildClickListener<MobileBaseBean>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val b = MobileBaseListDialogBinding.inflate(inflater, container, false)
        binding = b
        b.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        b.recyclerView.adapter = adapter
        // A tap anywhere on a row chooses it: the name label passes its tap to the row's listener,
        // and a row whose dialog listens to the label alone passes its tap on to the label's.
        val onRowClick = BaseQuickAdapter.OnItemClickListener<MobileBaseBean> { a, view, position ->
            onItemClickListener?.onClick(a, view, position)
                ?: onItemChildClickListener?.onItemClick(a, view.findViewById(R.id.name), position)
            if (dismissWhenClick()) dismiss()
        }
        adapter.setOnItemClickListener(onRowClick)
        adapter.setOnItemLongClickListener { a, view, position ->
            onLongClickListener?.onLongClick(a, view, position) ?: false
        }
        for (id in intArrayOf(R.id.name, R.id.delete, R.id.historySwitch)) {
            adapter.addOnItemChildClickListener(id) { a, view, position ->
                if (onItemChildClickListener == null && id == R.id.name) onRowClick.onClick(a, view, position)
                else onItemChildClickListener?.onItemClick(a, view, position)
            }
        }
        return b.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setLoadSir(binding?.recyclerView)
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /** Shows the title and the rows, scrolled to the selected one. */
    fun <T : MobileBaseBean> setData(title: String, list: List<T>) {
        binding?.title?.text = title
        adapter.submitList(ArrayList<MobileBaseBean>(list))
        val selected = list.indexOfFirst { it.itemSelected }
        if (selected > 0) binding?.recyclerView?.scrollToPosition(selected)
    }

    fun setOnItemClickListener(listener: BaseQuickAdapter.OnItemClickListener<MobileBaseBean>) {
        onItemClickListener = listener
    }

    fun setOnLongClickListener(listener: BaseQuickAdapter.OnItemLongClickListener<MobileBaseBean>) {
        onLongClickListener = listener
    }

    fun setOnItemChildClickListener(listener: BaseQuickAdapter.OnItemChildClickListener<MobileBaseBean>) {
        onItemChildClickListener = listener
    }

    /** Lays the rows out in two columns. */
    fun setSpanCount2() {
        binding?.recyclerView?.layoutManager = GridLayoutManager(requireContext(), 2)
    }

    /** Shows a button under the list. */
    fun setBottomText(text: String, onClick: () -> Unit) {
        binding?.bottomText?.apply {
            this.text = text
            visibility = View.VISIBLE
            setOnClickListener { onClick() }
        }
    }

    /** Applies the row at [position] and shows its name in [textView]; subclasses that store a choice override it. */
    open fun updateData(position: Int?, textView: TextView?) {
        textView?.text = position?.let { adapter.getItem(it)?.name }
    }

    open fun dismissWhenClick(): Boolean = true
}
