/*
 * Feeds a two-tab ViewPager2: position 0 gets a HistoryFragment and every other position a
 * CollectFragment. Each fragment is kept in a map keyed by position, so a repeat createFragment
 * call for that position returns the cached instance rather than building another.
 */
package com.velmetra.libs.adapter2

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.github.tvbox.osc.ui.activity.mobile.MobileCollectFragment as CollectFragment
import com.github.tvbox.osc.ui.activity.mobile.MobileHistoryFragment as HistoryFragment

class FavoriteTabAdapter(
    fragmentActivity: FragmentActivity
) : FragmentStateAdapter(fragmentActivity) {
    private val fragmentCache = HashMap<Int, Fragment>()

    private fun getFragment(position: Int): Fragment {
        var fragment: Fragment? = fragmentCache[position]
        if (fragment == null) {
            fragment = when (position) {
                0 -> HistoryFragment.newInstance()
                else -> CollectFragment.newInstance()
            }
        }
        fragmentCache[position] = fragment
        return fragment
    }

    override fun createFragment(position: Int): Fragment {
        return getFragment(position)
    }

    override fun getItemCount(): Int {
        return 2
    }
}
