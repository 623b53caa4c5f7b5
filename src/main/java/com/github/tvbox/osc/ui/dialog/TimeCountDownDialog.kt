/*
 * Lists fixed auto-close timer choices and marks the one whose flag matches the stored
 * COUNT_DOWN_TIME_FLAG. On a new pick it saves the duration and flag, then starts the countdown
 * holder. The reset button removes both stored keys, cancels the countdown and posts a MobileEvent
 * before closing.
 */
package com.github.tvbox.osc.ui.dialog

import com.github.tvbox.osc.base.App
import com.github.tvbox.osc.bean.TimeBean
import com.github.tvbox.osc.databinding.BaseSelectDialogLayoutBinding
import com.github.tvbox.osc.ext.setViewVisible
import com.github.tvbox.osc.ui.activity.mobile.event.MobileEvent
import com.hjq.toast.Toaster
import com.movie.libutils.FastKVExt.getInt
import com.movie.libutils.FastKVExt.putInt
import com.movie.libutils.FastKVExt.putLong
import com.movie.libutils.FastKVExt.remove
import org.greenrobot.eventbus.EventBus

/**
 * 选择倒计时关闭时间
 */
class TimeCountDownDialog : BaseSelectDialog<TimeBean>() {
    override val title: String
        get() = "设置倒计时关闭时间"

    /**
     * For the timed entries, flag and value both hold the number of minutes, and the toast repeats
     * flag as that count. The -1 entry takes the separate every-midnight toast.
     */
    private val data = mutableListOf<TimeBean>().apply {
        add(TimeBean().apply {
            name = "30分钟后关闭"
            flag = 30
            value = 30
        })
        add(TimeBean().apply {
            name = "1小时后关闭"
            flag = 60
            value = 60
        })
        add(TimeBean().apply {
            name = "1h30m后关闭"
            flag = 90
            value = 90
        })
        add(TimeBean().apply {
            name = "2小时后关闭"
            flag = 120
            value = 120
        })
        add(TimeBean().apply {
            name = "每日0点关闭"
            flag = -1
            value = -1
        })
    }

    override fun initData() {
        // The default 0 matches no entry, so with nothing stored no option is preselected.
        val selectData = data.find { it.flag == getInt("COUNT_DOWN_TIME_FLAG", 0) }
        selectData?.itemSelected = true
        setData(data)
        adapter.setOnItemClickListener { adapter, view, i ->
            val bean = this@TimeCountDownDialog.adapter.getItem(i) as TimeBean?
            if (bean?.itemSelected == true)return@setOnItemClickListener
            val value = bean?.value
            // Minutes become milliseconds: 30 gives 30 * 60 = 1800 seconds, then 1,800,000 ms. The
            // -1 entry stores -60000.
            putLong("COUNT_DOWN_TIME", ((value!! * 60).toString() + "").toLong() * 1000L)
            dismiss()
            if (bean.value != -1) {
                Toaster.show("影视仓将于"+bean.flag+"分钟后关闭")
            } else {
                Toaster.show("影视仓将于每晚0点关闭")
            }
            // Both the duration and the flag are written before startCountDown is called.
            putInt("COUNT_DOWN_TIME_FLAG", bean.flag)
            App.getCountDownHolder().startCountDown()
        }
    }

    override fun initView() {
        super.initView()
        binding.rightText.text = "重置"
        binding.rightText.setOnClickListener {
            remove("COUNT_DOWN_TIME")
            remove("COUNT_DOWN_TIME_FLAG")
            App.getCountDownHolder().cancelCountDown()
            EventBus.getDefault().post(MobileEvent(53,0))
            dismiss()
        }
        binding.rightText.setViewVisible()
    }
}
