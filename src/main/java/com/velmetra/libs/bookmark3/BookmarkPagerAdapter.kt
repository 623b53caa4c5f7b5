/*
 * Splits bookmarks into pages of 20 for a ViewPager2, with one BookmarkFragment per page created
 * with its starting offset. itemCount holds the bookmark count, not the page count. Changes go
 * through setItemCount so the pager gets a matching insert, remove or change notification.
 */
package com.velmetra.libs.bookmark3

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.draradex.weblibrary.fragment.BookmarkFragment

class BookmarkPagerAdapter(
    fragmentActivity: FragmentActivity,
    bookmarkCount: Int
) : FragmentStateAdapter(fragmentActivity) {

    @JvmField
    var itemCount = bookmarkCount

    override fun getItemCount(): Int {
        // Ceiling division: 0 bookmarks give 0 pages, 20 give 1, and 21 give 2.
        return (itemCount + 19) / 20
    }

    override fun createFragment(position: Int): Fragment {
        // Page 2 starts at bookmark offset 40.
        return BookmarkFragment.newInstance(position * 20)
    }

    fun setItemCount(count: Int) {
        // An unchanged count returns early, so no page is refreshed.
        if (count == itemCount) return

        val oldPageCount = (itemCount + 19) / 20
        val newPageCount = (count + 19) / 20
        itemCount = count

        when {
            newPageCount > oldPageCount -> {
                // 新增了页
                notifyItemRangeInserted(oldPageCount, newPageCount - oldPageCount)
            }
            newPageCount < oldPageCount -> {
                // 减少了页
                notifyItemRangeRemoved(newPageCount, oldPageCount - newPageCount)
            }
            // With the same page count, only the last page's size can differ, so only that page is
            // refreshed; with zero pages nothing is sent.
            newPageCount > 0 -> {
                // 页数不变，更新最后一页的内容
                notifyItemChanged(newPageCount - 1)
            }
        }
    }
}
