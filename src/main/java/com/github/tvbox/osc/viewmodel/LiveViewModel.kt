package com.github.tvbox.osc.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.github.tvbox.osc.bean.LiveChannelGroup
import com.github.tvbox.osc.bean.LiveChannelItem
import com.github.tvbox.osc.util.M3uLiveParser
import com.lzy.okgo.model.Response

/** The live tab's channel groups, read from a live list, and the url of the channel to play. */
class LiveViewModel : ViewModel() {
    val liveChannelGroupLiveData: MutableLiveData<List<LiveChannelGroup>>? = MutableLiveData()
    val result: MutableLiveData<String?>? = MutableLiveData()

    /**
     * Reads a live list: M3U, or the TXT form ("group,#genre#" starts a group, then "name,url"
     * lines, several urls of one channel joined by '#'; "group_password,#genre#" locks the group).
     * The TXT form is handed to the M3U parser as the same entries, so both give the same groups.
     */
    fun getLiveChanelGroup(response: Response<String>) {
        val text = response.body() ?: ""
        if (text.trim().startsWith("#EXTM3U")) {
            liveChannelGroupLiveData?.postValue(M3uLiveParser.parseM3u(text))
            return
        }
        val m3u = StringBuilder("#EXTM3U\n")
        var group = ""
        val passwords = HashMap<String, String>()
        text.lines().forEach { line ->
            val parts = line.trim().split(",", limit = 2)
            if (parts.size < 2) return@forEach
            if (parts[1].trim() == "#genre#") {
                group = parts[0].trim().substringBefore('_')
                if (parts[0].contains('_')) passwords[group] = parts[0].trim().substringAfter('_')
                return@forEach
            }
            parts[1].split("#").map { it.trim() }.filter { it.isNotEmpty() }.forEach { url ->
                m3u.append("#EXTINF:-1 group-title=\"").append(group).append("\",").append(parts[0].trim())
                    .append('\n').append(url).append('\n')
            }
        }
        val groups = M3uLiveParser.parseM3u(m3u.toString())
        groups.forEach { it.groupPassword = passwords[it.groupName] }
        liveChannelGroupLiveData?.postValue(groups)
    }

    /** Posts the url of the channel's current source; nothing when the channel has none. */
    fun getUrl(item: LiveChannelItem?) {
        val urls = item?.channelUrls ?: return
        result?.postValue(urls.getOrNull(item.sourceIndex)?.url ?: urls.firstOrNull()?.url ?: return)
    }
}
