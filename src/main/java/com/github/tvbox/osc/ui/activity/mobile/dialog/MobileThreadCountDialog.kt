/*
 * Lets the user choose the search thread count (16, 24, 32 or 48), stored in FastKV under
 * "mobile_thread_count" with 24 as the default. Each item's selected flag is computed once, when
 * the list is built, by comparing it with the stored value, so a stored value outside the list
 * leaves nothing selected. updateThreadCount saves the choice, moves the selection, refreshes the
 * adapter and copies the label into the caller's TextView.
 */
package com.github.tvbox.osc.ui.activity.mobile.dialog

import android.widget.TextView
import com.github.tvbox.osc.ui.activity.mobile.bean.MobileBaseBean
import com.movie.libutils.FastKVExt

class MobileThreadCountDialog : MobileBottomSheetListDialog() {

    /**
     * For example, with nothing stored the default 24 matches only the second item, so that item
     * starts selected.
     */
    private val threadCountList = mutableListOf(
        ThreadCountBean().also {
            it.name = "16"
            it.value = 16
            it.itemSelected = FastKVExt.getInt(
                "mobile_thread_count",
                24
            ) == it.value
        },
        ThreadCountBean().also {
            it.name = "24"
            it.value = 24
            it.itemSelected = FastKVExt.getInt(
                "mobile_thread_count",
                24
            ) == it.value
        },
        ThreadCountBean().also {
            it.name = "32"
            it.value = 32
            it.itemSelected = FastKVExt.getInt(
                "mobile_thread_count",
                24
            ) == it.value
        },
        ThreadCountBean().also {
            it.name = "48"
            it.value = 48
            it.itemSelected = FastKVExt.getInt(
                "mobile_thread_count",
                24
            ) == it.value
        }
    )

    override fun initData() {
        super.initData()
        setData("请选择搜索线程", threadCountList)
    }

    /**
     * position must be a valid index from 0 to 3, otherwise the list access throws.
     */
    fun updateThreadCount(
        bindingInfo: TextView?,
        position: Int
    ) {
        FastKVExt.putInt(
            "mobile_thread_count",
            threadCountList[position].value
        )
        // Clears every other flag so that exactly the chosen item shows as selected.
        threadCountList.forEachIndexed { index, threadCountBean ->
            threadCountBean.itemSelected = index == position
        }
        adapter.notifyDataSetChanged()
        bindingInfo?.text = threadCountList[position].name
    }

    companion object {

        /**
         * Delegates to create(), so both factories return a new, argument-free instance.
         */
        @JvmStatic
        fun newInstance(): MobileThreadCountDialog {
            return MobileThreadCountDialog.create()
        }

        @JvmStatic
        fun create(): MobileThreadCountDialog {
            return MobileThreadCountDialog()
        }
    }

    class ThreadCountBean : MobileBaseBean()
}
