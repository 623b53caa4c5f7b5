/*
 * Stand-in for the custom ijkplayer build's tv.danmaku.ijk.media.player.misc.IjkTrackInfo (not
 * served): one track of the media, with the width, height, bitrate and channel count the app's
 * track names show. Filled by the IjkMediaPlayer stand-in from media3's track formats.
 */
package tv.danmaku.ijk.media.player.misc;

public class IjkTrackInfo implements ITrackInfo {
    private final int trackType;
    private final String infoInline;
    private final String language;
    private final int width;
    private final int height;
    private final int bitrate;
    private final int channelCount;

    public IjkTrackInfo(int trackType, String infoInline, String language, int width, int height, int bitrate, int channelCount) {
        this.trackType = trackType;
        this.infoInline = infoInline;
        this.language = language;
        this.width = width;
        this.height = height;
        this.bitrate = bitrate;
        this.channelCount = channelCount;
    }

    @Override
    public int getTrackType() {
        return trackType;
    }

    @Override
    public String getInfoInline() {
        return infoInline;
    }

    @Override
    public String getLanguage() {
        return language;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getBitrate() {
        return bitrate;
    }

    public int getChannelCount() {
        return channelCount;
    }
}
