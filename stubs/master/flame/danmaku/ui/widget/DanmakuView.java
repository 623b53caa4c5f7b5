/*
 * Stand-in for DanmakuFlameMaster (not served; the app calls a build with setSpeed and with setters and other members stock 0.9.25 lacks): master.flame.danmaku.ui.widget.DanmakuView. The renderer can't run here: this view takes the
 * parsed danmaku and keeps their time with the video (seek, pause, resume, speed), and draws
 * nothing. shownDanmakus() tells which are due now.
 */
package master.flame.danmaku.ui.widget;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import java.util.Collections;
import java.util.List;

import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.DanmakuTimer;
import master.flame.danmaku.danmaku.model.IDisplay;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.model.android.Danmakus;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;

public class DanmakuView extends View {
    private final DanmakuTimer mTimer = new DanmakuTimer();
    private DanmakuContext mContext;
    private Danmakus mDanmakus;
    private boolean mPrepared;
    private boolean mPaused = true;
    private boolean mShown = true;
    private float mSpeed = 1f;
    private long mBaseTime;
    private long mBaseClock;

    public DanmakuView(Context context) {
        this(context, null);
    }

    public DanmakuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void prepare(BaseDanmakuParser parser, DanmakuContext config) {
        mContext = config;
        parser.setConfig(config).setTimer(mTimer);
        parser.setDisplayer(new IDisplay() {
            @Override public int getWidth() { return DanmakuView.this.getWidth(); }
            @Override public int getHeight() { return DanmakuView.this.getHeight(); }
            @Override public float getDensity() { return getResources().getDisplayMetrics().density; }
        });
        mDanmakus = parser.getDanmakus();
        mBaseTime = 0;
        mBaseClock = SystemClock.elapsedRealtime();
        mPaused = true;
        mPrepared = true;
    }

    public boolean isPrepared() {
        return mPrepared;
    }

    public DanmakuContext getConfig() {
        return mContext;
    }

    /** The play time of the danmaku, in milliseconds. */
    public long getCurrentTime() {
        long time = mPaused ? mBaseTime : mBaseTime + (long) ((SystemClock.elapsedRealtime() - mBaseClock) * mSpeed);
        return mTimer.update(time);
    }

    private void rebase(long time) {
        mBaseTime = time;
        mBaseClock = SystemClock.elapsedRealtime();
        mTimer.update(time);
    }

    /** Starts at position, shown or hidden. */
    public void start(long position) {
        rebase(position);
        mPaused = false;
    }

    public void start(long position, boolean show) {
        if (!mPrepared) return;
        start(position);
        if (show) show();
        else hide();
    }

    public void seekTo(Long ms) {
        if (ms != null) rebase(ms);
    }

    public void setSpeed(float speed) {
        rebase(getCurrentTime());
        mSpeed = speed;
    }

    public void pause() {
        if (!mPaused) rebase(getCurrentTime());
        mPaused = true;
    }

    public void resume() {
        if (!mPrepared || !mPaused) return;
        rebase(mBaseTime);
        mPaused = false;
    }

    public boolean isPaused() {
        return mPaused;
    }

    public void show() {
        mShown = true;
        setVisibility(VISIBLE);
    }

    public void hide() {
        mShown = false;
        setVisibility(INVISIBLE);
    }

    /** The danmaku due at the current time (none while hidden or not prepared). */
    public List<BaseDanmaku> shownDanmakus() {
        if (!mPrepared || !mShown || mDanmakus == null) return Collections.emptyList();
        return mDanmakus.shownAt(getCurrentTime());
    }

    public void release() {
        mPrepared = false;
        mPaused = true;
        mDanmakus = null;
        rebase(0);
    }
}
