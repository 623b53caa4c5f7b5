/*
 * Feeds a two-page ViewPager2 with ApkListFragment instances. Position 0 is built with
 * APK_DOWNLOADED and any other position with APK_INSTALLED. Fragments are stored per position in a
 * map, so a repeat createFragment call for the same position returns the instance already built
 * instead of a new one.
 */
package com.velmetra.libs.adapter2

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.github.tvbox.osc.ui.fragment.ApkListFragment

class ApkFragmentAdapter(fragmentActivity: FragmentActivity) :
    FragmentStateAdapter(fragmentActivity) {

    private val fragmentCache = HashMap<Int, Fragment>()

    private fun getFragment(position: Int): Fragment {
        var fragment: Fragment? = fragmentCache[position]
        if (fragment == null) {
            fragment = when (position) {
                0 -> ApkListFragment.newInstance("APK_DOWNLOADED")
                else -> ApkListFragment.newInstance("APK_INSTALLED")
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
