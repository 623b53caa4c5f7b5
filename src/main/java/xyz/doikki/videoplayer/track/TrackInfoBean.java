/*
 * Serializable description of one media track. Its trackType codes are read differently for
 * playerType 0 and playerType 1, and the two helpers classify audio and subtitle tracks to match.
 */
package xyz.doikki.videoplayer.track;

import java.io.Serializable;

public class TrackInfoBean implements Serializable {
    public int groupIndex;
    public int index;
    public String lang;
    public String language;
    public String name;
    public boolean selected;
    public int trackType;
    public String url = "";
    public String format = "";
    /**
     * Defaults to -1, which matches neither helper branch, so both helpers report false until a
     * player type is set.
     */
    public int playerType = -1;

    public boolean isAudioTrack() {
        boolean z = false;
        int playerType = this.playerType;
        if (playerType == 0) {
            if (this.trackType == 1) {
                z = true;
            }
            return z;
        } else if (playerType != 1) {
            return false;
        } else {
            if (this.trackType == 2) {
                z = true;
            }
            return z;
        }
    }

    public boolean isSubTitle() {
        int playerType = this.playerType;
        boolean result = true;
        if (playerType != 0) {
            if (playerType == 1) {
                int trackType = this.trackType;
                if (trackType != 4 && trackType != 3) {
                    result = false;
                }
            } else {
                result = false;
            }
        } else {
            // For player type 0, a subtitle must also have a language that does not contain 未知.
            // Language must be non-null at this point.
            result = (this.trackType == 3 || this.trackType == 4) && !this.language.contains("未知");
        }
        return result;
    }
}
