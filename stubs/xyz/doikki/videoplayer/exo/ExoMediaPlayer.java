/*
 * Stand-in for xyz.doikki.videoplayer.exo.ExoMediaPlayer of the app's forked video player library
 * (not served). A real engine: it hands playback on to media3 ExoPlayer (mInternalPlayer), with the
 * request headers, the side-loaded subtitles that PlayerTrackUti collects, track selection, speed
 * and a byte counter for the network speed.
 */
package xyz.doikki.videoplayer.exo;

import android.content.Context;
import android.net.Uri;
import android.view.Surface;

import androidx.media3.common.C;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MimeTypes;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.TrackSelectionOverride;
import androidx.media3.common.Tracks;
import androidx.media3.common.VideoSize;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.datasource.DefaultHttpDataSource;
import androidx.media3.datasource.TransferListener;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;

import com.player.pluginlibrary.AbstractPlayer;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

import xyz.doikki.videoplayer.track.TrackInfoBean;

public class ExoMediaPlayer extends AbstractPlayer implements Player.Listener {

    public ExoPlayer mInternalPlayer;
    protected final Context mAppContext;
    private MediaItem mMediaItem;
    private Map<String, String> mHeaders = new HashMap<>();
    private boolean mIsPreparing;
    private boolean mIsBuffering;
    private final AtomicLong mBytesRead = new AtomicLong();
    private long mLastBytes;
    private long mLastSpeedTime;

    public ExoMediaPlayer(Context context) {
        mAppContext = context.getApplicationContext();
    }

    @Override
    public void initPlayer() {
        mInternalPlayer = new ExoPlayer.Builder(mAppContext).build();
        mInternalPlayer.addListener(this);
    }

    @Override
    public void setDataSource(String url, Map<String, String> headers) {
        mHeaders = headers == null ? new HashMap<>() : new HashMap<>(headers);
        MediaItem.Builder builder = new MediaItem.Builder().setUri(Uri.parse(url));
        String mime = mimeOf(url);
        if (mime != null) builder.setMimeType(mime);
        builder.setSubtitleConfigurations(sideLoadedSubtitles());
        mMediaItem = builder.build();
    }

    /**
     * The subtitles the app's PlayerTrackUti.loadSubtitles collected for the next video. Looked up
     * by name, as this library is built without the app's classes.
     */
    @SuppressWarnings("unchecked")
    private static List<MediaItem.SubtitleConfiguration> sideLoadedSubtitles() {
        try {
            Object list = Class.forName("xyz.doikki.videoplayer.util.PlayerTrackUti")
                    .getMethod("getCompanionSubtitleConfigs").invoke(null);
            return list == null ? new ArrayList<>() : new ArrayList<>((List<MediaItem.SubtitleConfiguration>) list);
        } catch (ReflectiveOperationException e) {
            return new ArrayList<>();
        }
    }

    /** The stream type named by setVideoFormat, else by the address. */
    private String mimeOf(String url) {
        String hint = (mVideoFormat == null ? "" : mVideoFormat).toLowerCase();
        String path = url == null ? "" : url.toLowerCase();
        if (hint.contains("m3u8") || hint.contains("hls") || path.contains(".m3u8")) return MimeTypes.APPLICATION_M3U8;
        if (hint.contains("mpd") || hint.contains("dash")) return MimeTypes.APPLICATION_MPD;
        return null;
    }

    private DataSource.Factory dataSourceFactory() {
        DefaultHttpDataSource.Factory http = new DefaultHttpDataSource.Factory()
                .setAllowCrossProtocolRedirects(true)
                .setTransferListener(new TransferListener() {
                    @Override public void onTransferInitializing(DataSource source, DataSpec dataSpec, boolean isNetwork) {}
                    @Override public void onTransferStart(DataSource source, DataSpec dataSpec, boolean isNetwork) {}
                    @Override public void onBytesTransferred(DataSource source, DataSpec dataSpec, boolean isNetwork, int bytesTransferred) {
                        mBytesRead.addAndGet(bytesTransferred);
                    }
                    @Override public void onTransferEnd(DataSource source, DataSpec dataSpec, boolean isNetwork) {}
                });
        Map<String, String> headers = new HashMap<>(mHeaders);
        for (String key : mHeaders.keySet()) {
            if ("user-agent".equalsIgnoreCase(key)) {
                http.setUserAgent(headers.remove(key));
            }
        }
        http.setDefaultRequestProperties(headers);
        return new DefaultDataSource.Factory(mAppContext, http);
    }

    @Override
    public void prepareAsync() {
        if (mInternalPlayer == null || mMediaItem == null) return;
        mIsPreparing = true;
        try {
            mInternalPlayer.setMediaSource(new DefaultMediaSourceFactory(dataSourceFactory()).createMediaSource(mMediaItem));
        } catch (IllegalStateException noModule) {
            // A format whose media3 module is not on the class path (HLS, DASH: not served here)
            // fails to play, as an unplayable stream does.
            mIsPreparing = false;
            if (mPlayerEventListener != null) mPlayerEventListener.onError();
            return;
        }
        mInternalPlayer.prepare();
    }

    @Override
    public void start() {
        if (mInternalPlayer != null) mInternalPlayer.setPlayWhenReady(true);
    }

    @Override
    public void pause() {
        if (mInternalPlayer != null) mInternalPlayer.setPlayWhenReady(false);
    }

    @Override
    public void stop() {
        if (mInternalPlayer != null) mInternalPlayer.stop();
    }

    @Override
    public void reset() {
        if (mInternalPlayer != null) {
            mInternalPlayer.stop();
            mInternalPlayer.clearMediaItems();
            mInternalPlayer.setVideoSurface(null);
        }
        mIsPreparing = false;
        mIsBuffering = false;
    }

    @Override
    public void release() {
        if (mInternalPlayer != null) {
            mInternalPlayer.removeListener(this);
            mInternalPlayer.release();
            mInternalPlayer = null;
        }
        mIsPreparing = false;
        mIsBuffering = false;
    }

    @Override
    public boolean isPlaying() {
        if (mInternalPlayer == null) return false;
        int state = mInternalPlayer.getPlaybackState();
        return (state == Player.STATE_READY || state == Player.STATE_BUFFERING) && mInternalPlayer.getPlayWhenReady();
    }

    @Override
    public void seekTo(long time) {
        if (mInternalPlayer != null) mInternalPlayer.seekTo(time);
    }

    @Override
    public long getCurrentPosition() {
        return mInternalPlayer == null ? 0 : mInternalPlayer.getCurrentPosition();
    }

    @Override
    public long getDuration() {
        if (mInternalPlayer == null) return 0;
        long duration = mInternalPlayer.getDuration();
        return duration == C.TIME_UNSET ? 0 : duration;
    }

    @Override
    public int getBufferedPercentage() {
        // Bounded 0..100: in a live window the buffered position runs far past the duration.
        if (mInternalPlayer == null) return 0;
        long buffered = mInternalPlayer.getBufferedPosition(), duration = mInternalPlayer.getDuration();
        if (buffered <= 0 || duration <= 0) return 0; // unset times are negative
        return buffered >= duration ? 100 : (int) (buffered * 100 / duration);
    }

    @Override
    public void setSurface(Surface surface) {
        if (mInternalPlayer != null) mInternalPlayer.setVideoSurface(surface);
    }

    @Override
    public void setSpeed(float speed) {
        if (mInternalPlayer != null) mInternalPlayer.setPlaybackParameters(new PlaybackParameters(speed));
    }

    @Override
    public float getSpeed() {
        return mInternalPlayer == null ? 1f : mInternalPlayer.getPlaybackParameters().speed;
    }

    @Override
    public long getTcpSpeed() {
        long now = android.os.SystemClock.elapsedRealtime();
        long bytes = mBytesRead.get();
        long elapsed = now - mLastSpeedTime;
        long speed = elapsed <= 0 || mLastSpeedTime == 0 ? 0 : (bytes - mLastBytes) * 1000 / elapsed;
        mLastBytes = bytes;
        mLastSpeedTime = now;
        return speed;
    }

    @Override
    public void selectLocalSubtitle(String path) {
        if (mInternalPlayer == null || mMediaItem == null || path == null) return;
        String lower = path.toLowerCase();
        String mime = lower.endsWith(".ass") || lower.endsWith(".ssa") ? MimeTypes.TEXT_SSA
                : lower.endsWith(".vtt") ? MimeTypes.TEXT_VTT : MimeTypes.APPLICATION_SUBRIP;
        MediaItem.SubtitleConfiguration sub = new MediaItem.SubtitleConfiguration.Builder(Uri.fromFile(new File(path)))
                .setMimeType(mime)
                .setLabel(new File(path).getName())
                .setSelectionFlags(C.SELECTION_FLAG_DEFAULT)
                .build();
        List<MediaItem.SubtitleConfiguration> subs = new ArrayList<>();
        if (mMediaItem.localConfiguration != null) subs.addAll(mMediaItem.localConfiguration.subtitleConfigurations);
        subs.add(sub);
        mMediaItem = mMediaItem.buildUpon().setSubtitleConfigurations(subs).build();
        long position = mInternalPlayer.getCurrentPosition();
        boolean play = mInternalPlayer.getPlayWhenReady();
        mInternalPlayer.setMediaSource(new DefaultMediaSourceFactory(dataSourceFactory()).createMediaSource(mMediaItem), position);
        mInternalPlayer.prepare();
        mInternalPlayer.setPlayWhenReady(play);
    }

    @Override
    public void setVideoEnable(boolean enable) {
        if (mInternalPlayer == null) return;
        mInternalPlayer.setTrackSelectionParameters(mInternalPlayer.getTrackSelectionParameters().buildUpon()
                .setTrackTypeDisabled(C.TRACK_TYPE_VIDEO, !enable).build());
    }

    /** Selects the track that PlayerTrackUti listed: groupIndex in currentTracks, index in that group. */
    public void changeTrack(TrackInfoBean trackInfo) {
        if (mInternalPlayer == null || trackInfo == null) return;
        List<Tracks.Group> groups = mInternalPlayer.getCurrentTracks().getGroups();
        if (trackInfo.groupIndex < 0 || trackInfo.groupIndex >= groups.size()) return;
        Tracks.Group group = groups.get(trackInfo.groupIndex);
        if (trackInfo.index < 0 || trackInfo.index >= group.length) return;
        mInternalPlayer.setTrackSelectionParameters(mInternalPlayer.getTrackSelectionParameters().buildUpon()
                .setTrackTypeDisabled(group.getType(), false)
                .setOverrideForType(new TrackSelectionOverride(group.getMediaTrackGroup(), trackInfo.index))
                .build());
    }

    @Override
    public void onPlaybackStateChanged(int playbackState) {
        if (mPlayerEventListener == null) return;
        if (mIsPreparing) {
            if (playbackState == Player.STATE_READY) {
                mIsPreparing = false;
                mPlayerEventListener.onPrepared();
            }
            return;
        }
        switch (playbackState) {
            case Player.STATE_BUFFERING:
                mIsBuffering = true;
                mPlayerEventListener.onInfo(MEDIA_INFO_BUFFERING_START, getBufferedPercentage());
                break;
            case Player.STATE_READY:
                if (mIsBuffering) {
                    mIsBuffering = false;
                    mPlayerEventListener.onInfo(MEDIA_INFO_BUFFERING_END, getBufferedPercentage());
                }
                break;
            case Player.STATE_ENDED:
                mPlayerEventListener.onCompletion();
                break;
        }
    }

    private SubtitleChangeListener mSubtitleChangeListener;

    /** Receives the cues to show each time they change. */
    public void setSubtitleChangeListener(SubtitleChangeListener listener) {
        mSubtitleChangeListener = listener;
    }

    @Override
    public void onCues(androidx.media3.common.text.CueGroup cueGroup) {
        if (mSubtitleChangeListener != null) mSubtitleChangeListener.onSubtitlesChanged(cueGroup.cues);
    }

    @Override
    public void onRenderedFirstFrame() {
        if (mPlayerEventListener != null) mPlayerEventListener.onInfo(MEDIA_INFO_RENDERING_START, 0);
    }

    @Override
    public void onVideoSizeChanged(VideoSize videoSize) {
        if (mPlayerEventListener != null && videoSize.width > 0 && videoSize.height > 0) {
            mPlayerEventListener.onVideoSizeChanged(videoSize.width, videoSize.height);
        }
    }

    @Override
    public void onPlayerError(PlaybackException error) {
        mIsPreparing = false;
        if (mPlayerEventListener != null) mPlayerEventListener.onError();
    }
}
