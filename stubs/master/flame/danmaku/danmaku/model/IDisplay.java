/* Stand-in for DanmakuFlameMaster (not served; the app calls a build with setSpeed and with setters and other members stock 0.9.25 lacks): master.flame.danmaku.danmaku.model.IDisplay, the size of the surface danmaku are laid out on. */
package master.flame.danmaku.danmaku.model;

public interface IDisplay {
    int getWidth();

    int getHeight();

    float getDensity();
}
