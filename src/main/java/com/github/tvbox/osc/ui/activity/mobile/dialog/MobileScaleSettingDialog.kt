/*
 * A bottom-sheet list for picking the picture scale mode, saved as an int under "play_scale".
 * initData marks the saved entry as selected and passes the list to the base dialog. When nothing
 * is saved, it uses 0, "默认". updateData runs on each pick. It moves the selection mark, saves the
 * picked value and shows the picked name in the TextView it is given.
 */
package com.github.tvbox.osc.ui.activity.mobile.dialog

import android.widget.TextView
import com.github.tvbox.osc.ext.firstMatching
import com.github.tvbox.osc.ui.activity.mobile.bean.MobileBaseBean
import com.movie.libutils.FastKVExt
import kotlin.LazyThreadSafetyMode

/**
 *
 * 画面缩放设置
 *
 */
class MobileScaleSettingDialog : MobileBottomSheetListDialog() {

    /**
     * Built once, on first use, without locking. The entries sit in value order 0 to 5, so each
     * entry's index equals its saved value.
     */
    private val scaleList by lazy(LazyThreadSafetyMode.NONE) {
        mutableListOf(
            MobileBaseBean().apply {
                this.name = "默认"
                this.value = 0
            },
            MobileBaseBean().apply {
                this.name = "16:9"
                this.value = 1
            },
            MobileBaseBean().apply {
                this.name = "4:3"
                this.value = 2
            },
            MobileBaseBean().apply {
                this.name = "填充"
                this.value = 3
            },
            MobileBaseBean().apply {
                this.name = "原始"
                this.value = 4
            },
            MobileBaseBean().apply {
                this.name = "裁剪"
                this.value = 5
            }
        )
    }

    override fun initData() {
        super.initData()

        val cacheScale = FastKVExt.getInt("play_scale", 0)
        // If the saved number matches no entry, for example 7, the list opens with nothing marked.
        scaleList.firstMatching {
            it.value == cacheScale
        }?.apply {
            itemSelected = true
        }

        setData("选择画面缩放", scaleList)
    }

    override fun updateData(position: Int?, textView: TextView?) {
        // A null position falls back to row 0, "默认".
        val selectName = adapter.getItem(position ?: 0)?.name
        val selectValue = adapter.getItem(position ?: 0)?.value
        // Rows are compared by value, not position. Picking position 2 leaves only "4:3" (value 2)
        // marked and clears all the others.
        adapter.items.forEach { item ->
            item.itemSelected = selectValue?.let {
                item.value == it
            } ?: kotlin.run { false }
        }

        FastKVExt.put("play_scale", selectValue)
        textView?.text = selectName

        // A full refresh is needed because both the old and the new selected rows change.
        adapter.notifyDataSetChanged()
    }
}
