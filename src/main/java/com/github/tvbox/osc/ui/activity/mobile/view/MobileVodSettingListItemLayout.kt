/*
 * Shows a titled settings row that wraps a RecyclerView of MobileBaseBean items. The inner
 * adapter's click and long-click events are passed on to listeners that callers can set or swap at
 * any time, including after construction.
 */
package com.github.tvbox.osc.ui.activity.mobile.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.chad.library.adapter4.BaseQuickAdapter
import com.github.tvbox.osc.databinding.MobileVodSettingItemLayouyBinding
import com.github.tvbox.osc.ui.activity.mobile.adapter.MobileSettingItemAdapter
import com.github.tvbox.osc.ui.activity.mobile.bean.MobileBaseBean
import com.hjq.shape.layout.ShapeRecyclerView
import kotlin.LazyThreadSafetyMode

class MobileVodSettingListItemLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private var binding: MobileVodSettingItemLayouyBinding? = null
    val adapter by lazy(LazyThreadSafetyMode.NONE) {
        MobileSettingItemAdapter()
    }
    /**
     * The listeners are stored here rather than set on the adapter directly. The forwarding
     * lambdas registered in init then read whichever listener is current.
     */
    private var onItemLongClickListener: BaseQuickAdapter.OnItemLongClickListener<MobileBaseBean>? = null
    private var onItemClickListener: BaseQuickAdapter.OnItemClickListener<MobileBaseBean>? = null

    fun setOnItemClickListener(listener: BaseQuickAdapter.OnItemClickListener<MobileBaseBean>?) {
        onItemClickListener = listener
    }

    fun setOnItemLongClickListener(listener: BaseQuickAdapter.OnItemLongClickListener<MobileBaseBean>?) {
        onItemLongClickListener = listener
    }

    init {
        binding =
            MobileVodSettingItemLayouyBinding.inflate(LayoutInflater.from(context), this, true)
        binding?.recyclerView?.adapter = adapter
        adapter.setOnItemClickListener { a, v, p ->
            onItemClickListener?.onClick(a, v, p)
        }
        // Long clicks are always reported as consumed, even when no listener is set.
        adapter.setOnItemLongClickListener { a, v, p ->
            onItemLongClickListener?.onLongClick(a, v, p)
            true
        }
    }

    fun <T : MobileBaseBean> setData(title: String?, subTitle: String?, t: List<T>) {
        binding?.title?.text = title
        binding?.desc?.text = subTitle
        // Submits a new mutable list, so later changes to the caller's list do not reach the
        // adapter.
        adapter.submitList(t.toMutableList())

    }

    /**
     * Relies on binding having been assigned in init.
     */
    fun getShapeRecyclerView(): ShapeRecyclerView {
        return binding!!.recyclerView
    }
}
