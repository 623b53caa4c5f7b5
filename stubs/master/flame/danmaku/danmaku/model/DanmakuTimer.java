/* Stand-in for DanmakuFlameMaster (not served; the app calls a build with setSpeed and with setters and other members stock 0.9.25 lacks): master.flame.danmaku.danmaku.model.DanmakuTimer, the play time danmaku are shown against. */
package master.flame.danmaku.danmaku.model;

public class DanmakuTimer {
    public long currMillisecond;

    public long update(long curr) {
        currMillisecond = curr;
        return currMillisecond;
    }
}
