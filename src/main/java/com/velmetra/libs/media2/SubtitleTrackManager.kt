/*
 * Gathers track information from either an ExoMediaPlayer or an FspPlayer and forwards track
 * changes back to it. External subtitle files become Media3 subtitle configurations, held in one
 * list that every instance shares. queryTracks picks a collector by player type and hands its
 * TrackInfoBean list to a callback. Each entry's groupIndex, index and playerType describe the
 * track so that changeTrack2 can pass it back to the matching player. selectDefaultSubtitle marks
 * one entry of such a list as selected by language.
 */
package com.velmetra.libs.media2

import android.net.Uri
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.DefaultTrackNameProvider
import androidx.media3.ui.TrackNameProvider
import com.blankj.utilcode.util.Utils
import com.velmetra.libs.bean.TrackInfoBean
import com.velmetra.libs.fsp.FspPlayer
import com.velmetra.libs.player.AbstractPlayer
import xyz.doikki.videoplayer.bean.Sub
import xyz.doikki.videoplayer.exo.ExoMediaPlayer

/**
 * player is a public var that can be swapped after construction, and every method reads it at call
 * time.
 */
class SubtitleTrackManager(var player: AbstractPlayer? = null) {

    private val trackNameProvider: TrackNameProvider =
        DefaultTrackNameProvider(Utils.getApp().resources)

    private val trackLanguageHelper = TrackNameFormatter()

    companion object {
        // Held in the companion, so the list is shared by all instances and outlives any single
        // manager.
        private val subtitleConfigs: MutableList<MediaItem.SubtitleConfiguration> = mutableListOf()

        @JvmStatic
        fun getSubtitleList(): List<MediaItem.SubtitleConfiguration> {
            // Returns the live list rather than a copy, so a later loadSubtitles call changes what
            // earlier callers hold.
            return subtitleConfigs
        }
    }


    /**
     * Loads the subtitles and adds configurations to subtitleConfigs list.
     */
    fun loadSubtitles(subs: List<Sub>?) {
        // A null or empty input returns before clearing, so the previous subtitles stay in place.
        if (subs.isNullOrEmpty()) return
        subtitleConfigs.clear()
        for (sub in subs) {
            val subtitle = MediaItem.SubtitleConfiguration.Builder(Uri.parse(sub.url))
                .setLabel(sub.name)
                .setMimeType(sub.format)
                .setLanguage(sub.lang)
                .build()
            subtitleConfigs.add(subtitle)
        }
    }

    /**
     * 切换音轨和字轨
     */
    fun changeTrack2(trackInfoBean: TrackInfoBean?) {
        if (trackInfoBean == null) return
        val currentPlayer = player
        // A null player or a player of any other type is ignored.
        when (currentPlayer) {
            is ExoMediaPlayer -> {
                currentPlayer.changeTrack(trackInfoBean)
            }

            is FspPlayer -> {
                currentPlayer.changeTrack(trackInfoBean)
            }
        }
    }

    /**
     * 选择默认字幕
     */
    fun selectDefaultSubtitle(subtitles: List<TrackInfoBean>): Int {
        // Clears every flag first, so at most one entry ends up selected.
        for (i in subtitles.indices) {
            subtitles[i].selected = false
        }
        for (i in subtitles.indices) {
            val language = subtitles[i].language
            // Matching is by substring, so a language such as "zh-CN" also counts.
            if (language.contains("中文") || language.contains("简体") || language.contains("zh")
                || language.contains("chi") || language.contains("繁体")
            ) {
                subtitles[i].selected = true
                return i
            }
        }
        // When nothing matches, 0 is returned but no entry is marked selected.
        return 0
    }

    /**
     * 查询轨道
     */
    fun queryTracks(callBack: ((List<TrackInfoBean>) -> Unit)?) {
        val currentPlayer = player
        if (currentPlayer == null) {
            callBack?.invoke(ArrayList())
            return
        }
        // For a player of any other type the callback is not invoked.
        when (currentPlayer) {
            is ExoMediaPlayer -> {
                callBack?.invoke(collectExoTracks(currentPlayer.mInternalPlayer))
            }

            is FspPlayer -> {
                callBack?.invoke(collectFspTracks(currentPlayer))
            }
        }
    }

    fun collectExoTracks(exoPlayer: ExoPlayer): List<TrackInfoBean> {
        // groupIndex and index record a track's position in currentTracks.groups. For example, a
        // video group with one track and an audio group with two tracks yield (0,0), (1,0) and
        // (1,1).
        val mappedTrackInfo = exoPlayer.currentTracks.groups
        val list = mutableListOf<TrackInfoBean>()
        for (groupIndex in mappedTrackInfo.indices) {
            val trackGroup = mappedTrackInfo[groupIndex]
            for (index in 0 until trackGroup.length) {
                val trackInfoBean = TrackInfoBean()
                val trackFormat = trackGroup.getTrackFormat(index)
                trackInfoBean.groupIndex = groupIndex
                trackInfoBean.index = index
                trackInfoBean.name = trackFormat.label
                trackInfoBean.language =
                    if (trackGroup.type == C.TRACK_TYPE_TEXT) {
                        // Text tracks get the format label appended in parentheses to the
                        // provider's name, so text tracks with the same name can still be told
                        // apart.
                        trackNameProvider.getTrackName(trackFormat) + "(${trackInfoBean.name})"
                    } else {
                        trackNameProvider.getTrackName(trackFormat)
                    }
                // playerType 0 marks Exo entries, while the Fsp collector uses 1.
                trackInfoBean.playerType = 0
                trackInfoBean.trackType = trackGroup.type
                list.add(trackInfoBean)
            }
        }
        return list
    }


    fun collectFspTracks(fspPlayer: FspPlayer): List<TrackInfoBean> {
        val fspMediaPlayer = fspPlayer.player

        // A missing inner player or a null track list gives an empty result.
        val fspTracks = fspMediaPlayer?.trackInfo_2 ?: return emptyList()

        val list = mutableListOf<TrackInfoBean>()

        // index is the position in the full track list, counting skipped tracks, so types [1, 5,
        // 2] give entries with index 0 and 2.
        fspTracks.forEachIndexed { index, info ->
            val type = info.type
            // 只收集类型为 1~4 的轨道
            if (type == 1
                || type == 2
                || type == 3
                || type == 4
            ) {
                list.add(TrackInfoBean().apply {
                    name = info.name
                    language = trackLanguageHelper.formatTrackName(info)
                    this.index = index
                    trackType = type
                    playerType = 1
                })
            }
        }

        return list
    }


    /**
     * 选择本地字幕
     */
    fun selectLocalSubtitle(path: String?) {
        // Does nothing when no player is set.
        player?.selectLocalSubtitle(path)
    }


}
