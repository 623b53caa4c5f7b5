/*
 * Supplies the pages of a sort-tab pager: page 0 is always a user page built from the stored video
 * list, and each later page is a grid page for the sort entry at that index. The page count
 * depends on a stored api_url setting, and both lists stay empty until setData fills them.
 */
package com.github.tvbox.osc.ui.activity.mobile.adapter

import android.annotation.SuppressLint
import android.text.TextUtils
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.github.tvbox.osc.bean.Movie
import com.github.tvbox.osc.bean.MovieSort
import com.github.tvbox.osc.ui.activity.mobile.MobileGridFragment
import com.github.tvbox.osc.ui.activity.mobile.MobileUserFragment
import com.movie.libutils.FastKVExt

class MobileSortFragmentAdapter(fragmentManager: FragmentManager, behavior: Int) : FragmentStatePagerAdapter(fragmentManager, behavior) {

    private val mVideoList: MutableList<Movie.Video> = mutableListOf()

    private fun checkApiUrlIsEmpty(): Boolean {
        val apiUrl = FastKVExt.getString("api_url")
        return TextUtils.isEmpty(apiUrl)
    }

    override fun getCount(): Int {
        // With no api_url stored, only the user page is shown, whatever setData received.
        // Otherwise the count is mData.size, so 4 sort entries give 4 pages: the user page plus
        // grid pages for mData[1] to mData[3], and mData[0] never gets a grid page.
        return if (checkApiUrlIsEmpty()) 1 else mData.size
    }

    override fun getItem(position: Int): Fragment {
        return if (position == 0) {
            MobileUserFragment.newInstance(mVideoList)
        } else {
            MobileGridFragment.newInstance(mData[position])
        }
    }

    private val mData: MutableList<MovieSort.SortData> = mutableListOf()
    @SuppressLint("NotifyDataSetChanged")
    fun setData(sortData: kotlin.collections.List<MovieSort.SortData>?, videoList: kotlin.collections.List<Movie.Video>?) {
        // Both lists are replaced, with null treated as empty, before notifyDataSetChanged so the
        // pager re-reads the count and pages.
        mData.clear()
        mData.addAll(sortData ?: mutableListOf())

        mVideoList.clear()
        mVideoList.addAll(videoList ?: mutableListOf())
        notifyDataSetChanged()
    }
}
