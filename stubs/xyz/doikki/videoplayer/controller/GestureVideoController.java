/*
 * Stand-in for xyz.doikki.videoplayer.controller.GestureVideoController of the app's forked video
 * player library (not served). Written from the app's controllers: a tap shows or hides the
 * controls, a double tap plays or pauses, a horizontal drag seeks (stopSlide gets the position),
 * a long press reaches onLongPress. Gestures work in full screen, and in the normal view after
 * setEnableInNormal(true); none while locked.
 */
package xyz.doikki.videoplayer.controller;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.annotation.NonNull;

public abstract class GestureVideoController extends BaseVideoController implements GestureDetector.OnGestureListener,
        GestureDetector.OnDoubleTapListener {

    protected GestureDetector mGestureDetector;
    protected boolean mIsGestureEnabled = true;
    protected boolean mEnableInNormal;
    private boolean mFirstTouch;
    private boolean mChangePosition;
    private long mSeekPosition = -1;

    public GestureVideoController(@NonNull Context context) {
        this(context, null);
    }

    public GestureVideoController(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void initView() {
        super.initView();
        mGestureDetector = new OnceGestureDetector(getContext(), this);
        mGestureDetector.setOnDoubleTapListener(this);
    }

    public void setEnableInNormal(boolean enableInNormal) {
        mEnableInNormal = enableInNormal;
    }

    public void setGestureEnabled(boolean gestureEnabled) {
        mIsGestureEnabled = gestureEnabled;
    }

    private boolean gesturesOn() {
        return mIsGestureEnabled && !mIsLocked && mControlWrapper != null
                && (mEnableInNormal || mControlWrapper.isFullScreen());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mGestureDetector.onTouchEvent(event);
        int action = event.getAction();
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && mChangePosition) {
            mChangePosition = false;
            if (mSeekPosition >= 0) stopSlide(mSeekPosition);
            mSeekPosition = -1;
        }
        return true;
    }

    /** A horizontal drag ended at position: the video goes there and the progress runs again. */
    protected void stopSlide(long position) {
        if (mControlWrapper == null) return;
        mControlWrapper.seekTo(position);
        startProgress();
        startFadeOut();
    }

    @Override
    public boolean onDown(@NonNull MotionEvent e) {
        mFirstTouch = true;
        mChangePosition = false;
        return true;
    }

    @Override
    public void onShowPress(@NonNull MotionEvent e) {
    }

    @Override
    public boolean onSingleTapUp(@NonNull MotionEvent e) {
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent e1, @NonNull MotionEvent e2, float distanceX, float distanceY) {
        if (!gesturesOn() || e1 == null) return false;
        float deltaX = e1.getX() - e2.getX();
        if (mFirstTouch) {
            // Only horizontal drags do anything in this stub; DKVideoPlayer also turns vertical
            // drags into brightness changes on the left half and volume changes on the right half.
            mChangePosition = Math.abs(distanceX) >= Math.abs(distanceY) && mControlWrapper.getDuration() > 0;
            mFirstTouch = false;
            if (mChangePosition) {
                stopProgress();
                stopFadeOut();
            }
        }
        if (mChangePosition) {
            long duration = mControlWrapper.getDuration();
            long position = mControlWrapper.getCurrentPosition();
            int width = Math.max(1, getMeasuredWidth());
            long target = (long) (-deltaX / width * 120000) + position;
            mSeekPosition = Math.max(0, Math.min(duration, target));
            setProgress((int) duration, (int) mSeekPosition);
        }
        return true;
    }

    @Override
    public void onLongPress(@NonNull MotionEvent e) {
    }

    @Override
    public boolean onFling(MotionEvent e1, @NonNull MotionEvent e2, float velocityX, float velocityY) {
        return false;
    }

    @Override
    public boolean onSingleTapConfirmed(@NonNull MotionEvent e) {
        if (mControlWrapper == null) return false;
        if (isShowing()) hide();
        else show();
        return true;
    }

    @Override
    public boolean onDoubleTap(@NonNull MotionEvent e) {
        if (!gesturesOn()) return false;
        mControlWrapper.togglePlay();
        return true;
    }

    @Override
    public boolean onDoubleTapEvent(@NonNull MotionEvent e) {
        return false;
    }

    /** Subclasses may feed the detector themselves before calling super.onTouchEvent: an event is only taken once. */
    private static class OnceGestureDetector extends GestureDetector {
        private MotionEvent mLast;
        private long mLastTime;
        private int mLastAction;
        private boolean mLastResult;

        OnceGestureDetector(Context context, OnGestureListener listener) {
            super(context, listener);
        }

        @Override
        public boolean onTouchEvent(@NonNull MotionEvent ev) {
            if (ev == mLast && ev.getEventTime() == mLastTime && ev.getAction() == mLastAction) return mLastResult;
            mLast = ev;
            mLastTime = ev.getEventTime();
            mLastAction = ev.getAction();
            mLastResult = super.onTouchEvent(ev);
            return mLastResult;
        }
    }
}
