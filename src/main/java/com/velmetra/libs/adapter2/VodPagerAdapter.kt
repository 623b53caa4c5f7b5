package com.velmetra.libs.adapter2

import android.util.SparseArray
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.github.tvbox.osc.ui.activity.mobile.fragment.MobileSeriesFragment as SeriesFragment

import com.velmetra.libs.video.VodInfo

import java.util.LinkedHashMap

/**
 * Pager adapter that holds several [SeriesFragment] instances keyed by their position.
 *
 * @param fragmentManager fragment manager used by the underlying [FragmentPagerAdapter]
 * @param behavior behavior constant from the underlying adapter
 */
class VodPagerAdapter(fragmentManager: FragmentManager, behavior: Int) : FragmentPagerAdapter(fragmentManager, behavior) {
    
    /**
     * One VodInfo is shared by every page and passed to each SeriesFragment.
     */
    private var vodInfo: VodInfo? = null
    // ids are built from (dataVersion, position) so the adapter never reuses
    // an id value that has already been assigned to another position.
    private var dataVersion: Long = 0L

    // groups of series for pages (one page per group)
    private var groups: MutableList<List<VodInfo.Series>> = mutableListOf()

    // Keep track of fragments for position handling
    private val fragments = SparseArray<Fragment>()

    /** Returns the fragment at [position] only if it is still attached to the manager. */
    fun fragmentAt(position: Int): Fragment? {
        // The entry is filled in instantiateItem and dropped in destroyItem. A fragment no longer
        // added gives null.
        val f = fragments.get(position)
        return if (f?.isAdded == true) f else null
    }

    /**
     * Replace the whole dataset with a single sorted group.
     */
    fun replaceSingle(
        vodInfo: VodInfo?,
        sortData: List<VodInfo.Series>?
    ) {
        this.vodInfo = vodInfo
        groups.clear()
        // Null sortData still yields one page, with an empty list, not zero pages.
        groups.add(sortData ?: mutableListOf())
        // FragmentPagerAdapter tags fragments by getItemId. A new version gives new ids, so
        // getItem builds fresh fragments instead of reattaching old ones.
        dataVersion += 1
        notifyDataSetChanged()
    }

    /**
     * Replace the whole dataset with groups derived from a Map<Flag, List<Series>>.
     * Each entry becomes one page/group (order preserved by LinkedHashMap).
     */
    fun replaceMap(
        vodInfo: VodInfo?,
        mapData: LinkedHashMap<VodInfo.Flag, MutableList<VodInfo.Series>>?
    ) {
        this.vodInfo = vodInfo
        groups.clear()
        // A null map leaves zero pages.
        mapData?.values?.forEach { list ->
            groups.add(list)
        }
        dataVersion += 1
        notifyDataSetChanged()
    }

    /**
     * Replace the entire set of groups.
     * Each element in [newData] represents one page (group).
     */
    fun replaceGroups(vodInfo: VodInfo?, newData: MutableList<MutableList<VodInfo.Series>>?) {
        this.vodInfo = vodInfo
        // Only the outer list is copied. Each page still holds the caller's inner lists.
        this.groups = newData?.toMutableList() ?: mutableListOf()
        dataVersion += 1
        notifyDataSetChanged()
    }

    // 允许同位置替换 Fragment
    override fun getItemPosition(`object`: Any): Int = POSITION_NONE

    // 版本号左移 32 位 XOR position，保证同一 position 在数据变更后 ID 必变
    override fun getItemId(position: Int): Long {
        // Example: version 3 at position 5 gives 3 × 2^32 + 5 = 12884901893. Positions are
        // non-negative and below 2^32, so the two parts never overlap.
        return (dataVersion shl 32) xor position.toLong()
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // 删除缓存的Fragment实例
        fragments.remove(position)
        // The cache entry is removed first, so fragmentAt no longer returns a fragment being torn
        // down.
        super.destroyItem(container, position, `object`)
    }

    /**
     * Refresh single sorted group.
     *
     * @return true if the single existing group was refreshed in-place; false if replaced.
     */
    fun refreshSingle(vodInfo: VodInfo?, sortData: List<VodInfo.Series>?): Boolean {
        // vodInfo is stored even when a full replacement follows.
        this.vodInfo = vodInfo
        val newList = sortData ?: mutableListOf()
        // In-place refresh works only when exactly one page exists. Otherwise the pages are
        // rebuilt and the version is bumped.
        if (groups.size != 1) {
            // group count differs -> do a full replacement
            replaceSingle(vodInfo, sortData)
            return false
        }
        // No version bump or notify happens here, so the existing fragment stays. If it is not
        // added, instantiateItem later sees the new list and pushes it.
        groups[0] = newList
        (fragmentAt(0) as? SeriesFragment)
            ?.updateSeries(vodInfo, newList)
        return true
    }

    /**
     * Refresh groups derived from a map of Flag -> List<Series>.
     *
     * If the map is non-empty and its size equals the current non-empty groups size, we update
     * contents in-place and return true; otherwise we perform a full replacement and return false.
     */
    fun refreshMap(vodInfo: VodInfo?, mapData: LinkedHashMap<VodInfo.Flag, MutableList<VodInfo.Series>>?): Boolean {
        val incomingGroups = mutableListOf<MutableList<VodInfo.Series>>().apply {
            mapData?.values?.forEach { add(it) }
        }
        this.vodInfo = vodInfo
        // A null or empty map clears every page through replaceMap.
        if (incomingGroups.isEmpty()) {
            // treat as replace to clear
            replaceMap(vodInfo, mapData)
            return false
        }
        // A change in page count needs new ids and fragments, so the dataset is replaced.
        if (incomingGroups.size != groups.size || groups.isEmpty()) {
            // layout changed -> full replacement
            replaceMap(vodInfo, mapData)
            return false
        }
        // replace the group lists in-place
        groups.clear()
        // Page count is unchanged, so ids and fragments stay valid. Only fragments currently added
        // are updated here.
        groups.addAll(incomingGroups)
        // refresh existing fragments when possible
        for (i in 0 until count) {
            (fragmentAt(i) as? SeriesFragment)
                ?.updateSeries(vodInfo, groups.getOrNull(i))
        }
        return true
    }

    override fun getCount(): Int = groups.size

    override fun getItem(position: Int): Fragment {
        // A position past the end passes a null list to the fragment.
        return SeriesFragment.newInstance(vodInfo, groups.getOrNull(position))
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val fragment = super.instantiateItem(container, position) as Fragment
        // The fragment is cached so fragmentAt can reach it for in-place refreshes.
        fragments.put(position, fragment)

        // Push the group's data to the fragment when it holds a different list
        (fragment as? SeriesFragment)?.let {
            val series = groups.getOrNull(position)
            // This is an identity check. An equal but different list still triggers the update,
            // and the same instance skips it.
            if (series != null && it.getSeries() !== series) {
                it.updateSeries(vodInfo, series)
            }
        }

        return fragment
    }
}
