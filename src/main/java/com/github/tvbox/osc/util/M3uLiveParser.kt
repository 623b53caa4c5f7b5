/*
 * Turns M3U playlist text into live channel groups. parseM3u checks for the #EXTM3U header, then
 * parseGroups walks the lines. Each #EXTINF line selects or creates a group and a channel, and the
 * http lines after it add source URLs to that channel. The result starts with the favourites group
 * read from Hawk, followed by the parsed groups in first-seen order.
 */
package com.github.tvbox.osc.util

import android.text.TextUtils
import com.github.tvbox.osc.bean.LiveChannelGroup
import com.github.tvbox.osc.bean.LiveChannelItem
import com.movie.libutils.FastKVExtNew
import com.orhanobut.hawk.Hawk
import java.util.regex.Pattern

object M3uLiveParser {
    private val GROUP: Pattern = Pattern.compile("group-title=\"([^\"]*)\"")
    private val LOGO: Pattern = Pattern.compile("tvg-logo=\"([^\"]*)\"")
    private val TVG_NAME: Pattern = Pattern.compile("tvg-name=\"([^\"]*)\"")
    /**
     * Takes the text after the last comma, e.g. #EXTINF:-1 tvg-logo="x",News gives News, and it is
     * used only when tvg-name is absent or empty.
     */
    private val NAME: Pattern = Pattern.compile(".*,(.+?)$")

    private fun extractAttribute(line: String, pattern: Pattern): String {
        val matcher = pattern.matcher(line)
        // A missing attribute yields an empty string.
        return if (matcher.find()) matcher.group(1) ?: "" else ""
    }

    private fun parseGroups(text: String): MutableList<LiveChannelGroup> {
        val groupMap = mutableMapOf<String, LiveChannelGroup>()

        val lines = text.split("\n")
        var currentChannel: LiveChannelItem? = null

        for (line in lines) {
            // Splitting on \n and then trimming also drops the \r of CRLF lines.
            val trimmedLine = line.trim()
            if (trimmedLine.startsWith("#EXTINF:")) {
                var groupName = extractAttribute(trimmedLine, GROUP)
                if(TextUtils.isEmpty(groupName)){
                    groupName = "默认分组"
                }
                var channelName = extractAttribute(trimmedLine, TVG_NAME)
                if (channelName.isEmpty()) {
                    channelName = extractAttribute(trimmedLine, NAME)
                }
                val channelLogo = extractAttribute(trimmedLine, LOGO)

                val liveChannelGroup = groupMap.getOrPut(groupName) {
                    LiveChannelGroup().apply {
                        this.groupName = groupName
                    }
                }

                // A repeated #EXTINF with the same name in the same group reuses the channel, so
                // its URLs pile up as extra sources.
                currentChannel = liveChannelGroup.liveChannels.find { it.channelName == channelName }
                if (currentChannel == null) {
                    currentChannel = LiveChannelItem().apply {
                        this.channelName = channelName
                        this.channelLogo = channelLogo
                        this.channelUrls = ArrayList()
                        this.channelSourceNames = ArrayList()
                        // The index is 0-based and the number 1-based, so the third channel in a
                        // group gets index 2 and number 3.
                        this.channelIndex = liveChannelGroup.liveChannels.size
                        this.channelNum = liveChannelGroup.liveChannels.size + 1
                    }
                    liveChannelGroup.liveChannels.add(currentChannel)
                }
            } else if (trimmedLine.startsWith("http") && currentChannel != null) {
                currentChannel.channelUrls.add(LiveChannelItem.ChannelUrlItem().apply {
                    url = trimmedLine
                })
                // Source names follow the URL count, so a channel's second URL is labelled 源2.
                currentChannel.channelSourceNames.add("源${currentChannel.channelUrls.size}")
            }
        }
        val liveChannelGroups = mutableListOf<LiveChannelGroup>()
        FastKVExtNew.ensureInit()
        val collectLiveChannelGroup =
            Hawk.get("live_chanele_collectd", null as LiveChannelGroup?) ?: LiveChannelGroup().apply {
                liveChannels = ArrayList()
            }
        collectLiveChannelGroup.apply {
            groupName = "收藏频道"
            isCollected = true
        }
        liveChannelGroups.add(collectLiveChannelGroup)
        var index = 0
        // mutableMapOf keeps insertion order, so groups appear as first seen, with groupIndex
        // counting from 1.
        groupMap.values.forEach {
            it.groupIndex = ++index
            liveChannelGroups.add(it)
        }
        return liveChannelGroups
    }

    fun parseM3u(m3uString: String): List<LiveChannelGroup> {
        // Leading whitespace before the header is allowed, and text without the header yields an
        // empty list.
        if (m3uString.trim().startsWith("#EXTM3U")) {
            return parseGroups(m3uString)
        }
        return ArrayList()
    }
}
