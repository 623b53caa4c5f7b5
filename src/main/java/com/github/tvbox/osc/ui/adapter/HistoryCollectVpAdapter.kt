/*
 * Gives a ViewPager2 hosted by a parent Fragment two pages: MobileHistoryFragment at position 0
 * and MobileCollectFragment at every other position. createFragment delegates to getFragment,
 * which caches each instance by position so repeat requests reuse it.
 */
package com.github.tvbox.osc.ui.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.github.tvbox.osc.ui.activity.mobile.MobileCollectFragment
import com.github.tvbox.osc.ui.activity.mobile.MobileHistoryFragment

class HistoryCollectVpAdapter(fragment: Fragment) :
    FragmentStateAdapter(fragment) {

    private val cacheFragment = hashMapOf<Int, Fragment>()
    override fun createFragment(position: Int): Fragment {
        return getFragment(position)
    }

    override fun getItemCount(): Int {
        // With a count of 2, positions are only 0 or 1, so the else branch below always means
        // position 1.
        return 2
    }

    fun getFragment(position: Int): Fragment {
        var fragment = cacheFragment[position]
        if (fragment == null) {
            fragment = when (position) {
                0 -> MobileHistoryFragment.newInstance()
                else -> {
                    MobileCollectFragment.newInstance()
                }
            }
        }
        cacheFragment[position] = fragment
        return fragment!!
    }
}
