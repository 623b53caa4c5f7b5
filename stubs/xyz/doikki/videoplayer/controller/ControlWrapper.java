/*
 * Stand-in for xyz.doikki.videoplayer.controller.ControlWrapper of the app's forked video player
 * library (not served): what a controller sees of the video view it drives and of itself.
 */
package xyz.doikki.videoplayer.controller;

import xyz.doikki.videoplayer.player.VideoView;

public class ControlWrapper {
    private final VideoView<?> mPlayerControl;
    private final BaseVideoController mController;

    public ControlWrapper(VideoView<?> playerControl, BaseVideoController controller) {
        mPlayerControl = playerControl;
        mController = controller;
    }

    public long getDuration() {
        return mPlayerControl.getDuration();
    }

    public long getCurrentPosition() {
        return mPlayerControl.getCurrentPosition();
    }

    public int getBufferedPercentage() {
        return mPlayerControl.getBufferedPercentage();
    }

    public boolean isPlaying() {
        return mPlayerControl.isPlaying();
    }

    public void seekTo(long position) {
        mPlayerControl.seekTo(position);
    }

    public void togglePlay() {
        if (mPlayerControl.isPlaying()) mPlayerControl.pause();
        else mPlayerControl.resume();
    }

    public void setSpeed(float speed) {
        mPlayerControl.setSpeed(speed);
    }

    public String getProgressKey() {
        return mPlayerControl.getProgressKey();
    }

    public boolean isFullScreen() {
        return mPlayerControl.isFullScreen();
    }

    public void startFullScreen() {
        mPlayerControl.startFullScreen();
    }

    public void stopFullScreen() {
        mPlayerControl.stopFullScreen();
    }

    public int[] getVideoSize() {
        return mPlayerControl.getVideoSize();
    }

    public void show() {
        mController.show();
    }

    public void hide() {
        mController.hide();
    }

    public boolean isShowing() {
        return mController.isShowing();
    }
}
