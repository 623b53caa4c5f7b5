/*
 * Checks that one ad-rule object gives its regex list to each listed host, and that durations
 * format as hours:minutes past 24 hours.
 */
package com.github.tvbox.osc.util

import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Test

class M3UAdsUtilTest {
    @Test
    fun loadRulesGivesEveryHostTheRegexList() {
        val rules = JsonParser.parseString(
            """{"hosts":["a.example","b.example"],"regex":["#EXT-X-DISCONTINUITY.*?ad","/adjump/"]}"""
        ).asJsonObject
        M3UAdsUtil.loadRules(rules)
        val hostRules = M3UAdsUtil.getHostRules()
        assertEquals(listOf("#EXT-X-DISCONTINUITY.*?ad", "/adjump/"), hostRules["a.example"])
        // Each host gets an equal list.
        assertEquals(hostRules["a.example"], hostRules["b.example"])
    }

    @Test
    fun formatDurationKeepsHoursPastADay() {
        // 90,061,000 ms is 25 h 1 min 1 s. Hours do not wrap at 24, and the seconds are dropped.
        assertEquals("25:01", TimeFormat.formatDuration(90_061_000L))
    }
}
