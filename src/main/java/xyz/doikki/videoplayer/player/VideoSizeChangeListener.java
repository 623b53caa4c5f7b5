/*
 * Callback invoked with a video's new width and height when its size changes.
 */
package xyz.doikki.videoplayer.player;

public interface VideoSizeChangeListener {
    void onVideoSizeChanged(int width, int height);
}
