/* Stand-in for DanmakuFlameMaster (not served; the app calls a build with setSpeed and with setters and other members stock 0.9.25 lacks): master.flame.danmaku.danmaku.model.AlphaValue, the full opacity a danmaku's alpha is a part of. */
package master.flame.danmaku.danmaku.model;

public class AlphaValue {
    public static final int MAX = 255;
    public static final int TRANSPARENT = 0;
}
