/*
 * Hosts the search result fragment in the activity's frame container and hands it the typed query.
 * The query is sent when the keyboard's search action fires. An empty query only shows a toast.
 * The same lazily created fragment instance is both placed in the container and called by the
 * listener.
 */
package com.github.tvbox.osc.ui.activity.mobile.fragment.djx

import android.os.Bundle
import android.view.inputmethod.EditorInfo
import com.blankj.utilcode.util.FragmentUtils
import com.github.tvbox.osc.databinding.ActivityDySearchBinding
import com.github.tvbox.osc.ui.activity.mobile.MobileBaseActivity
import com.hjq.toast.Toaster

class DySearchActivity : MobileBaseActivity() {
    private lateinit var binding: ActivityDySearchBinding
    private val searchFragment by lazy { DyShortVideoSearchFragment() }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDySearchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        // Returning true consumes the search action; any other IME action returns false so default
        // handling still runs.
        binding.search.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val content = binding.search.text.toString()
                if (content.isNotEmpty()) {
                    searchFragment.search(content)
                } else {
                    Toaster.show("请输入搜索内容")
                }
                return@setOnEditorActionListener true
            }
            false
        }
    }

    private fun initView() {
        // Puts the lazily created `searchFragment` into the container during `onCreate`, so it is
        // the same instance that later receives `search(content)`.
        FragmentUtils.replace(
            supportFragmentManager,
            searchFragment, binding.frameContainer.id
        )
    }
}
