package com.github.tvbox.osc.ui.activity.mobile.util

import android.content.Context
import com.github.tvbox.osc.bean.LocalVideoListBean
import com.github.tvbox.osc.bean.VodInfo

/**
 * Turns the videos of a local folder into one VodInfo of source "local" (never recorded in
 * history), one episode per file, so the player can open the folder as a series.
 */
object VideoScanner {
    const val LOCAL_SOURCE_KEY = "local"

    fun scanVideos(context: Context, videos: List<LocalVideoListBean>): VodInfo {
        val flag = "本地"
        val series = videos.map { VodInfo.VodSeries(it.displayName ?: it.title ?: "", "file://${it.path}") }
        return VodInfo().apply {
            sourceKey = LOCAL_SOURCE_KEY
            id = videos.firstOrNull()?.bucketId ?: ""
            name = videos.firstOrNull()?.bucketDisplayName ?: context.getString(android.R.string.untitled)
            playFlag = flag
            playIndex = 0
            seriesFlags = mutableListOf(VodInfo.VodSeriesFlag().apply { name = flag })
            seriesMap = linkedMapOf(flag to series)
        }
    }
}
