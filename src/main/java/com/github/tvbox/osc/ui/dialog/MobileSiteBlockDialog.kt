/*
 * checkedSources holds the working selection. It is filled from SearchHelper.checkedSources when
 * the view is built, changed by the switches and the all/none buttons, and written back in full
 * after each change. A site counts as chosen while its key is in the map. The list holds only
 * searchable sites, and the name filter resubmits a subset of that list without touching the
 * selection.
 */
package com.github.tvbox.osc.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.github.iielse.switchbutton.SwitchView
import com.github.tvbox.osc.R
import com.github.tvbox.osc.api.ApiConfig
import com.github.tvbox.osc.bean.SourceBean
import com.github.tvbox.osc.databinding.MobileSiteBlockDialogBinding
import com.github.tvbox.osc.ui.activity.mobile.dialog.BaseBindingDialogFragment
import com.github.tvbox.osc.util.SearchHelper

/**
 * Chooses the sites a search goes to: one switch per searchable site, a name filter, all / none.
 * Every change is stored at once with [SearchHelper.saveCheckedSources].
 */
class MobileSiteBlockDialog : BaseBindingDialogFragment<MobileSiteBlockDialogBinding>() {
    /**
     * Key presence is the selection, and every key this dialog adds maps to "1".
     */
    private val checkedSources = HashMap<String, String>()
    private val siteAdapter = SiteAdapter()
    /**
     * Kept whole so that clearing the filter can restore the full list.
     */
    private var sites = listOf<SourceBean>()

    override fun initView() {
        sites = ApiConfig.get().sourceBeanList.filter { it.isSearchable }
        checkedSources.putAll(SearchHelper.checkedSources)
        binding.title.text = "搜索源"
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = siteAdapter
        siteAdapter.submitList(sites)
        binding.searchEditFrame.setHint("搜索站点")
        binding.searchEditFrame.setonActionListener { isEmpty, text ->
            siteAdapter.submitList(if (isEmpty) sites else sites.filter { it.name?.contains(text, true) == true })
        }
        binding.selectAll.setOnClickListener {
            // Adds only the searchable sites, and keys already in the map stay.
            sites.forEach { checkedSources[it.key] = "1" }
            save()
        }
        binding.selectNone.setOnClickListener {
            // Clears every key, including those of sites not listed here.
            checkedSources.clear()
            save()
        }
        binding.subActionBtn.setOnClickListener { dismiss() }
    }

    private fun save() {
        SearchHelper.saveCheckedSources(checkedSources)
        // The switches are redrawn from the map, which the all/none buttons changed without
        // touching any row.
        siteAdapter.notifyDataSetChanged()
    }

    override fun getDialogHeight() = -1
    override fun getDialogWidth() = -1

    private inner class SiteAdapter : BaseQuickAdapter<SourceBean, QuickViewHolder>() {

        override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: SourceBean?) {
            holder.setText(R.id.textView, item?.name)
            val switcher = holder.getView<SwitchView>(R.id.switcher)
            // The listener is cleared before isChecked is set, so filling a recycled row does not
            // fire the previous item's listener and change the map.
            switcher.setOnCheckedChangeListener(null)
            switcher.isChecked = checkedSources.containsKey(item?.key)
            // Checking a switch whose item has a null key returns before saving; unchecking
            // removes the key and saves.
            switcher.setOnCheckedChangeListener { _, checked ->
                if (checked) checkedSources[item?.key ?: return@setOnCheckedChangeListener] = "1"
                else checkedSources.remove(item?.key)
                SearchHelper.saveCheckedSources(checkedSources)
            }
        }

        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) =
            QuickViewHolder(LayoutInflater.from(context).inflate(R.layout.mobile_site_block_list_item, parent, false))
    }
}
