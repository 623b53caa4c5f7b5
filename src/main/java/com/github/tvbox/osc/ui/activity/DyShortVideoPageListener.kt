/*
 * Keeps the tab strip in line with pager swipes: on each page selection it clears the previous
 * tab's custom view, marks and selects the new tab, and records the index in lastTabPos.
 */
package com.github.tvbox.osc.ui.activity

import androidx.viewpager.widget.ViewPager

class DyShortVideoPageListener(
    private val activity: DyShortVideoActivity
) : ViewPager.OnPageChangeListener {
    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {

    }

    override fun onPageSelected(position: Int) {

        activity.binding.tabLayout.getTabAt(activity.lastTabPos)?.customView?.isSelected = false

        activity.binding.tabLayout.getTabAt(position)?.customView?.isSelected = true
        activity.binding.tabLayout.getTabAt(position)?.select()
        activity.lastTabPos = position
    }

    override fun onPageScrollStateChanged(state: Int) {

    }

}
