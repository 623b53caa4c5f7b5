/*
 * Lets the user pick the EXO maximum buffer time, which is stored in FastKV under
 * EXO_MAX_BUFFER_TIME. On creation it marks the entry that matches the stored value, or 90000 if
 * nothing is stored. It then hands the list to the base select dialog. Each click saves the chosen
 * value and shows its name in the TextView passed in.
 */
package com.github.tvbox.osc.ui.activity.mobile.dialog

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.github.tvbox.osc.R
import com.github.tvbox.osc.ui.activity.mobile.bean.MobileBaseBean
import com.movie.libutils.FastKVExt

class ExoBufferDialog(val textView: TextView) : MobileBaseSelectDialog() {
    override fun getBackGroundResColor(): Int {
        return resources.getColor(R.color.main_dialog_sheet_color)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Values in data are distinct, so at most one entry matches; the return only skips to the
        // next index. The matching index becomes the last clicked position.
        data.forEachIndexed { index, mobileBaseBean ->
            if (mobileBaseBean.value == FastKVExt.getInt(
                    "EXO_MAX_BUFFER_TIME",
                    90000
                )
            ) {
                mobileBaseBean.itemSelected = true
                mLastClickPos = index
                return@forEachIndexed
            }
        }
        setData("设置EXO缓冲时长", data)
        // Both the saved value and the label are read from the adapter at the clicked position, so
        // they come from the same entry.
        setOnItemClickListener { adapter, view, position ->
            FastKVExt.putInt("EXO_MAX_BUFFER_TIME", this@ExoBufferDialog.adapter.getItem(position)?.value)
            textView.text = this@ExoBufferDialog.adapter.getItem(position)?.name
        }
    }

    companion object {
        @JvmStatic
        val data: List<MobileBaseBean> = mutableListOf(
            MobileBaseBean().apply {
                name = "50s"
                value = 50000
            },
            MobileBaseBean().apply {
                name = "1分"
                value = 60000
            }, MobileBaseBean().apply {
                name = "1分30秒"
                value = 90000
            }, MobileBaseBean().apply {
                name = "2分"
                value = 120000
            }, MobileBaseBean().apply {
                name = "2分30秒"
                value = 150000
            }, MobileBaseBean().apply {
                name = "3分"
                value = 180000
            }, MobileBaseBean().apply {
                name = "4分"
                value = 240000
            }, MobileBaseBean().apply {
                name = "5分"
                value = 300000
            }, MobileBaseBean().apply {
                name = "6分"
                value = 360000
            }
        )
    }
}
