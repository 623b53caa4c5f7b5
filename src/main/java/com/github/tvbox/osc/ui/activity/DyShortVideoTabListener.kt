/*
 * Moves the pager to a tapped tab and toggles the selected state of that tab's custom view; a null
 * tab counts as position 0.
 */
package com.github.tvbox.osc.ui.activity

import com.google.android.material.tabs.TabLayout

class DyShortVideoTabListener(
    private val activity: DyShortVideoActivity
) : TabLayout.OnTabSelectedListener {

    override fun onTabReselected(tab: TabLayout.Tab?) {

    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        activity.binding.tabLayout.getTabAt(tab?.position ?: 0)?.customView?.isSelected = true
        // Setting the page that is already shown fires no page selection, so a select() caused by
        // a swipe does not loop back.
        activity.binding.viewPager.currentItem = tab?.position ?: 0
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        activity.binding.tabLayout.getTabAt(tab?.position ?: 0)?.customView?.isSelected = false
    }

}
