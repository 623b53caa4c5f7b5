/*
 * Supplies five fragment pages to a ViewPager2 and creates a new fragment each time the pager asks
 * for a position.
 */
package com.velmetra.libs.adapter2

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.github.tvbox.osc.ui.activity.mobile.MobileHistoryCollectFragment as HistoryCollectFragment
import com.github.tvbox.osc.ui.activity.mobile.MobileHomeFragment as HomeFragment
import com.github.tvbox.osc.ui.activity.mobile.MobileLiveFragment as LiveFragment
import com.github.tvbox.osc.ui.activity.mobile.MobileSettingFragment as SettingsFragment
import com.github.tvbox.osc.ui.activity.mobile.fragment.EmptyFragment

class HomePagerAdapter2
    (fragmentManager: FragmentManager, lifecycle: Lifecycle) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun createFragment(position: Int): Fragment {
        var fragment: Fragment? = null
        // Positions 0 through 4 each map to one fragment's newInstance. Any other position falls
        // back to a new HomeFragment, though getItemCount keeps the pager from requesting one.
        when (position) {
            0 -> fragment = HomeFragment.newInstance()
            1 -> fragment = LiveFragment.newInstance()
            2 -> fragment = EmptyFragment.newInstance()
            3 -> fragment = HistoryCollectFragment.newInstance()
            4 -> fragment = SettingsFragment.newInstance()
        }
        if (fragment == null) {
            fragment = HomeFragment()
        }
        return fragment
    }

    override fun getItemCount(): Int {
        // Must stay in step with the when branches above. Raising it without adding branches turns
        // the new pages into home fragments.
        return 5
    }
}
