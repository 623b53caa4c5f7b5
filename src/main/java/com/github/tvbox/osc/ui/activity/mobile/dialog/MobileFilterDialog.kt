/*
 * Shows a bottom sheet where the user picks at most one value per filter group of a
 * MovieSort.SortData passed through the arguments Bundle. onViewCreated flattens the groups into
 * sortDataList as a title row followed by that group's value rows, and marks rows already chosen
 * in filterSelect. selectMap holds the current choices. Taps change it and set shouldCallBack, and
 * the next dismiss or onDismiss hands selectMap to the callback once. Reset clears everything and
 * reports an empty map at once.
 */
package com.github.tvbox.osc.ui.activity.mobile.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.github.tvbox.osc.bean.MovieSort
import com.github.tvbox.osc.databinding.MobileFilterDialogLayoutBinding
import com.github.tvbox.osc.ext.firstMatching
import com.github.tvbox.osc.ui.activity.mobile.adapter.MobileFilterAdapter
import com.owen.tvrecyclerview.widget.V7FlowLayoutManager

class MobileFilterDialog : BaseBottomSheetDialogFragment() {
    private var sortData: MovieSort.SortData? = null
    /**
     * Set only by item taps and cleared before each report, so dismiss and onDismiss together
     * deliver one callback per batch of changes.
     */
    private var shouldCallBack = false
    /**
     * setSelectChangeCallBack must run before reset is pressed or a changed dialog is dismissed;
     * otherwise reading this lateinit throws.
     */
    private lateinit var onSelect: (HashMap<String, String>) -> Unit
    internal var selectMap: HashMap<String, String> =
        HashMap<String, String>() //选择过滤之后的最终结果，key 过滤组名，value 过滤id
    private lateinit var binding: MobileFilterDialogLayoutBinding
    private val sortDataList = ArrayList<MovieSort.SortFilter>()
    private val adapter: MobileFilterAdapter by lazy {
        MobileFilterAdapter(sortDataList)
    }

    companion object {
        fun newInstance(sortData: MovieSort.SortData?): MobileFilterDialog {
            val fragment = MobileFilterDialog()
            val args = Bundle()
            args.putSerializable("sortData", sortData)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = MobileFilterDialogLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.layoutManager = V7FlowLayoutManager(context, 0, 1)
        sortData =
            (arguments?.getSerializable("sortData") as? MovieSort.SortData?)
        binding.recyclerView.adapter = adapter
        // While the list can still scroll left, parent views are told not to intercept the touch,
        // so horizontal swipes stay in the list; returning false lets the RecyclerView handle the
        // event as usual.
        binding.recyclerView.setOnTouchListener { _, event ->
            binding.recyclerView.requestDisallowInterceptTouchEvent(
                binding.recyclerView.canScrollHorizontally(
                    -1
                )
            )
            false
        }
        // Reset does not touch shouldCallBack, so if taps happened earlier the later dismiss still
        // reports the now-empty selectMap.
        binding.reset.setOnClickListener {
            selectMap.clear()
            sortDataList.forEach {
                it.isSelected = false
            }
            onSelect.invoke(HashMap())
            adapter.notifyDataSetChanged()
        }
        // Cleared before rebuilding so a repeated onViewCreated does not duplicate rows.
        sortDataList.clear()
        sortData?.filters?.forEach {
            val filter = MovieSort.SortFilter()
            filter.name = it.name
            filter.key = it.key
            filter.isTitle = true
            sortDataList.add(filter)
            it.values.forEach {
                val fil = MovieSort.SortFilter()
                // A value row shows the value's key as its label, stores the value itself as its
                // key and points back to its group through parentKey.
                fil.name = it.key
                fil.parentKey = filter.key
                fil.key = it.value
                val s = sortData?.filterSelect?.get(fil.parentKey)
                // Pre-selected when filterSelect maps this row's group key to this row's key;
                // seeding selectMap keeps an untouched dialog consistent with the incoming
                // selection.
                fil.isSelected = s == fil.key
                if (fil.isSelected){
                    selectMap[fil.parentKey] = fil.key
                }
                sortDataList.add(fil)
            }
        }
        adapter.notifyDataSetChanged()
        adapter.setOnItemClickListener { quickAdapter, view, position ->
            val item = adapter.getItem(position)
            if (item?.isTitle == true) {
                return@setOnItemClickListener
            }
            val key = item?.parentKey
            // Keeps one value per group: if the group already holds a different value, the row
            // whose key equals that stored value is unselected and redrawn.
            if (selectMap[key] != null && selectMap[key] != item?.key) {
                val bean = sortDataList.firstMatching { it.key == selectMap[key] }
                bean?.isSelected = false
                quickAdapter.notifyItemChanged(sortDataList.indexOf(bean))
            }
            if (item != null) {
                // Tapping the selected value again deselects it, and the group is then removed
                // from selectMap.
                item.isSelected = !item.isSelected
            }
            if (item?.isSelected == true) {
                selectMap[item.parentKey] = item.key
            } else {
                selectMap.remove(item?.parentKey)
            }
            adapter.notifyItemChanged(position)
            shouldCallBack = true
        }
    }

    /**
     * Whichever of dismiss or onDismiss runs first with the flag set reports the live selectMap;
     * the flag is cleared first, so the other one returns early.
     */
    override fun dismiss() {
        super.dismiss()
        if (!shouldCallBack) {
            return
        }
        shouldCallBack = false
        onSelect.invoke(selectMap)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (!shouldCallBack) {
            return
        }
        shouldCallBack = false
        onSelect.invoke(selectMap)
    }

    fun setSelectChangeCallBack(onSelect: (HashMap<String, String>) -> Unit) {
        this.onSelect = onSelect
    }
}
