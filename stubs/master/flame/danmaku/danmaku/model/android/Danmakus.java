/* Stand-in for DanmakuFlameMaster (not served; the app calls a build with setSpeed and with setters and other members stock 0.9.25 lacks): master.flame.danmaku.danmaku.model.android.Danmakus, the parsed danmaku, kept in time order. */
package master.flame.danmaku.danmaku.model.android;

import java.util.ArrayList;
import java.util.List;

import master.flame.danmaku.danmaku.model.BaseDanmaku;

public class Danmakus {
    private final Object mLock = new Object();
    private final List<BaseDanmaku> mItems = new ArrayList<>();

    public Danmakus(int sortType) {
    }

    /** The lock to hold while changing the list. */
    public Object obtainSynchronizer() {
        return mLock;
    }

    /** Inserts the item after every item of the same or an earlier time. */
    public boolean addItem(BaseDanmaku item) {
        if (item == null) return false;
        synchronized (mLock) {
            int i = mItems.size();
            while (i > 0 && mItems.get(i - 1).time > item.time) i--;
            mItems.add(i, item);
        }
        return true;
    }

    public int size() {
        synchronized (mLock) {
            return mItems.size();
        }
    }

    /** The items shown at the given play time. */
    public List<BaseDanmaku> shownAt(long playTime) {
        List<BaseDanmaku> shown = new ArrayList<>();
        synchronized (mLock) {
            for (BaseDanmaku item : mItems) {
                if (item.time > playTime) break;
                if (item.isShownAt(playTime)) shown.add(item);
            }
        }
        return shown;
    }
}
