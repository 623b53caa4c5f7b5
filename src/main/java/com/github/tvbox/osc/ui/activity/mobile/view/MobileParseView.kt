/*
 * Lists ApiConfig's parser beans in a grid with one column until setSpanCount changes it. The
 * selection flags live on the same bean objects the adapter holds. Flipping them and calling
 * notifyDataSetChanged therefore redraws the selection without submitting a new list.
 */
package com.github.tvbox.osc.ui.activity.mobile.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.github.tvbox.osc.api.ApiConfig
import com.github.tvbox.osc.databinding.MobileParseViewBinding
import com.github.tvbox.osc.ui.activity.mobile.adapter.MobileParseAdapter
import com.github.tvbox.osc.ui.activity.mobile.event.MobileEvent
import org.greenrobot.eventbus.EventBus

/**
 * The config's parsers in a grid, the current one selected. Picking one makes it the default
 * parser and replays the episode through it (event 18).
 */
class MobileParseView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val binding = MobileParseViewBinding.inflate(LayoutInflater.from(context), this, true)
    private val adapter = MobileParseAdapter()

    init {
        binding.parseRv.layoutManager = GridLayoutManager(context, 1)
        binding.parseRv.adapter = adapter
        val parses = ApiConfig.instance.parseBeanList
        // Each bean is compared with the current default, which also clears a flag left set by an
        // earlier view.
        parses.forEach { it.itemSelected = it == ApiConfig.instance.defaultParse }
        adapter.submitList(parses)
        adapter.setOnItemClickListener { _, _, position ->
            val parse = adapter.getItem(position) ?: return@setOnItemClickListener
            // The default is replaced before event 18 is posted.
            ApiConfig.instance.defaultParse = parse
            parses.forEach { it.itemSelected = it == parse }
            adapter.notifyDataSetChanged()
            EventBus.getDefault().post(MobileEvent(18, ""))
        }
    }

    /**
     * The cast relies on the GridLayoutManager set in init.
     */
    fun setSpanCount(count: Int) {
        (binding.parseRv.layoutManager as GridLayoutManager).spanCount = count
    }
}
