/*
 * Shows a tabbed short-video screen made of a ViewPager with five pages and a TabLayout with
 * matching custom tab views. Two listeners keep them in step: the tab listener moves the pager on
 * a tap, and the page listener selects the tab on a swipe. Both update the selected state of the
 * custom views, and the page listener records the last index in lastTabPos.
 */
package com.github.tvbox.osc.ui.activity

import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import com.blankj.utilcode.util.ViewUtils
import com.github.tvbox.osc.R

import com.github.tvbox.osc.databinding.MobileShortVideoActivityBinding
import com.github.tvbox.osc.ui.activity.mobile.MobileBaseActivity
import com.github.tvbox.osc.ui.activity.mobile.fragment.EmptyFragment
import com.github.tvbox.osc.ui.activity.mobile.fragment.KsShortVideoFragment
import com.github.tvbox.osc.ui.activity.mobile.fragment.djx.DyShortVideoDrawFragment
import com.github.tvbox.osc.ui.activity.mobile.fragment.djx.DyShortVideoParentFragment

import np.dcc.protect.EntryPoint

class DyShortVideoActivity : MobileBaseActivity() {
    lateinit var binding: MobileShortVideoActivityBinding

    private val tabList: List<String> by lazy {
        mutableListOf("\uD83C\uDFA6\n短剧1", "\uD83C\uDFA6\n短剧2", "\uD83C\uDFA6\n短视频", "❤\uFE0F\n收藏", "\uD83D\uDD52\n历史")
    }
    var lastTabPos = 0

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MobileShortVideoActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Keeping all five pages alive avoids recreating them, while
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT resumes only the visible page.
        binding.viewPager.offscreenPageLimit = tabList.size
        binding.viewPager.adapter = object : FragmentStatePagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount() = tabList.size

            // The drama SDK hands out no favourites or history page, so those two tabs stay empty.
            override fun getItem(position: Int): Fragment = when (position) {
                0 -> DyShortVideoParentFragment()
                1 -> DyShortVideoDrawFragment()
                2 -> KsShortVideoFragment()
                else -> EmptyFragment.newInstance()
            }
        }
        // Tabs are added by hand with a custom text view instead of being linked to the pager,
        // which is why the listeners below sync selection in both directions.
        tabList.forEach { title ->
            val tab = binding.tabLayout.newTab()
            tab.customView = ViewUtils.layoutId2View(R.layout.mobile_common_tab_text)
            tab.customView?.findViewById<TextView>(R.id.name)?.text = title
            binding.tabLayout.addTab(tab)
        }
        // Marks the first tab's view as selected up front, because no selection event has fired
        // yet to do it.
        binding.tabLayout.getTabAt(lastTabPos)?.customView?.isSelected = true
        binding.tabLayout.addOnTabSelectedListener(DyShortVideoTabListener(this))
        binding.viewPager.addOnPageChangeListener(DyShortVideoPageListener(this))
    }

    companion object {
        init {
            EntryPoint.stub(16)
        }
    }
}
