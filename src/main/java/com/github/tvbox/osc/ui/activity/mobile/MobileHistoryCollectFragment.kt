package com.github.tvbox.osc.ui.activity.mobile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.TooltipCompat
import androidx.core.view.forEach
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.SPUtils
import com.github.tvbox.osc.databinding.MobileHistoryCollectFragmentBinding
import com.github.tvbox.osc.ui.adapter.HistoryCollectVpAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.hjq.toast.Toaster

/**
 * Hosts the history and collection pages in a ViewPager2 with a linked tab strip, and remembers
 * which page is selected so that long presses and resume can act on it.
 */
class MobileHistoryCollectFragment : MobileBaseFragment<MobileHistoryCollectFragmentBinding>() {

    companion object {
        fun newInstance(): MobileHistoryCollectFragment {
            return MobileHistoryCollectFragment().apply {
                arguments = Bundle()
            }
        }
    }

    /**
     * Set only by the page-change callback in init, so it stays null until a page is first
     * selected; while null, long presses do nothing and onResume does not forward.
     */
    private var curFragment: Fragment? = null
    private val vpAdapter by lazy { HistoryCollectVpAdapter(this) }
    /**
     * Index order must match the adapter's page positions: the long-press checks expect history at
     * 0 and collection at 1.
     */
    private val tabList by lazy { mutableListOf("观看历史", "影视收藏") }

    override fun init() {
        // Stops setup when the fragment is not attached, so no views are touched without a host.
        if (!isAdded || isDetached) return
        binding.viewPager.adapter = vpAdapter
        tabList.forEach {
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(it))
        }
        binding.tabLayout.forEach {
            TooltipCompat.setTooltipText(it, "")
        }
        binding.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Tracks the visible page's fragment for the long-press handler and onResume.
                curFragment = vpAdapter.getFragment(position)
            }
        })
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = tabList[position]
            // A null tooltip keeps the long press free for the listener below.
            TooltipCompat.setTooltipText(tab.view, null)
            // Long press on a tab clears the list shown by the current page
            tab.view.setOnLongClickListener {
                val cur = curFragment
                // Both the fragment type and the tab position must match, so pressing tab 1 while
                // history is shown clears nothing.
                if (cur is MobileHistoryFragment && tab.position == 0) {
                    cur.clearHistory()
                } else if (cur is MobileCollectFragment && tab.position == 1) {
                    cur.clearCollect()
                }
                // Returning true consumes the long press.
                return@setOnLongClickListener true
            }
        }.attach()
    }

    override fun onCreateViewBinding(inflater: LayoutInflater, container: ViewGroup?): MobileHistoryCollectFragmentBinding {
        return MobileHistoryCollectFragmentBinding.inflate(layoutInflater, container, false)
    }

    override fun onResume() {
        super.onResume()
        if (binding.viewPager.currentItem == 0) {
            // The saved flag makes this hint appear once, the first time history is the visible
            // page on resume.
            if (!SPUtils.getInstance().getBoolean("isShowHistoryToast", false)) {
                Toaster.show("长按观看历史可清空历史记录")
                SPUtils.getInstance().put("isShowHistoryToast", true)
            }
        }
        // Forwards resume to the selected child page only.
        curFragment?.onResume()
    }

}
