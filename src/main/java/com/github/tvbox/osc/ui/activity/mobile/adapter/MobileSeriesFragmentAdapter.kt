/*
 * Pages lists of episodes through a FragmentPagerAdapter, with one MobileSeriesFragment per list.
 * The set methods replace the page data and the shared VodInfo, then call notifyDataSetChanged.
 * Because getItemPosition always answers POSITION_NONE and getItemId returns a random id, every
 * refresh destroys all pages and builds new fragments. destroyItem queues destroyed fragments and
 * finishUpdate removes them together, while instantiateItem records the live fragment per position
 * for getRegisteredFragment.
 */
package com.github.tvbox.osc.ui.activity.mobile.adapter

import android.util.SparseArray
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.github.tvbox.osc.bean.VodInfo
import com.github.tvbox.osc.ui.activity.mobile.fragment.MobileSeriesFragment
import java.util.LinkedHashMap
import java.util.Random

class MobileSeriesFragmentAdapter(
    private val fragmentManager: FragmentManager,
    behavior: Int
) : FragmentPagerAdapter(fragmentManager, behavior) {

    private var mData: MutableList<List<VodInfo.VodSeries>>? = mutableListOf()
    private var vodInfo: VodInfo? = null
    private val registeredFragments = SparseArray<Fragment>()
    private val destroyedFragments = mutableListOf<Fragment>()

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        super.destroyItem(container, position, `object`)
        // Queued rather than removed here, so that finishUpdate can drop every destroyed page in
        // one transaction.
        destroyedFragments.add(`object` as Fragment)
    }

    override fun finishUpdate(container: ViewGroup) {
        super.finishUpdate(container)
        if (destroyedFragments.isEmpty()) return
        val transaction = fragmentManager.beginTransaction()
        destroyedFragments.forEach { transaction.remove(it) }
        destroyedFragments.clear()
        // Commits synchronously and tolerates state that is already saved, so the removals finish
        // before this call returns.
        transaction.commitNowAllowingStateLoss()
    }

    override fun getCount(): Int {
        return mData?.size ?: 0
    }

    override fun getItem(position: Int): Fragment {
        return MobileSeriesFragment.newInstance(vodInfo, mData?.get(position))
    }

    override fun getItemId(position: Int): Long {
        // Each call returns a fresh random id, giving every new fragment a different tag. The
        // fragment manager therefore never reuses a fragment cached under an earlier id.
        return Random().nextLong()
    }

    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }

    fun getRegisteredFragment(position: Int): Fragment? {
        // Returns the fragment last instantiated at this position. An entry is replaced when its
        // position is instantiated again.
        return registeredFragments[position]
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val fragment = super.instantiateItem(container, position) as Fragment
        registeredFragments.put(position, fragment)
        return fragment
    }

    /**
     * Always yields exactly one page, and a null list becomes one empty page.
     */
    fun setData(vodInfo: VodInfo?, sortData: List<VodInfo.VodSeries>?) {
        mData?.clear()
        this.vodInfo = vodInfo
        mData?.add(sortData ?: mutableListOf())
        notifyDataSetChanged()
    }

    fun setMapData(
        vodInfo: VodInfo?,
        mapData: LinkedHashMap<VodInfo.VodSeriesFlag, List<VodInfo.VodSeries>>?
    ) {
        mData?.clear()
        this.vodInfo = vodInfo
        // Makes one page per map value, in the map's insertion order. The flag keys are dropped,
        // and a null map leaves zero pages.
        mapData?.values?.forEach {
            mData?.add(it)
        }
        notifyDataSetChanged()
    }

    fun setPopUpData(vodInfo: VodInfo?, newData: MutableList<List<VodInfo.VodSeries>>?) {
        this.vodInfo = vodInfo
        // Keeps the caller's list object itself, so later setData or setMapData calls clear and
        // refill that same list.
        this.mData = newData
        notifyDataSetChanged()
    }
}
