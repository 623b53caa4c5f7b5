/*
 * Bottom sheet that lists the player types from PlayerHelper, marks the one matching the stored
 * play_type as selected, and writes the user's choice back to play_type.
 */
package com.github.tvbox.osc.ui.activity.mobile.dialog

import android.widget.TextView
import com.github.tvbox.osc.ext.firstMatching
import com.github.tvbox.osc.ui.activity.mobile.bean.MobilePlayerTypeBean
import com.github.tvbox.osc.util.PlayerHelper
import com.movie.libutils.FastKVExt

class MobilePlayerSettingDialog : MobileBottomSheetListDialog() {

    private val playerList: MutableList<MobilePlayerTypeBean> by lazy(LazyThreadSafetyMode.NONE) {
        mutableListOf()
    }

    override fun initData() {
        val playType = FastKVExt.getInt("play_type", 2)
        var defaultPlayPosition = 0

        val list = PlayerHelper.getPlayerTypes()
        // Holds the indices from 0 up to the type count, not the type values, so each bean's value
        // is its index.
        val names: ArrayList<Int> = ArrayList()
        var i = 0
        val j = list.size
        while (i < j) {
            names.add(i)
            // defaultPlayPosition is the index of the stored type. For example, types [1, 2, 3]
            // with play_type 2 give 1, and with no match it stays 0, so the first item is
            // selected.
            if (list[i] == playType) defaultPlayPosition = i
            i++
        }

        names.forEach {
            val bean = MobilePlayerTypeBean()
            bean.value = it
            bean.name = bean.getName(it)
            playerList.add(bean)
        }
        playerList.firstMatching {
            it.value == defaultPlayPosition
        }?.apply {
            itemSelected = true
        }
        setData("选择默认播放器", playerList)
    }

    /**
     * Stores the chosen bean's value, marks only beans with that value as selected and redraws the
     * whole list. A null item leaves none selected.
     */
    fun updateDefaultPlayer(tvPlay: TextView?, position: Int){
        val data = adapter.getItem(position)
        FastKVExt.putInt("play_type", data?.value)
        playerList.forEach {
            it.itemSelected = data != null && it.value == data.value
        }
        tvPlay?.text = data?.name
        adapter.notifyDataSetChanged()
    }
}
