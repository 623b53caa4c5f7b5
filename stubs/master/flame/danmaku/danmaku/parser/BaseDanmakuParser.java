/*
 * Stand-in for DanmakuFlameMaster (not served; the app calls a build with setSpeed and with setters and other members stock 0.9.25 lacks): master.flame.danmaku.danmaku.parser.BaseDanmakuParser, the base of a parser that turns a
 * source into Danmakus for a display.
 */
package master.flame.danmaku.danmaku.parser;

import master.flame.danmaku.danmaku.model.DanmakuTimer;
import master.flame.danmaku.danmaku.model.IDisplay;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.model.android.Danmakus;

public abstract class BaseDanmakuParser {
    public DanmakuContext mContext;
    public DanmakuTimer mTimer;
    public int mDispWidth;
    public int mDispHeight;
    public float mDispDensity = 1f;
    protected IDisplay mDisp;
    private Danmakus mDanmakus;

    public BaseDanmakuParser setConfig(DanmakuContext config) {
        mContext = config;
        return this;
    }

    public BaseDanmakuParser setTimer(DanmakuTimer timer) {
        mTimer = timer;
        return this;
    }

    /** Takes the display's size and density. */
    public BaseDanmakuParser setDisplayer(IDisplay display) {
        mDisp = display;
        mDispWidth = display.getWidth();
        mDispHeight = display.getHeight();
        mDispDensity = display.getDensity();
        return this;
    }

    /** Parses once; later calls give the same list. */
    public Danmakus getDanmakus() {
        if (mDanmakus == null) mDanmakus = parse();
        return mDanmakus;
    }

    protected abstract Danmakus parse();
}
