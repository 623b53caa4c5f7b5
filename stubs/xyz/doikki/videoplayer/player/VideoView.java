/*
 * Stand-in for xyz.doikki.videoplayer.player.VideoView of the app's forked video player library
 * (not served; the stock DKPlayer differs). Written from the app's callers: it plays a URL with
 * headers on the engine a PlayerFactory makes (media3 ExoPlayer by default), reports its play and
 * player states to the controller and the listeners, keeps positions through a ProgressManager,
 * seeks, changes speed and scale, and goes full screen over the activity.
 */
package xyz.doikki.videoplayer.player;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.player.pluginlibrary.AbstractPlayer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import xyz.doikki.videoplayer.controller.BaseVideoController;
import xyz.doikki.videoplayer.exo.ExoMediaPlayer;

public class VideoView<P extends AbstractPlayer> extends FrameLayout
        implements AbstractPlayer.PlayerEventListener, DefaultLifecycleObserver {

    public static final int STATE_ERROR = -1;
    public static final int STATE_IDLE = 0;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_PREPARED = 2;
    public static final int STATE_PLAYING = 3;
    public static final int STATE_PAUSED = 4;
    public static final int STATE_PLAYBACK_COMPLETED = 5;
    public static final int STATE_BUFFERING = 6;
    public static final int STATE_BUFFERED = 7;
    public static final int STATE_START_ABORT = 8;
    /** Sent to the controller and the listeners when the video size becomes known; not kept as the state. */
    public static final int STATE_VIDEO_SIZE_CHANGED = 9;

    public static final int PLAYER_NORMAL = 10;
    public static final int PLAYER_FULL_SCREEN = 11;
    public static final int PLAYER_TINY_SCREEN = 12;

    public static final int SCREEN_SCALE_DEFAULT = 0;
    public static final int SCREEN_SCALE_16_9 = 1;
    public static final int SCREEN_SCALE_4_3 = 2;
    public static final int SCREEN_SCALE_MATCH_PARENT = 3;
    public static final int SCREEN_SCALE_ORIGINAL = 4;
    public static final int SCREEN_SCALE_CENTER_CROP = 5;

    public interface OnStateChangeListener {
        void onPlayerStateChanged(int playerState);

        void onPlayStateChanged(int playState);
    }

    public static class SimpleOnStateChangeListener implements OnStateChangeListener {
        @Override
        public void onPlayerStateChanged(int playerState) {
        }

        @Override
        public void onPlayStateChanged(int playState) {
        }
    }

    protected P mMediaPlayer;
    protected PlayerFactory<P> mPlayerFactory;
    protected BaseVideoController mVideoController;
    protected final FrameLayout mPlayerContainer;
    protected RenderView mRenderView;

    protected String mUrl;
    protected Map<String, String> mHeaders;
    protected String mVideoFormat;
    protected String mProgressKey;
    protected ProgressManager mProgressManager;
    protected long mCurrentPosition;
    protected float mSpeed = 1f;
    protected int mScreenScaleType = SCREEN_SCALE_DEFAULT;
    protected final int[] mVideoSize = {0, 0};

    protected int mCurrentPlayState = STATE_IDLE;
    protected int mCurrentPlayerState = PLAYER_NORMAL;
    protected boolean mIsFullScreen;
    private boolean mPausedByLifecycle;

    protected final List<OnStateChangeListener> mOnStateChangeListeners = new ArrayList<>();
    protected VideoSizeChangeListener mVideoSizeChangeListener;

    public VideoView(@NonNull Context context) {
        this(context, null);
    }

    public VideoView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        mPlayerContainer = new FrameLayout(context);
        mPlayerContainer.setBackgroundColor(Color.BLACK);
        addView(mPlayerContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    // ---- source and settings

    public void setUrl(String url) {
        setUrl(url, null, false);
    }

    public void setUrl(String url, HashMap<String, String> headers) {
        setUrl(url, headers, false);
    }

    /** useDiskCache is taken and not used: this stand-in keeps no disk cache. */
    public void setUrl(String url, HashMap<String, String> headers, boolean useDiskCache) {
        mUrl = url;
        mHeaders = headers;
    }

    public String getPlayUrl() {
        return mUrl;
    }

    public void setVideoFormat(String format) {
        mVideoFormat = format;
    }

    public void setPlayerFactory(PlayerFactory<P> playerFactory) {
        mPlayerFactory = playerFactory;
    }

    public void setProgressManager(ProgressManager progressManager) {
        mProgressManager = progressManager;
    }

    public void setProgressKey(String progressKey) {
        mProgressKey = progressKey;
    }

    public String getProgressKey() {
        return mProgressKey;
    }

    public void setOnVideoSizeChangeListener(VideoSizeChangeListener listener) {
        mVideoSizeChangeListener = listener;
    }

    public void addOnStateChangeListener(OnStateChangeListener listener) {
        if (listener != null && !mOnStateChangeListeners.contains(listener)) mOnStateChangeListeners.add(listener);
    }

    public void removeOnStateChangeListener(OnStateChangeListener listener) {
        mOnStateChangeListeners.remove(listener);
    }

    public void clearOnStateChangeListeners() {
        mOnStateChangeListeners.clear();
    }

    public void setVideoController(BaseVideoController controller) {
        if (mVideoController != null) mPlayerContainer.removeView(mVideoController);
        mVideoController = controller;
        if (controller != null) {
            if (controller.getParent() instanceof ViewGroup) ((ViewGroup) controller.getParent()).removeView(controller);
            controller.setMediaPlayer(this);
            mPlayerContainer.addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    // ---- playback

    public void start() {
        if (mCurrentPlayState == STATE_IDLE || mCurrentPlayState == STATE_ERROR
                || mCurrentPlayState == STATE_PLAYBACK_COMPLETED || mCurrentPlayState == STATE_START_ABORT) {
            startPlay();
        } else if (isInPlaybackState() && mCurrentPlayState != STATE_PLAYING) {
            mMediaPlayer.start();
            setPlayState(STATE_PLAYING);
        }
    }

    protected void startPlay() {
        if (mUrl == null || mUrl.trim().isEmpty()) {
            setPlayState(STATE_START_ABORT);
            return;
        }
        if (mMediaPlayer != null) releasePlayer();
        mMediaPlayer = mPlayerFactory != null ? mPlayerFactory.createPlayer(getContext()) : defaultPlayer();
        mMediaPlayer.setPlayerEventListener(this);
        mMediaPlayer.setVideoFormat(mVideoFormat);
        mMediaPlayer.initPlayer();
        mMediaPlayer.setSpeed(mSpeed);
        addRenderView();
        mCurrentPosition = mProgressManager == null ? 0 : mProgressManager.getSavedProgress(progressKey());
        mMediaPlayer.setDataSource(mUrl, mHeaders);
        mMediaPlayer.prepareAsync();
        if (mCurrentPosition > 0) mMediaPlayer.seekTo(mCurrentPosition);
        mMediaPlayer.start();
        setPlayState(STATE_PREPARING);
        setPlayerState(mIsFullScreen ? PLAYER_FULL_SCREEN : PLAYER_NORMAL);
    }

    @SuppressWarnings("unchecked")
    private P defaultPlayer() {
        return (P) new ExoMediaPlayer(getContext());
    }

    private void addRenderView() {
        if (mRenderView != null) mPlayerContainer.removeView(mRenderView);
        mRenderView = new RenderView(getContext());
        mPlayerContainer.addView(mRenderView, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    public void pause() {
        if (isInPlaybackState() && mMediaPlayer.isPlaying()) {
            mMediaPlayer.pause();
            setPlayState(STATE_PAUSED);
            saveProgress();
        }
    }

    public void resume() {
        if (isInPlaybackState() && !mMediaPlayer.isPlaying()) {
            mMediaPlayer.start();
            setPlayState(STATE_PLAYING);
        }
    }

    public void release() {
        if (mCurrentPlayState != STATE_IDLE) forceRelease();
    }

    /** Releases the engine whatever the state. */
    public void forceRelease() {
        saveProgress();
        releasePlayer();
        mCurrentPosition = 0;
        mVideoSize[0] = 0;
        mVideoSize[1] = 0;
        setPlayState(STATE_IDLE);
    }

    private void releasePlayer() {
        if (mMediaPlayer != null) {
            mMediaPlayer.setPlayerEventListener(null);
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        if (mRenderView != null) {
            mPlayerContainer.removeView(mRenderView);
            mRenderView = null;
        }
    }

    /** Stops the engine and shows the error state. */
    public void error() {
        releasePlayer();
        setPlayState(STATE_ERROR);
    }

    protected void saveProgress() {
        if (mProgressManager != null && mMediaPlayer != null && mCurrentPlayState != STATE_PLAYBACK_COMPLETED) {
            long position = mMediaPlayer.getCurrentPosition();
            if (position > 0) mProgressManager.saveProgress(progressKey(), position);
        }
    }

    private String progressKey() {
        return mProgressKey == null ? mUrl : mProgressKey;
    }

    public void seekTo(long position) {
        if (isInPlaybackState()) mMediaPlayer.seekTo(Math.max(0, position));
    }

    public void setSpeed(float speed) {
        mSpeed = speed;
        if (mMediaPlayer != null) mMediaPlayer.setSpeed(speed);
    }

    public float getSpeed() {
        return mMediaPlayer == null ? mSpeed : mMediaPlayer.getSpeed();
    }

    protected boolean isInPlaybackState() {
        return mMediaPlayer != null && mCurrentPlayState != STATE_ERROR && mCurrentPlayState != STATE_IDLE
                && mCurrentPlayState != STATE_PREPARING && mCurrentPlayState != STATE_START_ABORT
                && mCurrentPlayState != STATE_PLAYBACK_COMPLETED;
    }

    public boolean isPlaying() {
        return isInPlaybackState() && mMediaPlayer.isPlaying();
    }

    public long getDuration() {
        return isInPlaybackState() ? mMediaPlayer.getDuration() : 0;
    }

    public long getCurrentPosition() {
        if (!isInPlaybackState()) return 0;
        mCurrentPosition = mMediaPlayer.getCurrentPosition();
        return mCurrentPosition;
    }

    public int getBufferedPercentage() {
        return mMediaPlayer == null ? 0 : mMediaPlayer.getBufferedPercentage();
    }

    public long getTcpSpeed() {
        return mMediaPlayer == null ? 0 : mMediaPlayer.getTcpSpeed();
    }

    public int[] getVideoSize() {
        return mVideoSize;
    }

    public int getCurrentPlayState() {
        return mCurrentPlayState;
    }

    public int getCurrentPlayerState() {
        return mCurrentPlayerState;
    }

    public P getPlayer() {
        return mMediaPlayer;
    }

    /** True when the address or the given format names an audio file. */
    public boolean checkIsAudioUrl() {
        String probe = ((mVideoFormat == null ? "" : mVideoFormat) + " " + (mUrl == null ? "" : mUrl.split("\\?")[0]))
                .toLowerCase(Locale.ROOT);
        for (String ext : new String[]{"mp3", "m4a", "aac", "flac", "wav", "ogg", "ape", "wma", "opus"}) {
            if (probe.endsWith("." + ext) || probe.startsWith(ext + " ") || probe.contains("audio/")) return true;
        }
        return false;
    }

    public void setScreenScaleType(int screenScaleType) {
        mScreenScaleType = screenScaleType;
        if (mRenderView != null) mRenderView.requestLayout();
    }

    // ---- full screen

    public boolean isFullScreen() {
        return mIsFullScreen;
    }

    public void startFullScreen() {
        if (mIsFullScreen) return;
        Activity activity = activity();
        if (activity == null) return;
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        mIsFullScreen = true;
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        removeView(mPlayerContainer);
        decor.addView(mPlayerContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setPlayerState(PLAYER_FULL_SCREEN);
    }

    public void stopFullScreen() {
        if (!mIsFullScreen) return;
        Activity activity = activity();
        if (activity == null) return;
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        mIsFullScreen = false;
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        decor.removeView(mPlayerContainer);
        addView(mPlayerContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setPlayerState(PLAYER_NORMAL);
    }

    protected Activity activity() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    // ---- states

    protected void setPlayState(int playState) {
        if (playState != STATE_VIDEO_SIZE_CHANGED) mCurrentPlayState = playState;
        setKeepScreenOn(playState == STATE_PLAYING || playState == STATE_BUFFERING || playState == STATE_BUFFERED);
        if (mVideoController != null) mVideoController.setPlayState(playState);
        for (OnStateChangeListener l : new ArrayList<>(mOnStateChangeListeners)) l.onPlayStateChanged(playState);
    }

    protected void setPlayerState(int playerState) {
        mCurrentPlayerState = playerState;
        if (mVideoController != null) mVideoController.setPlayerState(playerState);
        for (OnStateChangeListener l : new ArrayList<>(mOnStateChangeListeners)) l.onPlayerStateChanged(playerState);
    }

    // ---- engine events

    @Override
    public void onPrepared() {
        setPlayState(STATE_PREPARED);
        if (mMediaPlayer != null && mMediaPlayer.isPlaying()) setPlayState(STATE_PLAYING);
        else if (mMediaPlayer != null) setPlayState(STATE_PAUSED);
    }

    @Override
    public void onInfo(int what, int extra) {
        if (what == AbstractPlayer.MEDIA_INFO_BUFFERING_START) {
            setPlayState(STATE_BUFFERING);
        } else if (what == AbstractPlayer.MEDIA_INFO_BUFFERING_END) {
            setPlayState(STATE_BUFFERED);
            setPlayState(mMediaPlayer != null && mMediaPlayer.isPlaying() ? STATE_PLAYING : STATE_PAUSED);
        }
    }

    @Override
    public void onCompletion() {
        if (mProgressManager != null) mProgressManager.saveProgress(progressKey(), 0);
        mCurrentPosition = 0;
        setPlayState(STATE_PLAYBACK_COMPLETED);
    }

    @Override
    public void onError() {
        setPlayState(STATE_ERROR);
    }

    @Override
    public void onVideoSizeChanged(int width, int height) {
        mVideoSize[0] = width;
        mVideoSize[1] = height;
        if (mRenderView != null) mRenderView.requestLayout();
        if (mVideoSizeChangeListener != null) mVideoSizeChangeListener.onVideoSizeChanged(width, height);
        if (mVideoController != null) mVideoController.setPlayState(STATE_VIDEO_SIZE_CHANGED);
        for (OnStateChangeListener l : new ArrayList<>(mOnStateChangeListeners)) {
            l.onPlayStateChanged(STATE_VIDEO_SIZE_CHANGED);
            l.onPlayerStateChanged(STATE_VIDEO_SIZE_CHANGED);
        }
    }

    // ---- lifecycle of the host

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        mPausedByLifecycle = isPlaying();
        pause();
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        if (mPausedByLifecycle) resume();
        mPausedByLifecycle = false;
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        release();
    }

    /** The surface the engine draws on, measured to the video size and the scale type. */
    protected class RenderView extends SurfaceView implements SurfaceHolder.Callback {
        RenderView(Context context) {
            super(context);
            getHolder().addCallback(this);
        }

        @Override
        public void surfaceCreated(@NonNull SurfaceHolder holder) {
            if (mMediaPlayer != null) mMediaPlayer.setSurface(holder.getSurface());
        }

        @Override
        public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {
        }

        @Override
        public void surfaceDestroyed(@NonNull SurfaceHolder holder) {
            if (mMediaPlayer != null) mMediaPlayer.setSurface(null);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            int height = MeasureSpec.getSize(heightMeasureSpec);
            int vw = mVideoSize[0];
            int vh = mVideoSize[1];
            if (mScreenScaleType == SCREEN_SCALE_16_9) {
                vw = 16;
                vh = 9;
            } else if (mScreenScaleType == SCREEN_SCALE_4_3) {
                vw = 4;
                vh = 3;
            }
            if (vw <= 0 || vh <= 0 || width == 0 || height == 0 || mScreenScaleType == SCREEN_SCALE_MATCH_PARENT) {
                setMeasuredDimension(width, height);
                return;
            }
            if (mScreenScaleType == SCREEN_SCALE_ORIGINAL) {
                setMeasuredDimension(Math.min(width, vw), Math.min(height, vh));
                return;
            }
            boolean wider = (long) vw * height > (long) width * vh;
            boolean fitWidth = mScreenScaleType == SCREEN_SCALE_CENTER_CROP ? !wider : wider;
            if (fitWidth) {
                setMeasuredDimension(width, (int) ((long) width * vh / vw));
            } else {
                setMeasuredDimension((int) ((long) height * vw / vh), height);
            }
        }
    }
}
