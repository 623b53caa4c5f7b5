/*
 * Splits an episode list into numbered groups for display. updateSplitFlag sets the shared
 * needSplit flag from the episode count. groupSeries picks a group size and calls splitSeries,
 * which builds labelled VodSeriesFlag keys, marks the group that holds a selected episode and
 * links each episode to its flag. When reversing, splitSeries works on a reversed copy, and
 * reverseGroups then flips both the group order and each group's contents. defaultSplitSize and
 * needSplit are mutable companion state shared by all callers.
 */
package com.github.tvbox.osc.util

import com.github.tvbox.osc.bean.VodInfo

class VodInfoClassifyUtil {
    companion object {
        var defaultSplitSize: Int = 40
        var needSplit = false
        @JvmStatic
        fun updateSplitFlag(vodSeries: List<VodInfo.VodSeries>?): Boolean {
            val seriesNum = vodSeries?.size ?: 0
            // For example, 41 episodes exceed the default 40, so needSplit becomes true. A null
            // list counts as 0.
            needSplit = seriesNum > getSplitSize()
            return needSplit
        }

        fun getSplitSize(): Int {
            return defaultSplitSize
        }

        @JvmStatic
        fun groupSeries(vodSeries: List<VodInfo.VodSeries>?, isRevers: Boolean): LinkedHashMap<VodInfo.VodSeriesFlag, List<VodInfo.VodSeries>> {
            // The group size is a twelfth of the count, raised to at least the split size. 600
            // episodes give 50, while 100 give 8, which is raised to 40. A null list uses the
            // split size.
            val groupSeriesSizeCalcWay = if (vodSeries != null) vodSeries.size / 12 else getSplitSize();
            val groupSeriesSize = if (groupSeriesSizeCalcWay < getSplitSize()) getSplitSize() else groupSeriesSizeCalcWay;// 计算结果小于默认分割数量时，使用默认分割数量
            return splitSeries(vodSeries, groupSeriesSize, isRevers);
        }

        /**
         * 对剧集集合进行分组处理。
         *
         * 该方法根据传入的剧集数据、每页项数和是否逆序，将剧集分割成多个组，
         * 并为每组生成对应的标识信息。当总数超过指定阈值时，自动按指定大小分组。
         *
         * @param data 剧集数据列表
         * @param splitItemNum 每组包含的剧集数量
         * @param isRevers 是否对数据进行逆序处理
         * @return 分组后的剧集映射表，键为剧集组信息，值为该组内的剧集列表
         */
        fun <T> splitSeries(data: List<T>?, splitItemNum: Int, isRevers: Boolean): LinkedHashMap<VodInfo.VodSeriesFlag, List<T>> {
            // 创建数据副本，避免修改原始输入
            val seriesList: MutableList<T> = ArrayList<T>()
            // Elements are copied, so reversing never touches the caller's list.
            data?.let { seriesList.addAll(it) }

            // 如果需要逆序，反转数据列表
            if (isRevers) {
                seriesList.reverse()
            }

            // 存储分组结果的映射表
            val groupedSeries = LinkedHashMap<VodInfo.VodSeriesFlag, List<T>>()

            // 检查数据是否有效且每页项数是否大于0
            if (!seriesList.isEmpty() && splitItemNum > 0) {
                // 数据量不超过每页项数，不进行分组
                if (seriesList.size <= splitItemNum) {
                    // A list that fits in one group returns an empty map, as do an empty list or a
                    // non-positive size.
                    return groupedSeries
                }

                // 计算需要分组的总组数
                val groupNum = if (seriesList.size % splitItemNum == 0) {
                    seriesList.size / splitItemNum
                } else {
                    seriesList.size / splitItemNum + 1
                }

                // 遍历每个分组，构建剧集组和对应的剧集列表
                for (i in 0..<groupNum) {
                    // 取出当前分组的剧集列表
                    val series: MutableList<T> = if (i < groupNum - 1) {
                        // 中间组，取固定数量项
                        seriesList.subList(i * splitItemNum, splitItemNum * (i + 1))
                    } else {
                        // 最后一组，取剩余所有项
                        seriesList.subList(i * splitItemNum, seriesList.size)
                    }

                    // Labels are 1-based positions in the working list. The last group's end is
                    // clipped, giving "81-100" in the example above.
                    val startNumber = splitItemNum * i + 1
                    var endNumber = splitItemNum * (i + 1)
                    val seriesFlag = VodInfo.VodSeriesFlag()

                    // 确保结束编号不超过总数量
                    if (endNumber > seriesList.size) {
                        endNumber = seriesList.size
                    }

                    // 构建该组的标识名称，根据是否逆序显示不同的范围
                    val sb: StringBuilder = StringBuilder()
                    if (isRevers) {
                        // 逆序时显示从大到小的范围
                        sb.append(endNumber)
                        sb.append("-")
                        sb.append(startNumber)
                    } else {
                        // 正序时显示从小到大的范围
                        sb.append(startNumber)
                        sb.append("-")
                        sb.append(endNumber)
                    }
                    seriesFlag.name = sb.toString()

                    // 将当前组的标识和剧集列表添加到映射表中
                    groupedSeries.put(seriesFlag, series)
                }
            }

            // 标记包含当前选中剧集的分组为选中状态
            for (flag in groupedSeries.keys) {
                val vodSeries = groupedSeries.get(flag)
                if (vodSeries != null) {
                    for (it in vodSeries) {
                        // Elements must be VodInfo.VodSeries or this cast throws. A group is
                        // marked selected when any of its episodes is selected.
                        if((it as VodInfo.VodSeries).selected){
                            flag.selected = true
                        }
                        it.vodSeriesFlag = flag;
                    }
                }

            }

            // 返回最终的分组结果
            return if (isRevers) reverseGroups(groupedSeries) else groupedSeries
        }

        fun <T> reverseGroups(groups: LinkedHashMap<VodInfo.VodSeriesFlag, List<T>>): LinkedHashMap<VodInfo.VodSeriesFlag, List<T>> {
            // 将 LinkedHashMap 的 entrySet 转成 ArrayList，获得反向迭代器
            val list = ArrayList(groups.entries)
            // Starting the iterator at the end lets hasPrevious walk the entries backwards.
            val iterator = list.listIterator(groups.size)

            // 创建一个新的 LinkedHashMap 保持顺序
            val result = LinkedHashMap<VodInfo.VodSeriesFlag, List<T>>()

            // 反向遍历 entry
            while (iterator.hasPrevious()) {
                val entry = iterator.previous()
                // 对每个集合的副本进行反转
                val series = entry.value.toMutableList()
                series.reverse()
                // 重新 put 到新的 LinkedHashMap
                result.put(entry.key, series)
            }

            return result
        }
    }

}
