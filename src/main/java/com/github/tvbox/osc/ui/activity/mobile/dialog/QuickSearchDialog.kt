/*
 * Runs one search per searchable source for the title passed in the arguments. Each batch the
 * SourceViewModel posts is appended to two parallel lists: hits holds the videos, rows holds their
 * display beans. After each batch the whole rows list goes to setData again, so the sheet grows as
 * results arrive. A tap maps its position back into hits to start playback.
 */
package com.github.tvbox.osc.ui.activity.mobile.dialog

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.github.tvbox.osc.api.ApiConfig
import com.github.tvbox.osc.bean.Movie
import com.github.tvbox.osc.ui.activity.mobile.MobilePlayActivity
import com.github.tvbox.osc.ui.activity.mobile.bean.MobileBaseBean
import com.github.tvbox.osc.viewmodel.SourceViewModel

/**
 * Searches every searchable site for the title being played and lists the hits as
 * "name · site"; a tap opens that hit's detail and playback.
 */
class QuickSearchDialog : MobileBottomSheetListDialog() {
    /**
     * hits and rows get one entry each per video in the same step, so index i is the same video in
     * both; the click handler depends on that.
     */
    private val hits = mutableListOf<Movie.Video>()
    private val rows = mutableListOf<MobileBaseBean>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val title = arguments?.getString("title").orEmpty()
        setData("快速搜索：$title", rows)
        setOnItemClickListener { _, _, position ->
            hits.getOrNull(position)?.let { MobilePlayActivity.startActivity(context, it.id, it.sourceKey) }
        }
        val viewModel = ViewModelProvider(this)[SourceViewModel::class.java]
        // Observed with viewLifecycleOwner, so results stop being applied once the sheet's view is
        // destroyed.
        viewModel.searchResult.observe(viewLifecycleOwner) { xml ->
            xml?.movie?.videoList?.forEach { video ->
                hits.add(video)
                rows.add(MobileBaseBean().apply {
                    // Shows the source's configured name, or the raw sourceKey when no source
                    // matches it.
                    name = "${video.name} · ${ApiConfig.instance.getSource(video.sourceKey)?.name ?: video.sourceKey}"
                    key = video.sourceKey
                })
            }
            setData("快速搜索：$title", rows)
        }
        // Sources not marked searchable are skipped.
        ApiConfig.instance.sourceBeanList.filter { it.isSearchable }.forEach { viewModel.getSearch(it.key, title) }
    }

    companion object {
        @JvmStatic
        fun newInstance(title: String?) = QuickSearchDialog().apply {
            arguments = Bundle().apply { putString("title", title) }
        }
    }
}
