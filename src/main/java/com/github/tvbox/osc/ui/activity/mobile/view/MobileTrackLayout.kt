/*
 * Lists player tracks in a RecyclerView and, on a tap, moves the selected flag to the tapped track
 * and passes that track to a caller-supplied callback.
 */
package com.github.tvbox.osc.ui.activity.mobile.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.github.tvbox.osc.databinding.MobileTrackLayoutBinding
import com.github.tvbox.osc.ui.adapter.StringAdapter
import xyz.doikki.videoplayer.track.TrackInfoBean

class MobileTrackLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private lateinit var binding: MobileTrackLayoutBinding
    private val adapter by lazy {
        StringAdapter()
    }

    init {
        binding = MobileTrackLayoutBinding.inflate(LayoutInflater.from(context), this, true)
        binding.recyclerView.adapter = adapter
    }

    /**
     * Each call replaces both the list and the click listener, so only the latest callback is
     * invoked.
     */
    fun setTracks(data: List<TrackInfoBean>?, selectTrackCallBack: (TrackInfoBean) -> Unit) {
        adapter.submitList(data)
        adapter.setOnItemClickListener { a, v, p ->
            val item = adapter.getItem(p)
            // Tapping the track that is already selected does nothing, so the callback does not
            // fire again for it.
            if (item?.selected == true) {
                return@setOnItemClickListener
            }
            // All selected flags are cleared first, so only the tapped item ends up selected.
            adapter.items.forEachIndexed { index, bean ->
                if (bean.selected) {
                    bean.selected = false
                    a.notifyItemChanged(index)
                }
            }
            item?.selected = true
            item ?: return@setOnItemClickListener
            selectTrackCallBack(item)
            a.notifyItemChanged(p)
        }
    }
}
