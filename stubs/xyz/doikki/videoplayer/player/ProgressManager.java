/*
 * Stand-in for xyz.doikki.videoplayer.player.ProgressManager of the app's forked video player
 * library (not served): where VideoView keeps and finds the position of each video.
 */
package xyz.doikki.videoplayer.player;

public abstract class ProgressManager {
    public abstract void saveProgress(String url, long progress);

    public abstract long getSavedProgress(String url);
}
