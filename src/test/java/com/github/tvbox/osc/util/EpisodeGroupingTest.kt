/*
 * Pins the episode-range rules of VodInfoClassifyUtil: when a list is split, how big each range
 * is, how reversed lists are labelled, and how the selected episode marks its range. Helpers build
 * numbered episodes and render each group as "label:first..last" for compact assertions.
 */
package com.github.tvbox.osc.util

import com.github.tvbox.osc.bean.VodInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

/** Job 50: the play page splits long episode lists into ranges (VodInfoClassifyUtil). */
class EpisodeGroupingTest {
    /**
     * Builds E1..En with distinct URLs; only the episode whose number equals selected is marked,
     * and the default -1 marks none.
     */
    private fun episodes(n: Int, selected: Int = -1) =
        (1..n).map { VodInfo.VodSeries("E$it", "http://v.example/$it.m3u8").apply { this.selected = it == selected } }

    /**
     * Renders each group as "flag:firstName..lastName", keeping the map's iteration order.
     */
    private fun labels(map: Map<VodInfo.VodSeriesFlag, List<VodInfo.VodSeries>>) =
        map.map { (flag, list) -> "${flag.name}:${list.first().name}..${list.last().name}" }

    @Test
    fun splitStartsAboveFortyEpisodesAndGroupsAreATwelfthButAtLeastForty() {
        // The threshold is strict: 40 episodes give false and 41 give true.
        assertFalse(VodInfoClassifyUtil.updateSplitFlag(episodes(40)))
        assertTrue(VodInfoClassifyUtil.updateSplitFlag(episodes(41)))
        assertFalse(VodInfoClassifyUtil.updateSplitFlag(null))
        // After the null call the shared flag is false again, so it follows the latest call and
        // not the earlier true result.
        assertFalse(VodInfoClassifyUtil.needSplit)
        // 95 episodes: groups of 40, the last one clamped to the count.
        assertEquals(listOf("1-40:E1..E40", "41-80:E41..E80", "81-95:E81..E95"),
            labels(VodInfoClassifyUtil.groupSeries(episodes(95), false)))
        // 600 episodes: a twelfth, 50 a group.
        val big = VodInfoClassifyUtil.groupSeries(episodes(600), false)
        // 600 / 12 = 50, which is at least 40, so there are 12 groups of 50. For 95 episodes, 95 /
        // 12 is about 8, so the floor of 40 applies.
        assertEquals(12, big.size)
        assertEquals("551-600", big.keys.last().name)
        // A list that fits in one group gives no groups.
        assertTrue(VodInfoClassifyUtil.groupSeries(episodes(40), false).isEmpty())
        // Ten episodes with 0 as the second argument also give no groups.
        assertTrue(VodInfoClassifyUtil.splitSeries(episodes(10), 0, false).isEmpty())
    }

    @Test
    fun reversedListsKeepTheirEpisodesUnderDescendingRanges() {
        // A list shown newest first arrives reversed: E95 … E1.
        val reversed = episodes(95).reversed()
        // With the reversed flag the labels run high to low, and each group keeps the list's own
        // order.
        assertEquals(listOf("95-81:E95..E81", "80-41:E80..E41", "40-1:E40..E1"),
            labels(VodInfoClassifyUtil.groupSeries(reversed, true)))
        // Grouping does not reorder the caller's list.
        assertEquals("E95", reversed.first().name)
    }

    @Test
    fun theGroupOfTheSelectedEpisodeIsSelectedAndEveryEpisodeLinksToItsGroup() {
        val list = episodes(95, selected = 57)
        val groups = VodInfoClassifyUtil.groupSeries(list, false)
        // Episode 57 lies in 41-80, so only the second flag is selected.
        assertEquals(listOf(false, true, false), groups.keys.map { it.selected })
        // Each episode points at the same flag object that keys its group.
        groups.forEach { (flag, members) -> members.forEach { assertSame(flag, it.vodSeriesFlag) } }
    }
}
