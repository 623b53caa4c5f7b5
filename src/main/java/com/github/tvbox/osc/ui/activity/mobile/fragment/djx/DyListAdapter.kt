/*
 * Supplies one `DyShortVideoFragment` page per category name, passing the page index and name. The
 * adapter reports zero pages while `category` is null.
 */
package com.github.tvbox.osc.ui.activity.mobile.fragment.djx

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class DyListAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {
    var category: List<String>? = null
    override fun createFragment(position: Int): Fragment {
        // Each `position` is below `category.size`, because `getItemCount` returns that size.
        return DyShortVideoFragment.newInstance(position, category?.get(position))
    }

    override fun getItemCount(): Int {
        return category?.size ?: 0
    }
}
