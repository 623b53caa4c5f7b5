/*
 * Turns M3U playlist text into ordered live channel groups. parseM3u trims the text, strips a
 * leading BOM and requires the #EXTM3U header before handing it to parseChannelGroups. That method
 * walks the lines in order. Each #EXTINF line selects or creates a channel in its group, and the
 * stream lines after it become sources of that channel. buildGroupList then puts the stored
 * favourites group, read through Hawk, at the front of the result and numbers the parsed groups
 * after it.
 */
package com.velmetra.libs.backup

import android.text.TextUtils
import com.github.tvbox.osc.bean.LiveChannelGroup
import com.github.tvbox.osc.bean.LiveChannelItem
import com.velmetra.libs.loader.HawkStoreImpl
import com.orhanobut.hawk.Hawk
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.Locale
import java.util.regex.Pattern

object M3uParser {

    @JvmField
    val GROUP_PATTERN = Pattern.compile("group-title=\"([^\"]*)\"")
    /**
     * This is the fallback for group-title written with single quotes, and it is tried only when
     * the double-quoted form yields nothing.
     */
    @JvmField
    val GROUP_SINGLE_PATTERN = Pattern.compile("group-title='([^']*)'")
    @JvmField
    val LOGO_PATTERN = Pattern.compile("tvg-logo=\"([^\"]*)\"")
    @JvmField
    val TVG_NAME_PATTERN = Pattern.compile("tvg-name=\"([^\"]*)\"")
    /**
     * The greedy prefix makes the last comma win, so '#EXTINF:-1 a="x,y",CCTV 1' yields 'CCTV 1'.
     */
    @JvmField
    val NAME_PATTERN = Pattern.compile(".*,(.+?)\$")

    fun matchFirstGroup(line: String, pattern: Pattern): String {
        val matcher = pattern.matcher(line)
        // Returns an empty string when nothing matches, so callers can chain ifEmpty fallbacks.
        return if (matcher.find()) matcher.group(1) ?: "" else ""
    }

    fun parseGroupTitle(line: String): String {
        val groupName = matchFirstGroup(line, GROUP_PATTERN)
        // An empty double-quoted value also falls through to the single-quoted form, and then to
        // the fixed default group name.
        return groupName.ifEmpty {
            val singleGroup = matchFirstGroup(line, GROUP_SINGLE_PATTERN)
            if (TextUtils.isEmpty(singleGroup)) "默认分组" else singleGroup
        }
    }

    // Lines that carry a playable source address for the current channel.
    fun isStreamUrl(line: String): Boolean {
        val lower = line.lowercase(Locale.ROOT)
        // The prefix test runs on lowercased text, so case is ignored; blank lines and other #
        // tags fail it and are skipped by the caller.
        return lower.startsWith("http") || lower.startsWith("rtmp") ||
                lower.startsWith("rtsp") || lower.startsWith("rtp") ||
                lower.startsWith("p") || lower.startsWith("mitv")
    }

    // A source line is "url" or "url$sourceName".
    fun addChannelSource(item: LiveChannelItem, rawLine: String) {
        val parts = rawLine.split("$", limit = 2).map { it.trim().toString() }
        val url = parts[0]
        val sourceName = if (parts.size > 1) parts[1] else ""
        item.channelUrls.add(
            LiveChannelItem.ChannelUrlItem().apply {
                this@apply.url = url
            }
        )
        // An unnamed source gets a fixed prefix plus the list size after the add, so the third
        // source is numbered 3.
        item.channelSourceNames.add(
            if (sourceName.isNotEmpty()) sourceName else "源${item.channelUrls.size}"
        )
    }

    fun parseChannelGroups(text: String): LinkedHashMap<String, LiveChannelGroup> {
        val groupMap = LinkedHashMap<String, LiveChannelGroup>()
        var currentItem: LiveChannelItem? = null

        // currentItem carries over from line to line; each #EXTINF line re-points it, and later
        // URL lines attach to it until the next #EXTINF.
        for (rawLine in text.split("\n")) {
            val line = rawLine.trim().toString()

            if (line.startsWith("#EXTINF:", ignoreCase = true)) {
                val groupName = parseGroupTitle(line)

                val name = matchFirstGroup(line, TVG_NAME_PATTERN).ifEmpty {
                    matchFirstGroup(line, NAME_PATTERN)
                }
                val logo = matchFirstGroup(line, LOGO_PATTERN)

                // LinkedHashMap keeps the groups in first-seen order.
                val liveChannelGroup = groupMap.getOrPut(groupName) {
                    LiveChannelGroup().apply { this.groupName = groupName }
                }

                // A repeated name in the same group reuses the latest matching channel, so its
                // URLs merge instead of creating a duplicate channel.
                currentItem = liveChannelGroup.liveChannels.findLast { it.channelName == name }
                if (currentItem == null) {
                    currentItem = LiveChannelItem().apply {
                        channelName = name
                        channelLogo = logo
                        channelUrls = ArrayList()
                        channelSourceNames = ArrayList()
                        // Both values come from the size before the add, so the third channel gets
                        // index 2 and number 3.
                        channelIndex = liveChannelGroup.liveChannels.size
                        channelNum = liveChannelGroup.liveChannels.size + 1
                    }
                    liveChannelGroup.liveChannels.add(currentItem)
                }

            } else if (isStreamUrl(line) && currentItem != null) {
                // URL lines that appear before any #EXTINF line are dropped, because no channel is
                // selected yet.
                addChannelSource(currentItem, line)
            }
        }

        return groupMap
    }

    // The stored favourites group always comes first, followed by the parsed groups numbered from 1.
    fun buildGroupList(groupMap: LinkedHashMap<String, LiveChannelGroup>): List<LiveChannelGroup> {
        val channelGroupList = ArrayList<LiveChannelGroup>()

        // The store is initialized before the Hawk read.
        HawkStoreImpl.ensureInitialized()
        // When no favourites group is stored, a fresh empty one is used; in either case its name
        // and collected flag are overwritten.
        val collectGroup = Hawk.get("live_chanele_collectd", null as LiveChannelGroup?)
            ?: LiveChannelGroup().apply { liveChannels = ArrayList() }
        collectGroup.apply {
            groupName = "收藏频道"
            isCollected = true
        }
        channelGroupList.add(collectGroup)

        groupMap.values.forEachIndexed { index, group ->
            group.groupIndex = index + 1
            channelGroupList.add(group)
        }

        return channelGroupList
    }

    fun parseM3u(m3uString: String): List<LiveChannelGroup> {
        val normalized = stripBom(m3uString.trim().toString())
        // Text without the header after trimming and BOM removal yields an empty list.
        if (!normalized.startsWith("#EXTM3U", ignoreCase = true)) {
            return ArrayList()
        }

        val groupMap = parseChannelGroups(normalized)
        // A header with no #EXTINF lines also yields an empty list, which then lacks the
        // favourites group.
        if (groupMap.isEmpty()) {
            return ArrayList()
        }

        return buildGroupList(groupMap)
    }

    fun stripBom(text: String): String {
        // Only a single leading U+FEFF is removed.
        return if (text.startsWith("\uFEFF")) text.substring(1) else text
    }
}
