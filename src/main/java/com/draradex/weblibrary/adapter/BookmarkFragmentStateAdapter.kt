/*
 * Splits bookmarks into ViewPager2 pages of 20, each backed by a BookmarkFragment given its
 * starting offset. For example, 41 bookmarks give (41+19)/20 = 3 pages, and page 2 starts at
 * offset 40.
 */
package com.draradex.weblibrary.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.draradex.weblibrary.fragment.BookmarkFragment

class BookmarkFragmentStateAdapter(
    fragmentActivity: FragmentActivity, private val
    bookmarkCount: Int
) : FragmentStateAdapter(fragmentActivity) {
    override fun getItemCount(): Int {
        return (bookmarkCount + 19) / 20
    }

    override fun createFragment(position: Int): Fragment {
        return BookmarkFragment.newInstance(position * 20)
    }

    /**
     * When the count goes from 20 to 21, the page count goes from 1 to 2. Page 1 is then inserted
     * and marked changed. Each call reports at most one page inserted or removed.
     */
    fun handleBookmarkCountChange(oldCount: Int, newCount: Int) {
        val oldPageCount = (oldCount + 19) / 20
        val newPageCount = (newCount + 19) / 20
        if (newPageCount > oldPageCount) {
            notifyItemInserted(oldPageCount)
        } else if (newPageCount <
            oldPageCount
        ) {
            notifyItemRemoved(oldPageCount - 1)
        }
        if (newPageCount > 0) notifyItemChanged(newPageCount - 1)
    }
}
