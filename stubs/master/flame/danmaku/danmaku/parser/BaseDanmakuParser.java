/*
 * Stand-in for DanmakuFlameMaster (not served; the app calls a build with setSpeed and shrinker-named members, declared here as aliases): master.flame.danmaku.danmaku.parser.BaseDanmakuParser, the base of a parser that turns a
 * source into Danmakus for a display. Fields: OooO00o the context, OooO0O0 the timer, OooO0oo /
 * OooO0oO the display width / height, OooO0o0 its density.
 */
package master.flame.danmaku.danmaku.parser;

import master.flame.danmaku.danmaku.model.DanmakuTimer;
import master.flame.danmaku.danmaku.model.IDisplay;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.model.android.Danmakus;

public abstract class BaseDanmakuParser {
    public DanmakuContext OooO00o;
    public DanmakuTimer OooO0O0;
    public int OooO0oo;
    public int OooO0oO;
    public float OooO0o0 = 1f;
    protected IDisplay mDisp;
    private Danmakus mDanmakus;

    public BaseDanmakuParser setConfig(DanmakuContext config) {
        OooO00o = config;
        return this;
    }

    public BaseDanmakuParser setTimer(DanmakuTimer timer) {
        OooO0O0 = timer;
        return this;
    }

    /** Takes the display's size and density. */
    public BaseDanmakuParser OooO0oO(IDisplay display) {
        mDisp = display;
        OooO0oo = display.getWidth();
        OooO0oO = display.getHeight();
        OooO0o0 = display.getDensity();
        return this;
    }

    /** Parses once; later calls give the same list. */
    public Danmakus getDanmakus() {
        if (mDanmakus == null) mDanmakus = OooO0Oo();
        return mDanmakus;
    }

    protected abstract Danmakus OooO0Oo();
}
