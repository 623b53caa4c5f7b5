/*
 * Stand-in for xyz.doikki.videoplayer.ijk.IjkMediaPlayer of the app's forked video player library
 * (not served). The ijk engine is native and can't run here: this one plays on an ExoMediaPlayer
 * and offers the ijk track API (getMediaPlayer().getTrackInfo(), changeTrack by ijk track index).
 */
package xyz.doikki.videoplayer.ijk;

import android.content.Context;
import android.view.Surface;

import com.player.pluginlibrary.AbstractPlayer;

import java.util.Map;

import xyz.doikki.videoplayer.exo.ExoMediaPlayer;
import xyz.doikki.videoplayer.track.TrackInfoBean;

/**
 * Every playback call goes to the ExoMediaPlayer engine, and only changeTrack goes through
 * getMediaPlayer(), which wraps that engine's player. getMediaPlayer() is null until initPlayer()
 * and again after release(), so changeTrack does nothing outside that span. A real ijk player
 * would play on its own native engine.
 */
public class IjkMediaPlayer extends AbstractPlayer {
    private final ExoMediaPlayer mEngine;
    private tv.danmaku.ijk.media.player.IjkMediaPlayer mMediaPlayer;

    public IjkMediaPlayer(Context context) {
        mEngine = new ExoMediaPlayer(context);
    }

    /** The engine it plays on. */
    public ExoMediaPlayer getEngine() {
        return mEngine;
    }

    public tv.danmaku.ijk.media.player.IjkMediaPlayer getMediaPlayer() {
        return mMediaPlayer;
    }

    /** Selects the track at trackInfo.index of getMediaPlayer().getTrackInfo(). */
    public void changeTrack(TrackInfoBean trackInfo) {
        if (mMediaPlayer != null && trackInfo != null) mMediaPlayer.selectTrack(trackInfo.index);
    }

    @Override
    public void setPlayerEventListener(PlayerEventListener listener) {
        super.setPlayerEventListener(listener);
        mEngine.setPlayerEventListener(listener);
    }

    @Override
    public void setVideoFormat(String format) {
        super.setVideoFormat(format);
        mEngine.setVideoFormat(format);
    }

    @Override
    public void initPlayer() {
        mEngine.initPlayer();
        mMediaPlayer = new tv.danmaku.ijk.media.player.IjkMediaPlayer(mEngine.mInternalPlayer);
    }

    @Override
    public void setDataSource(String url, Map<String, String> headers) {
        mEngine.setDataSource(url, headers);
    }

    @Override
    public void prepareAsync() {
        mEngine.prepareAsync();
    }

    @Override
    public void start() {
        mEngine.start();
    }

    @Override
    public void pause() {
        mEngine.pause();
    }

    @Override
    public void stop() {
        mEngine.stop();
    }

    @Override
    public void reset() {
        mEngine.reset();
    }

    @Override
    public void release() {
        mEngine.release();
        mMediaPlayer = null;
    }

    @Override
    public boolean isPlaying() {
        return mEngine.isPlaying();
    }

    @Override
    public void seekTo(long time) {
        mEngine.seekTo(time);
    }

    @Override
    public long getCurrentPosition() {
        return mEngine.getCurrentPosition();
    }

    @Override
    public long getDuration() {
        return mEngine.getDuration();
    }

    @Override
    public int getBufferedPercentage() {
        return mEngine.getBufferedPercentage();
    }

    @Override
    public void setSurface(Surface surface) {
        mEngine.setSurface(surface);
    }

    @Override
    public void setSpeed(float speed) {
        mEngine.setSpeed(speed);
    }

    @Override
    public float getSpeed() {
        return mEngine.getSpeed();
    }

    @Override
    public long getTcpSpeed() {
        return mEngine.getTcpSpeed();
    }

    @Override
    public void selectLocalSubtitle(String path) {
        mEngine.selectLocalSubtitle(path);
    }

    @Override
    public void setVideoEnable(boolean enable) {
        mEngine.setVideoEnable(enable);
    }
}
