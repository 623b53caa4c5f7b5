/*
 * Stand-in for the custom ijkplayer build's tv.danmaku.ijk.media.player.IjkMediaPlayer (native
 * FFmpeg player, not served and not runnable here). It lists and selects the tracks of the media3
 * ExoPlayer that xyz.doikki.videoplayer.ijk.IjkMediaPlayer plays on, and keeps the DNS-over-TLS
 * port switch the DNS dialog sets.
 */
package tv.danmaku.ijk.media.player;

import androidx.media3.common.C;
import androidx.media3.common.Format;
import androidx.media3.common.TrackSelectionOverride;
import androidx.media3.common.Tracks;
import androidx.media3.exoplayer.ExoPlayer;

import java.util.ArrayList;
import java.util.List;

import tv.danmaku.ijk.media.player.misc.ITrackInfo;
import tv.danmaku.ijk.media.player.misc.IjkTrackInfo;

public class IjkMediaPlayer {
    private static volatile boolean sDotPort;
    private final ExoPlayer mPlayer;

    public IjkMediaPlayer(ExoPlayer player) {
        mPlayer = player;
    }

    /** Resolves names through the DNS-over-TLS port when on. */
    public static void toggleDotPort(boolean enable) {
        sDotPort = enable;
    }

    public static boolean isDotPort() {
        return sDotPort;
    }

    /** Every track of the media, in group order; an index here is what selectTrack takes. */
    public IjkTrackInfo[] getTrackInfo() {
        if (mPlayer == null) return null;
        List<IjkTrackInfo> infos = new ArrayList<>();
        for (Tracks.Group group : mPlayer.getCurrentTracks().getGroups()) {
            for (int i = 0; i < group.length; i++) {
                Format f = group.getTrackFormat(i);
                String info = (f.sampleMimeType == null ? "" : f.sampleMimeType)
                        + (f.label == null ? "" : ", " + f.label);
                infos.add(new IjkTrackInfo(typeOf(group.getType()), info, f.language,
                        f.width, f.height, f.bitrate, f.channelCount));
            }
        }
        return infos.toArray(new IjkTrackInfo[0]);
    }

    public void selectTrack(int track) {
        if (mPlayer == null || track < 0) return;
        for (Tracks.Group group : mPlayer.getCurrentTracks().getGroups()) {
            if (track < group.length) {
                mPlayer.setTrackSelectionParameters(mPlayer.getTrackSelectionParameters().buildUpon()
                        .setTrackTypeDisabled(group.getType(), false)
                        .setOverrideForType(new TrackSelectionOverride(group.getMediaTrackGroup(), track))
                        .build());
                return;
            }
            track -= group.length;
        }
    }

    private static int typeOf(int c) {
        switch (c) {
            case C.TRACK_TYPE_VIDEO: return ITrackInfo.MEDIA_TRACK_TYPE_VIDEO;
            case C.TRACK_TYPE_AUDIO: return ITrackInfo.MEDIA_TRACK_TYPE_AUDIO;
            case C.TRACK_TYPE_TEXT: return ITrackInfo.MEDIA_TRACK_TYPE_SUBTITLE;
            default: return ITrackInfo.MEDIA_TRACK_TYPE_UNKNOWN;
        }
    }
}
