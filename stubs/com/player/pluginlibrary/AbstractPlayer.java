/*
 * Stand-in for com.player.pluginlibrary.AbstractPlayer, the engine base class of the app's forked
 * video player library (not served by any registry). Written from the app's callers; the engines
 * (xyz.doikki.videoplayer.exo.ExoMediaPlayer, xyz.doikki.videoplayer.ijk.IjkMediaPlayer) hand the
 * real work on to media3 ExoPlayer.
 */
package com.player.pluginlibrary;

import android.view.Surface;

import java.util.Map;

public abstract class AbstractPlayer {

    /** Events an engine reports to the view that drives it. */
    public interface PlayerEventListener {
        void onError();

        void onCompletion();

        void onInfo(int what, int extra);

        void onPrepared();

        void onVideoSizeChanged(int width, int height);
    }

    /** onInfo codes. */
    public static final int MEDIA_INFO_RENDERING_START = 3;
    public static final int MEDIA_INFO_BUFFERING_START = 701;
    public static final int MEDIA_INFO_BUFFERING_END = 702;

    protected PlayerEventListener mPlayerEventListener;
    /** Stream type named by the source, e.g. "m3u8"; null when the address tells. */
    protected String mVideoFormat;

    public void setVideoFormat(String format) {
        mVideoFormat = format;
    }

    public void setPlayerEventListener(PlayerEventListener listener) {
        mPlayerEventListener = listener;
    }

    public abstract void initPlayer();

    public abstract void setDataSource(String url, Map<String, String> headers);

    public abstract void prepareAsync();

    public abstract void start();

    public abstract void pause();

    public abstract void stop();

    public abstract void reset();

    public abstract void release();

    public abstract boolean isPlaying();

    public abstract void seekTo(long time);

    public abstract long getCurrentPosition();

    public abstract long getDuration();

    public abstract int getBufferedPercentage();

    public abstract void setSurface(Surface surface);

    public abstract void setSpeed(float speed);

    public abstract float getSpeed();

    /** Bytes per second received for the current media. */
    public abstract long getTcpSpeed();

    /** Shows a subtitle file from local storage over the current media. */
    public abstract void selectLocalSubtitle(String path);

    /** Turns the video track off (audio only) or back on. */
    public abstract void setVideoEnable(boolean enable);
}
