package com.github.tvbox.osc.util.js

import com.github.tvbox.osc.viewmodel.SourceViewModel
import com.hjq.toast.Toaster
import com.p2p.P2PClass
import java.net.URLDecoder

/**
 * Plays "jianpian:" links through the P2P engine: the encoded address is decoded and handed to it,
 * and the local address it serves is posted as [SourceViewModel.jianPianUrlResult].
 */
class JianPian(private val viewModel: SourceViewModel) {
    private var p2p: P2PClass? = null

    fun JPUrlDec(url: String?) {
        val link = try {
            URLDecoder.decode(url ?: "", "UTF-8")
        } catch (th: Throwable) {
            url ?: ""
        }
        val engine = p2p ?: P2PClass().also { p2p = it }
        val local = engine.start(link)
        if (local.isNullOrEmpty()) Toaster.show("简片播放失败") else viewModel.jianPianUrlResult.postValue(local)
    }

    fun finish() {
        p2p?.stop()
        p2p = null
    }
}
