/* Stand-in for DanmakuFlameMaster (not served; the app calls a build with setSpeed and shrinker-named members, declared here as aliases): master.flame.danmaku.danmaku.model.DanmakuTimer, the play time danmaku are shown against. */
package master.flame.danmaku.danmaku.model;

public class DanmakuTimer {
    public long currMillisecond;

    public long update(long curr) {
        currMillisecond = curr;
        return currMillisecond;
    }
}
