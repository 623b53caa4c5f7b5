/*
 * Shows the DNS-over-HTTPS choices from OkGoHelper as a bottom-sheet list with the saved choice
 * marked. Picking one saves its index, repoints the resolver and the player, and moves the mark.
 */
package com.github.tvbox.osc.ui.activity.mobile.dialog

import android.widget.TextView

import com.github.tvbox.osc.ui.activity.mobile.bean.MobileBaseBean
import com.github.tvbox.osc.util.OkGoHelper
import com.movie.libutils.FastKVExt

import okhttp3.HttpUrl.Companion.toHttpUrl

import tv.danmaku.ijk.media.player.IjkMediaPlayer

class MobileDNSDialog : MobileBottomSheetListDialog() {
    companion object {
        @JvmStatic fun newInstance(): MobileDNSDialog = MobileDNSDialog()
    }

    private val dnsList = mutableListOf<MobileBaseBean>()

    override fun initData() {
        super.initData()
        // The saved index defaults to 0 when nothing is stored yet. Each item's value is its list
        // index, which updateDnsData relies on.
        val currentSelected = FastKVExt.getInt("doh_url", 0)
        OkGoHelper.dnsHttpsList.forEachIndexed { index, dnsName ->
            dnsList.add(MobileBaseBean().apply {
                name = dnsName
                value = index
                itemSelected = currentSelected == index
            })
        }
        setData("请选择DNS地址", dnsList)
    }

    fun updateDnsData(tvValue: TextView?, position: Int) {
        FastKVExt.putInt("doh_url", position)
        val dohUrl = OkGoHelper.getDnsUrl(position)
        // An empty URL clears the resolver URL, and the !! throws if getDnsUrl returns null.
        OkGoHelper.dnsOverHttps.url = if (dohUrl!!.isEmpty()) null else dohUrl.toHttpUrl()
        // Index 0 passes false and any other index passes true.
        IjkMediaPlayer.toggleDotPort(position > 0)
        dnsList.forEach { it.itemSelected = it.value == position }
        adapter.notifyDataSetChanged()
        // The position must be a valid index into dnsList as built in initData.
        tvValue?.text = dnsList[position].name
    }
}
