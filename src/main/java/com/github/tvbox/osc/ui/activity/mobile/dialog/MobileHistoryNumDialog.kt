/*
 * Lists five history-size choices in a bottom sheet and saves the choice in FastKV under
 * "history_num". The stored number is the option's index 0–4, not the count: choosing "100条"
 * stores 3. The option whose value equals the stored index is shown as selected.
 */
package com.github.tvbox.osc.ui.activity.mobile.dialog

import com.github.tvbox.osc.ui.activity.mobile.bean.MobileBaseBean
import com.movie.libutils.FastKVExt

class MobileHistoryNumDialog : MobileBottomSheetListDialog() {
    /**
     * Read once when the dialog is created; updateHistoryNum does not refresh it.
     */
    val default: Int = FastKVExt.getInt("history_num", 0)
    private val historyList: MutableList<MobileBaseBean> by lazy(LazyThreadSafetyMode.NONE) {
        val lists = mutableListOf<MobileBaseBean>()
        lists.add(MobileBaseBean().apply {
            name = "30${"条"}"
            value = 0
        })
        lists.add(MobileBaseBean().apply {
            name = "50${"条"}"
            value = 1
        })
        lists.add(MobileBaseBean().apply {
            name = "70${"条"}"
            value = 2
        })
        lists.add(MobileBaseBean().apply {
            name = "100${"条"}"
            value = 3
        })
        lists.add(MobileBaseBean().apply {
            name = "200${"条"}"
            value = 4
        })
        lists
    }

    override fun initData() {
        super.initData()
        historyList.forEach {
            it.itemSelected = it.value == default
        }
        setData("历史记录数量", historyList)
    }

    /**
     * position is the option index; it is stored and then re-marks the adapter's items to match.
     */
    fun updateHistoryNum(position: Int) {
        FastKVExt.putInt("history_num", position)
        adapter.items.forEach {
            it.itemSelected = position == it.value
        }
        adapter.notifyDataSetChanged()
    }

}
