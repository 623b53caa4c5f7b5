/*
 * Turns short-drama records from the DJX SDK into the app's Movie.Video items, tagging each with
 * source key djx, and opens the detail screen for a chosen drama.
 */
package com.github.tvbox.osc.ui.activity.mobile.util

import com.bytedance.sdk.djx.model.DJXDrama
import com.github.tvbox.osc.bean.Movie
import com.github.tvbox.osc.ui.activity.mobile.fragment.djx.DjxDetailActivity

class DjxHelper {
    fun convertToVideos(data: List<DJXDrama>?): List<Movie.Video> {
        val videos = mutableListOf<Movie.Video>()
        // A null input yields an empty list, not null.
        data?.forEach { item ->
            val video = Movie.Video().apply {
                name = item.title
                sourceKey = "djx"
                note = "短剧"
                pic = item.coverImage
                id = item.id.toString()
                state = item.status.toString()
                total = item.total
                djxLabel = formatLevelLabel(item.levelLabel)
            }
            videos.add(video)
        }
        return videos
    }

    private fun formatLevelLabel(levelLabel: Int): String {
        // Only level 1 gets a label; any other level gives an empty string.
        return if (levelLabel == 1) "火爆" else ""
    }

    fun openDetail(id: String, index: Int = 1) {
        DjxDetailActivity.startActivity(id, index, 0)
    }
}
