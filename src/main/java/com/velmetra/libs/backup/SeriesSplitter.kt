/*
 * Cuts an episode list into fixed-size, numbered groups keyed by VodInfo.VodSeriesFlag, optionally
 * in reverse order, and links each episode back to its group. State lives in the companion:
 * splitSize (40) is the floor group size, and splitRequired is one flag shared by all callers.
 * checkSplitNeeded or setSplitRequired sets that flag, and isSplitRequired reads it.
 * splitSeriesDefault picks a group size and delegates to splitSeries, which uses reverseMap for
 * reversed output.
 */
package com.velmetra.libs.backup

import com.github.tvbox.osc.bean.VodInfo

/**
 * 剧集分割工具类
 * 支持将剧集列表按指定数量分割成多个分组
 */
class SeriesSplitter {
    companion object {
        private var splitSize: Int = 40
        private var splitRequired: Boolean = false

        /**
         * 检查是否需要分割
         * @param vodSeries 剧集列表
         * @return true 如果需要分割
         */
        fun checkSplitNeeded(vodSeries: List<VodInfo.VodSeries>?): Boolean {
            // True only for more than 40 episodes: 40 gives false, 41 gives true, null gives
            // false. The result also overwrites the shared flag.
            splitRequired = vodSeries != null && vodSeries.size > getDefaultSplitSize()
            return splitRequired
        }

        /**
         * 获取默认分割大小
         */
        fun getDefaultSplitSize(): Int = splitSize

        /**
         * 是否需要分割
         */
        fun isSplitRequired(): Boolean = splitRequired

        /**
         * 设置是否需要分割
         */
        fun setSplitRequired(required: Boolean) {
            splitRequired = required
        }

        /**
         * 反转分组顺序，并反转每个分组内的剧集顺序
         */
        fun <T> reverseMap(map: LinkedHashMap<VodInfo.VodSeriesFlag, List<T>>): LinkedHashMap<VodInfo.VodSeriesFlag, List<T>> {
            // Entries are walked from last to first into a new LinkedHashMap, so insertion order
            // is reversed. Each group's list is copied before it is reversed, and the keys are
            // reused.
            val temp = ArrayList(map.entries)
            val newMap: LinkedHashMap<VodInfo.VodSeriesFlag, List<T>> = LinkedHashMap()
            val ite = temp.listIterator(temp.size)
            while (ite.hasPrevious()) {
                val entry = ite.previous()
                val key = entry.key
                val value = entry.value.toMutableList()
                value.reverse()
                newMap[key] = value
            }
            return newMap
        }

        /**
         * 根据指定数量分割剧集
         * @param data 剧集数据列表
         * @param splitItemNum 分割后每个分组的数量
         * @param isRevers 是否反序
         * @return 分割后的剧集分组 Map，key 为分组标识，value 为该分组的剧集列表
         */
        fun <T> splitSeries(
            data: List<T>?,
            splitItemNum: Int,
            isRevers: Boolean
        ): LinkedHashMap<VodInfo.VodSeriesFlag, List<T>> {
            // Working on a copy means reversing never touches the caller's list.
            val dataList = ArrayList<T>()
            if (data != null) {
                dataList.addAll(data)
            }

            // 如果需要反序，先反序
            if (isRevers) {
                dataList.reverse()
            }

            val resMap = LinkedHashMap<VodInfo.VodSeriesFlag, List<T>>()

            // 检查是否可以分割
            if (dataList.isEmpty() || splitItemNum <= 0 || dataList.size <= splitItemNum) {
                return resMap
            }

            // Ceiling division: 95 items with a size of 40 give 95/40 = 2, plus 1 for the
            // remainder, so 3 groups.
            val groupCount = if (dataList.size % splitItemNum == 0) {
                dataList.size / splitItemNum
            } else {
                dataList.size / splitItemNum + 1
            }

            // 按组分割
            for (i in 0 until groupCount) {
                // Earlier groups take exactly splitItemNum items, and the last takes the rest; for
                // 95/40 that is 80 until 95.
                val groupData = if (i < groupCount - 1) {
                    dataList.subList(i * splitItemNum, (i + 1) * splitItemNum)
                } else {
                    dataList.subList(i * splitItemNum, dataList.size)
                }

                // Labels are 1-based. For i = 2, readIndex is 81 and endIndex 120, clamped to 95,
                // giving "81-95", or "95-81" when reversed.
                val readIndex = i * splitItemNum + 1
                val endIndex = readIndex + splitItemNum - 1
                val vodSeriesFlag = VodInfo.VodSeriesFlag()
                val maxEndIndex = if (endIndex > dataList.size) dataList.size else endIndex

                // 根据是否反序设置分组名称
                vodSeriesFlag.name = if (isRevers) {
                    "$maxEndIndex-$readIndex"
                } else {
                    "$readIndex-$maxEndIndex"
                }

                resMap[vodSeriesFlag] = groupData
            }

            // 设置每个剧集的 vodSeriesFlag 关联
            for (k in resMap.keys) {
                val value = resMap[k]
                value?.forEach { item ->
                    val vodSeries = item as VodInfo.VodSeries
                    if (vodSeries.selected) {
                        k.selected = true
                    }
                    vodSeries.vodSeriesFlag = k
                }
            }

            // 如果需要反序，反转 Map
            if (isRevers) {
                // dataList was already reversed, so the groups were cut from its end. reverseMap
                // now flips the group order and each group's items while keeping the same flag
                // objects linked to the episodes.
                return reverseMap(resMap)
            }

            return resMap
        }

        /**
         * 剧集拆分后置使用默认拆分数量
         * @param vodSeries 剧集数据列表
         * @param isRevers 是否反序
         * @return 分割后的剧集分组 Map
         */
        fun splitSeriesDefault(
            vodSeries: List<VodInfo.VodSeries>?,
            isRevers: Boolean
        ): LinkedHashMap<VodInfo.VodSeriesFlag, List<VodInfo.VodSeries>> {
            // 默认拆分数量，根据的剧集数量/12结果使用且不能小于splitSize
            val size = vodSeries?.let { it.size / 12 } ?: getDefaultSplitSize()
            // Group size is the episode count divided by 12, but at least 40. 600 episodes give 50
            // (12 groups); 300 give 25, raised to 40 (8 groups). A null list gives 40 and an empty
            // map.
            return splitSeries(vodSeries, if (size < getDefaultSplitSize()) getDefaultSplitSize() else size, isRevers)
        }
    }
}
