/*
 * Lists and switches tracks for whichever player is set, handling ExoMediaPlayer and
 * IjkMediaPlayer separately and flattening both into TrackInfoBean entries tagged playerType 0 for
 * Exo and 1 for Ijk. fetchTracks gathers the list, changeTrack2 hands a chosen entry back to the
 * matching player, and selectChineseSubtitle marks a default subtitle. Subtitle configurations
 * live in a companion list shared by all instances: loadSubtitles replaces it, setLocalSubtitle
 * appends to it, and getCompanionSubtitleConfigs exposes it.
 */
package xyz.doikki.videoplayer.util

import android.annotation.SuppressLint
import android.net.Uri
import androidx.media3.common.C
import androidx.media3.common.C.TRACK_TYPE_TEXT
import androidx.media3.common.MediaItem
import androidx.media3.common.MimeTypes
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.DefaultTrackNameProvider
import androidx.media3.ui.TrackNameProvider
import com.blankj.utilcode.util.Utils
import com.player.pluginlibrary.AbstractPlayer
import tv.danmaku.ijk.media.player.misc.ITrackInfo
import xyz.doikki.videoplayer.bean.Sub
import xyz.doikki.videoplayer.exo.ExoMediaPlayer
import xyz.doikki.videoplayer.ijk.IjkMediaPlayer
import xyz.doikki.videoplayer.track.TrackInfoBean
import java.io.File

class PlayerTrackUti(private var player: AbstractPlayer? = null) {
    /**
     * Builds display names from media3 Format values using the app's resources.
     */
    private var trackNameProvider: TrackNameProvider =
        DefaultTrackNameProvider(Utils.getApp().resources)
    private val ijkNameProvider: IJKNameProvider =
        IJKNameProvider()

    /**
     * 获取视频轨道信息（音频、视频、字幕）
     */
    fun fetchTracks(callBack: ((List<TrackInfoBean>) -> Unit)?) {
        // A null player still gets a callback with an empty list, but a player of any other type
        // matches no branch below and the callback is never invoked.
        if (player == null) {
            callBack?.invoke(ArrayList())
            return
        }

        when (player) {
            is ExoMediaPlayer -> {
                callBack?.invoke(getExoTracks((player as ExoMediaPlayer).mInternalPlayer))
            }

            is IjkMediaPlayer -> {
                callBack?.invoke(getIjkTracks(player as IjkMediaPlayer))
            }
        }
    }

    /**
     * Keeps only subtitle, timed-text and audio tracks. Index is the position in the full track
     * array, not in the result, so for tracks [video, audio, subtitle] the entries get indices 1
     * and 2.
     */
    private fun getIjkTracks(ijkMediaPlayer: IjkMediaPlayer): List<TrackInfoBean> {
        val trackInfo = ijkMediaPlayer.mediaPlayer.trackInfo
        // No track info yields an empty list.
        if (trackInfo == null)
            return emptyList()
        val returnArr: MutableList<TrackInfoBean> = ArrayList()
        for (index in trackInfo.indices) {
            val info = trackInfo[index]
            if (info.trackType != ITrackInfo.MEDIA_TRACK_TYPE_SUBTITLE &&
                info.trackType != ITrackInfo.MEDIA_TRACK_TYPE_TIMEDTEXT &&
                info.trackType != ITrackInfo.MEDIA_TRACK_TYPE_AUDIO
            ) {
                continue
            }
            val item = TrackInfoBean()
            item.name = info.infoInline;
            item.language = ijkNameProvider.getTrackName(info);
            item.index = index;
            item.trackType = info.trackType;
            item.playerType = 1
            returnArr.add(item)
        }
        return returnArr;

    }

    /**
     * Unlike the Ijk path there is no type filter: every track of every group is returned, each
     * recording its group index and its index within that group.
     */
    private fun getExoTracks(exoPlayer: ExoPlayer): List<TrackInfoBean> {
        val currentTracks = exoPlayer.currentTracks
        val audioSubtitleTracks = arrayListOf<TrackInfoBean>()
        currentTracks.groups.forEachIndexed { groupIndex, trackGroup ->
            for (trackIndex in 0 until trackGroup.length) {
                val exoTrackInfo = TrackInfoBean()
                val format = trackGroup.getTrackFormat(trackIndex)
                exoTrackInfo.groupIndex = groupIndex
                exoTrackInfo.index = trackIndex
                exoTrackInfo.name = format.label
                exoTrackInfo.language = when (trackGroup.type) {
                    // Text tracks append the label in parentheses, so a provider name English with
                    // label Forced becomes English(Forced); a null label is printed as null.
                    TRACK_TYPE_TEXT -> "${trackNameProvider.getTrackName(format)}(${exoTrackInfo.name})"
                    else -> trackNameProvider.getTrackName(format)
                }
                exoTrackInfo.playerType = 0
                exoTrackInfo.trackType = trackGroup.type
                audioSubtitleTracks.add(exoTrackInfo)
            }
        }
        return audioSubtitleTracks
    }

    @SuppressLint("UnsafeOptInUsageError")
    fun loadSubtitles(subs: List<Sub>?) {
        // Null or empty input returns early and leaves previously loaded configs in place.
        if (subs.isNullOrEmpty())
            return

        // Otherwise the shared list is replaced wholesale, one config per Sub in input order.
        subtitleConfigs.clear()
        subs.forEach {
            subtitleConfigs.add(
                MediaItem.SubtitleConfiguration.Builder(Uri.parse(it.url))
                    .setLabel(it.label)
                    .setMimeType(it.mimeType)
                    .setLanguage(it.language)
                    .build()
            )
        }
    }

    /**
     * Null is ignored, as is a player that is neither Exo nor Ijk.
     */
    fun changeTrack2(trackInfoBean: TrackInfoBean?) {
        if (trackInfoBean == null)
            return
        when (player) {
            is ExoMediaPlayer -> {
                (player as ExoMediaPlayer).changeTrack(trackInfoBean)
            }

            is IjkMediaPlayer -> {
                (player as IjkMediaPlayer).changeTrack(trackInfoBean)
            }
        }
    }

    /**
     * Clears every selected flag, then selects only the first entry whose language contains one of
     * the Chinese or zh/chi markers and returns its index. With no match it returns 0 and nothing
     * is selected.
     */
    fun selectChineseSubtitle(subtitles: MutableList<TrackInfoBean>): Int {
        var index = 0
        //重置选中状态
        for (i in subtitles.indices) {
            subtitles[i].selected = false
        }
        for (i in 0 until subtitles.size) {
            val subtitle = subtitles[i]
            if (subtitle.language.contains("中文") ||
                subtitle.language.contains("简体") ||
                subtitle.language.contains("zh") ||
                subtitle.language.contains("chi") ||
                subtitle.language.contains("繁体")
            ) {
                subtitle.selected = true
                index = i
                break;
            }
        }

        return index
    }

    fun getPlayer(): AbstractPlayer? {
        return player
    }

    /**
     * Later fetch and change calls use the new player; the shared subtitle list is not touched.
     */
    fun setPlayer(player: AbstractPlayer?) {
        this.player = player
    }

    companion object {
        /**
         * Kept across instances until loadSubtitles replaces it. getCompanionSubtitleConfigs
         * returns this same mutable list, so edits made through it change the shared state.
         */
        private val subtitleConfigs = arrayListOf<MediaItem.SubtitleConfiguration>()
        @JvmStatic
        fun getCompanionSubtitleConfigs(): MutableList<MediaItem.SubtitleConfiguration> {
            return this.subtitleConfigs
        }
    }


    /**
     * Passes the path to the current player, then, for a non-null path, appends a default-flagged
     * config labelled with the file name, typed SSA for a .ass ending in any case and SubRip
     * otherwise. Nothing is cleared first, so repeated calls accumulate entries.
     */
    fun setLocalSubtitle(path: String?) {
        player?.selectLocalSubtitle(path)
        // The page then reloads the episode (MobileEvent 18), whose new player reads this list.
        if (path != null) subtitleConfigs.add(
            MediaItem.SubtitleConfiguration.Builder(Uri.fromFile(File(path))).setLabel(File(path).name)
                .setMimeType(if (path.endsWith(".ass", true)) MimeTypes.TEXT_SSA else MimeTypes.APPLICATION_SUBRIP)
                .setSelectionFlags(C.SELECTION_FLAG_DEFAULT).build()
        )
    }
}
