/* Stand-in for DanmakuFlameMaster (not served; the app calls a build with setSpeed and with setters and other members stock 0.9.25 lacks): master.flame.danmaku.danmaku.model.BaseDanmaku, one danmaku: time, type, text and look. */
package master.flame.danmaku.danmaku.model;

public class BaseDanmaku {
    public static final int TYPE_SCROLL_RL = 1;
    public static final int TYPE_FIX_BOTTOM = 4;
    public static final int TYPE_FIX_TOP = 5;
    public static final int TYPE_SCROLL_LR = 6;
    public static final int TYPE_SPECIAL = 7;

    protected final int type;
    public long time;
    public CharSequence text;
    public float textSize;
    public int textColor;
    public int textShadowColor;
    public Duration duration;
    public float rotationZ;
    public float rotationY;
    public int index;
    public DanmakuTimer timer;
    public GlobalFlagValues flags;

    public BaseDanmaku(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public long getActualTime() {
        return time;
    }

    /** True while the timer stands inside [time, time + duration]. */
    public boolean isShownAt(long playTime) {
        long d = duration == null ? 0 : duration.value;
        return playTime >= time && playTime <= time + d;
    }

    public String getText() {
        return text == null ? null : text.toString();
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setTimer(DanmakuTimer timer) {
        this.timer = timer;
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public void setTextShadowColor(int textShadowColor) {
        this.textShadowColor = textShadowColor;
    }

    public void setFlags(GlobalFlagValues flags) {
        this.flags = flags;
    }
}
