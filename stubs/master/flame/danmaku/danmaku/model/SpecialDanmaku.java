/* Stand-in for DanmakuFlameMaster (not served; the app calls a build with setSpeed and with setters and other members stock 0.9.25 lacks): master.flame.danmaku.danmaku.model.SpecialDanmaku, a positioned danmaku that moves, fades and follows a path. */
package master.flame.danmaku.danmaku.model;

public class SpecialDanmaku extends BaseDanmaku {
    public float beginX, beginY, endX, endY;
    public long translationDuration;
    public long translationStartDelay;
    public int beginAlpha, endAlpha;
    public long alphaDuration;
    public float[][] linePaths;
    public boolean isQuadraticEaseOut;

    public SpecialDanmaku() {
        super(TYPE_SPECIAL);
    }
}
