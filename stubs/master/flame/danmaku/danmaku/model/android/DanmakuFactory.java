/* Stand-in for DanmakuFlameMaster (not served; the app calls a build with setSpeed and with setters and other members stock 0.9.25 lacks): master.flame.danmaku.danmaku.model.android.DanmakuFactory, makes danmaku and fills a special one's motion. */
package master.flame.danmaku.danmaku.model.android;

import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.Duration;
import master.flame.danmaku.danmaku.model.SpecialDanmaku;

public class DanmakuFactory {
    public static final long COMMON_DANMAKU_DURATION = 3800;

    /** A danmaku of the given type (a SpecialDanmaku for TYPE_SPECIAL), shown for the usual time. */
    public BaseDanmaku createDanmaku(int type, DanmakuContext context) {
        BaseDanmaku item = type == BaseDanmaku.TYPE_SPECIAL ? new SpecialDanmaku() : new BaseDanmaku(type);
        float factor = context == null ? 1f : context.scrollSpeedFactor;
        item.duration = new Duration((long) (COMMON_DANMAKU_DURATION * factor));
        return item;
    }

    /** Moves a special danmaku from (x, y) to (toX, toY), scaled to the display. */
    public void fillTranslationData(BaseDanmaku item, float x, float y, float toX, float toY, long duration,
                                    long delay, float scaleX, float scaleY) {
        if (!(item instanceof SpecialDanmaku)) return;
        SpecialDanmaku s = (SpecialDanmaku) item;
        s.beginX = x * scaleX;
        s.beginY = y * scaleY;
        s.endX = toX * scaleX;
        s.endY = toY * scaleY;
        s.translationDuration = duration;
        s.translationStartDelay = delay;
    }

    public void fillAlphaData(BaseDanmaku item, int beginAlpha, int endAlpha, long duration) {
        if (!(item instanceof SpecialDanmaku)) return;
        SpecialDanmaku s = (SpecialDanmaku) item;
        s.beginAlpha = beginAlpha;
        s.endAlpha = endAlpha;
        s.alphaDuration = duration;
    }

    /** Gives a special danmaku a path through the points, scaled to the display. */
    public static void fillLinePathData(BaseDanmaku item, float[][] points, float scaleX, float scaleY) {
        if (!(item instanceof SpecialDanmaku) || points == null) return;
        float[][] scaled = new float[points.length][2];
        for (int i = 0; i < points.length; i++) {
            scaled[i][0] = points[i][0] * scaleX;
            scaled[i][1] = points[i][1] * scaleY;
        }
        SpecialDanmaku s = (SpecialDanmaku) item;
        s.linePaths = scaled;
        if (scaled.length > 0) {
            s.beginX = scaled[0][0];
            s.beginY = scaled[0][1];
            s.endX = scaled[scaled.length - 1][0];
            s.endY = scaled[scaled.length - 1][1];
        }
    }
}
