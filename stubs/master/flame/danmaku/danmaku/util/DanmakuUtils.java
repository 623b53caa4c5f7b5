/* Stand-in for DanmakuFlameMaster (not served; the app calls a build with setSpeed and shrinker-named members, declared here as aliases): master.flame.danmaku.danmaku.util.DanmakuUtils, sets a danmaku's text. */
package master.flame.danmaku.danmaku.util;

import master.flame.danmaku.danmaku.model.BaseDanmaku;

public class DanmakuUtils {
    public static void OooO0o0(BaseDanmaku item, CharSequence text) {
        item.text = text;
    }
}
