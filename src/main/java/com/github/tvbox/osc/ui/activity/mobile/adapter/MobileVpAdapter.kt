/*
 * Provides the five pages of a ViewPager2 by position: home, live (or an empty page on tablets),
 * an empty page, history and collections, and user info. createFragment builds a new fragment on
 * each call, and FragmentStateAdapter decides when to call it and keeps the state of pages that go
 * off-screen.
 */
package com.github.tvbox.osc.ui.activity.mobile.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.blankj.utilcode.util.DeviceUtils
import com.github.tvbox.osc.ui.activity.mobile.MobileHistoryCollectFragment
import com.github.tvbox.osc.ui.activity.mobile.MobileHomeFragment
import com.github.tvbox.osc.ui.activity.mobile.MobileLiveFragment
import com.github.tvbox.osc.ui.activity.mobile.MyInfoFragment
import com.github.tvbox.osc.ui.activity.mobile.fragment.EmptyFragment

class MobileVpAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> {
                MobileHomeFragment.newInstance()
            }

            1 -> {
                // Page 1 is replaced by an empty fragment when DeviceUtils.isTablet() is true, so
                // the page count stays five either way.
                if (DeviceUtils.isTablet()) {
                    EmptyFragment.newInstance()
                } else {
                    MobileLiveFragment.newInstance()
                }
            }

            2 -> {
                // Position 2 is an empty page on every device.
                EmptyFragment.newInstance()
            }

            3 -> {
                MobileHistoryCollectFragment.newInstance()
            }

            4 -> {
                MyInfoFragment.newInstance()
            }

            else -> MobileHomeFragment()
        }
    }

    override fun getItemCount(): Int {
        // The count is fixed at 5, so the adapter only asks createFragment for positions 0 to 4
        // and never reaches its fallback branch.
        return 5
    }
}
