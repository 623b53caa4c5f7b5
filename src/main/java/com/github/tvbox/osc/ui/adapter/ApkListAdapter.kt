/*
 * Gives a ViewPager2 two pages of ApkListFragment: position 0 is built with "APK_DOWNLOADED" and
 * every other position with "APK_INSTALLED". createFragment goes through getFragment, which caches
 * each fragment by position, so asking again for a position returns the same instance.
 */
package com.github.tvbox.osc.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.github.tvbox.osc.ui.fragment.ApkListFragment

class ApkListAdapter(fragmentActivity: FragmentActivity) :
    FragmentStateAdapter(fragmentActivity) {

    private val cacheFragment = hashMapOf<Int, Fragment>()
    override fun createFragment(position: Int): Fragment {
        return getFragment(position)
    }

    override fun getItemCount(): Int {
        return 2
    }

    fun getFragment(position: Int): Fragment {
        var fragment = cacheFragment[position]
        if (fragment == null) {
            fragment = when (position) {
                0 -> ApkListFragment.newInstance("APK_DOWNLOADED")
                else -> {
                    ApkListFragment.newInstance("APK_INSTALLED")
                }
            }
        }
        // The fragment is non-null here on both paths, so the !! below cannot throw.
        cacheFragment[position] = fragment
        return fragment!!
    }
}
