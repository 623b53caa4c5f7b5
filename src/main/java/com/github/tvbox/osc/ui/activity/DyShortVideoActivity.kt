package com.github.tvbox.osc.ui.activity

import android.os.Bundle

import com.github.tvbox.osc.databinding.MobileShortVideoActivityBinding
import com.github.tvbox.osc.ui.activity.mobile.MobileBaseActivity

import np.dcc.protect.EntryPoint

class DyShortVideoActivity : MobileBaseActivity() {
    lateinit var binding: MobileShortVideoActivityBinding

    /**
     * The list order sets each tab's position index. Each title puts an emoji line above a label.
     */
    private val tabList: List<String> by lazy {
        mutableListOf("\uD83C\uDFA6\n短剧1", "\uD83C\uDFA6\n短剧2", "\uD83C\uDFA6\n短视频", "❤\uFE0F\n收藏", "\uD83D\uDD52\n历史")
    }
    /**
     * Index of the tab whose custom view is marked selected. The page listener unmarks it before
     * marking the new page.
     */
    var lastTabPos = 0

    public external override fun onCreate(savedInstanceState: Bundle?)

    companion object {
        init {
            EntryPoint.stub(16)
        }
    }
}
