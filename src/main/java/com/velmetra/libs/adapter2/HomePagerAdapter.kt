/*
 * Drives the home pager: page 0 is a user fragment given videoList, and each later page is a grid
 * fragment for the sortList entry at the same index. The page count is 1 while the stored api_url
 * is empty, and sortList.size otherwise. With four sorts that gives the user page plus grids for
 * sortList[1] to sortList[3], so sortList[0] takes a slot but is never shown as a grid.
 */
package com.velmetra.libs.adapter2

import android.text.TextUtils
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter
import com.github.tvbox.osc.ui.activity.mobile.MobileGridFragment as GridFragment
import com.github.tvbox.osc.ui.activity.mobile.MobileUserFragment as UserFragment
import com.velmetra.libs.loader.HawkStore
import com.velmetra.libs.video.Movie
import com.velmetra.libs.video.MovieSort

class HomePagerAdapter(
    fragmentManager: FragmentManager, behavior: Int
) : FragmentStatePagerAdapter(
    fragmentManager, behavior
) {
    var sortList: MutableList<MovieSort.SortData> = mutableListOf()
    var videoList: MutableList<Movie.Video> = mutableListOf()
    private var forceRefresh = false

    fun isApiUrlEmpty(): Boolean {
        return TextUtils.isEmpty(HawkStore.getString("api_url"))
    }

    fun setData(sortData: List<MovieSort.SortData>?, videoData: List<Movie.Video>?) {
        sortList.clear()
        sortList.addAll(sortData ?: mutableListOf())
        videoList.clear()
        videoList.addAll(videoData ?: mutableListOf())
        // A forceRefresh set to true before this call makes getItemPosition answer POSITION_NONE,
        // so every page is rebuilt. The flag is cleared only after the notify, so later refreshes
        // keep the existing pages.
        this.notifyDataSetChanged()
        forceRefresh = false
    }

    fun setForceRefresh(force: Boolean) {
        forceRefresh = force
    }

    override fun getCount(): Int {
        return if (isApiUrlEmpty()) {
            1
        } else {
            sortList.size
        }
    }

    override fun getItem(position: Int): Fragment {
        return if (position == 0) {
            UserFragment.newInstance(videoList)
        } else {
            GridFragment.newInstance(sortList[position])
        }
    }

    override fun getItemPosition(obj: Any): Int {
        return if (forceRefresh) PagerAdapter.POSITION_NONE else PagerAdapter.POSITION_UNCHANGED
    }
}
