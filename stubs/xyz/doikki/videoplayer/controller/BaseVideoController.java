/*
 * Stand-in for xyz.doikki.videoplayer.controller.BaseVideoController of the app's forked video
 * player library (not served). Written from the app's controllers: it inflates getLayoutId(),
 * shows and fades out its controls, polls the position into setProgress while playing, handles
 * the lock, full screen and, when enabled, orientation from the sensor, and hands the video view's
 * play and player states to onPlayStateChanged / onPlayerStateChanged.
 */
package xyz.doikki.videoplayer.controller;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ActivityInfo;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.OrientationEventListener;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import xyz.doikki.videoplayer.player.VideoView;

public abstract class BaseVideoController extends FrameLayout {

    public ControlWrapper mControlWrapper;
    protected Activity mActivity;
    protected boolean mShowing;
    protected boolean mIsLocked;
    protected int mDefaultTimeout = 4000;
    protected boolean mIsStartProgress;
    protected boolean enableOrientation;
    private OrientationEventListener mOrientationListener;
    private int mOrientation = -1;

    private final Runnable mFadeOut = this::hide;

    /**
     * This stub polls every 1000 ms until stopProgress, even while paused; DKVideoPlayer times
     * each poll to the next whole second at the playback speed and stops polling once the video is
     * not playing.
     */
    private final Runnable mShowProgress = new Runnable() {
        @Override
        public void run() {
            if (mControlWrapper != null) {
                setProgress((int) mControlWrapper.getDuration(), (int) mControlWrapper.getCurrentPosition());
            }
            if (mIsStartProgress) postDelayed(this, 1000);
        }
    };

    public BaseVideoController(@NonNull Context context) {
        this(context, null);
    }

    public BaseVideoController(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        Context c = context;
        while (c instanceof ContextWrapper && !(c instanceof Activity)) c = ((ContextWrapper) c).getBaseContext();
        if (c instanceof Activity) mActivity = (Activity) c;
        initView();
    }

    /** The layout inflated into the controller; 0 for none. */
    protected abstract int getLayoutId();

    protected void initView() {
        if (getLayoutId() != 0) LayoutInflater.from(getContext()).inflate(getLayoutId(), this, true);
    }

    public void setMediaPlayer(VideoView<?> videoView) {
        mControlWrapper = new ControlWrapper(videoView, this);
    }

    // ---- showing

    public void show() {
        mShowing = true;
        startFadeOut();
    }

    public void hide() {
        mShowing = false;
        stopFadeOut();
    }

    public boolean isShowing() {
        return mShowing;
    }

    public void startFadeOut() {
        stopFadeOut();
        postDelayed(mFadeOut, mDefaultTimeout);
    }

    public void stopFadeOut() {
        removeCallbacks(mFadeOut);
    }

    public void setLocked(boolean locked) {
        mIsLocked = locked;
    }

    public boolean isLocked() {
        return mIsLocked;
    }

    // ---- progress

    public void startProgress() {
        if (mIsStartProgress) return;
        mIsStartProgress = true;
        post(mShowProgress);
    }

    public void stopProgress() {
        if (!mIsStartProgress) return;
        mIsStartProgress = false;
        removeCallbacks(mShowProgress);
    }

    protected void setProgress(int duration, int position) {
    }

    // ---- states

    public void setPlayState(int playState) {
        if (playState == VideoView.STATE_IDLE) {
            mIsLocked = false;
            stopProgress();
        } else if (playState == VideoView.STATE_PLAYBACK_COMPLETED || playState == VideoView.STATE_ERROR) {
            mIsLocked = false;
            stopProgress();
            show();
        }
        onPlayStateChanged(playState);
    }

    public void setPlayerState(int playerState) {
        onPlayerStateChanged(playerState);
    }

    protected void onPlayStateChanged(int playState) {
    }

    protected void onPlayerStateChanged(int playerState) {
    }

    // ---- full screen and orientation

    public boolean startFullScreen(boolean needSetActivityLandscape) {
        if (mActivity == null || mControlWrapper == null) return false;
        if (needSetActivityLandscape) mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        mControlWrapper.startFullScreen();
        return true;
    }

    public boolean stopFullScreen() {
        if (mActivity == null || mControlWrapper == null) return false;
        mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        mControlWrapper.stopFullScreen();
        return true;
    }

    /** Back leaves full screen first. */
    public boolean onBackPressed() {
        if (mControlWrapper != null && mControlWrapper.isFullScreen()) return stopFullScreen();
        return false;
    }

    public void setEnableOrientation(boolean enable) {
        enableOrientation = enable;
        if (enable && mOrientationListener == null && isAttachedToWindow()) enableSensor();
        else if (!enable) disableSensor();
    }

    private void enableSensor() {
        mOrientationListener = new OrientationEventListener(getContext()) {
            @Override
            public void onOrientationChanged(int degrees) {
                onSensorOrientation(degrees);
            }
        };
        if (mOrientationListener.canDetectOrientation()) mOrientationListener.enable();
    }

    private void disableSensor() {
        if (mOrientationListener != null) mOrientationListener.disable();
        mOrientationListener = null;
    }

    private void onSensorOrientation(int degrees) {
        if (degrees == OrientationEventListener.ORIENTATION_UNKNOWN || mActivity == null || mIsLocked) return;
        int orientation;
        if (degrees >= 340 || degrees <= 20) orientation = 0;
        else if (degrees >= 260 && degrees <= 280) orientation = 270;
        else if (degrees >= 80 && degrees <= 100) orientation = 90;
        else return;
        if (orientation == mOrientation) return;
        mOrientation = orientation;
        if (orientation == 0) onOrientationPortrait(mActivity);
        else if (orientation == 270) onOrientationLandscape(mActivity);
        else onOrientationReverseLandscape(mActivity);
    }

    protected void onOrientationPortrait(Activity activity) {
        if (activity == null || mControlWrapper == null || !mControlWrapper.isFullScreen()) return;
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        mControlWrapper.stopFullScreen();
    }

    protected void onOrientationLandscape(Activity activity) {
        if (activity == null || mControlWrapper == null) return;
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        mControlWrapper.startFullScreen();
    }

    protected void onOrientationReverseLandscape(Activity activity) {
        if (activity == null || mControlWrapper == null) return;
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
        mControlWrapper.startFullScreen();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (enableOrientation && mOrientationListener == null) enableSensor();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        disableSensor();
        stopProgress();
        stopFadeOut();
    }
}
