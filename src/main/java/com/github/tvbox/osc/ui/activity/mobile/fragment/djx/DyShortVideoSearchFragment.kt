/*
 * Shows drama search results in a three-column grid. Each search call asks the drama service for
 * page 1 with 20 results, converts the dramas to grid items through DjxHelper and submits them. A
 * new search therefore replaces the previous results. A tap passes the tapped item's id to
 * DjxHelper to open its detail.
 */
package com.github.tvbox.osc.ui.activity.mobile.fragment.djx

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.bytedance.sdk.djx.IDJXService
import com.bytedance.sdk.djx.model.DJXDrama
import com.bytedance.sdk.djx.model.DJXError
import com.bytedance.sdk.djx.model.DJXOthers
import com.github.tvbox.osc.databinding.MobileDyShortVideoSearchFragmentBinding
import com.github.tvbox.osc.ui.activity.mobile.adapter.MobileGridAdapter
import com.github.tvbox.osc.ui.activity.mobile.fragment.BaseBindingFragment
import com.github.tvbox.osc.ui.activity.mobile.util.DjxHelper
import com.github.tvbox.osc.ui.activity.mobile.util.DjxManager
import com.hjq.toast.Toaster

/**
 * Drama search results of DySearchActivity: one page of 20, a tap opens the drama's detail.
 */
class DyShortVideoSearchFragment : BaseBindingFragment<MobileDyShortVideoSearchFragmentBinding>() {
    private val gridAdapter by lazy { MobileGridAdapter() }

    override fun initViewsAndEvents(rootView: View?) {
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.recyclerView.adapter = gridAdapter
        gridAdapter.setOnItemClickListener { _, _, position ->
            DjxHelper().openDetail(gridAdapter.getItem(position)?.id ?: "")
        }
    }

    /**
     * Nothing loads when the fragment opens; the grid fills only through search.
     */
    override fun initData() {}

    fun search(text: String) {
        // Without a drama service there is nothing to search; it is requested for the next try.
        val service = DjxManager.getService() ?: return Toaster.show("请配置接口后使用")
        // Only the first page is requested, so at most 20 dramas are shown and there is no
        // load-more.
        service.searchDrama(text, 1, 20, object : IDJXService.IDJXCallback<List<DJXDrama>> {
            override fun onSuccess(data: List<DJXDrama>?, others: DJXOthers?) {
                // The list is replaced before the empty check, so a search with no hits also
                // replaces what was shown before, and then the toast appears.
                gridAdapter.submitList(DjxHelper().convertToVideos(data))
                if (data.isNullOrEmpty()) Toaster.show("没有找到相关短剧")
            }

            override fun onError(error: DJXError) {
                // A failure shows only the service's message; the grid keeps the previous results.
                Toaster.show(error.msg)
            }
        })
    }
}
