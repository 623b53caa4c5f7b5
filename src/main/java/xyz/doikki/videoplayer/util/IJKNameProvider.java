/*
 * Builds readable labels for IJK player tracks from the media3 UI string resources. getTrackName
 * picks the parts by track type: resolution and bitrate for video, language, channel layout and
 * bitrate for audio, and language alone otherwise. Each part helper returns an empty string when
 * its input is missing. joinNonEmpty drops those empty parts and joins the rest with the list
 * format string. When nothing remains, the track gets the unknown-track label.
 */
package xyz.doikki.videoplayer.util;

import android.content.res.Resources;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.media3.common.Format;
import androidx.media3.common.util.Util;
import androidx.media3.ui.R;

import com.blankj.utilcode.util.Utils;

import java.util.Locale;

import tv.danmaku.ijk.media.player.misc.ITrackInfo;
import tv.danmaku.ijk.media.player.misc.IjkTrackInfo;

public class IJKNameProvider {

    public final Resources resources =  Utils.getApp().getResources();

    public final String getChannelCountName(int channelCount) {
        // A zero or negative count gives an empty label, which joinNonEmpty skips. Counts of 3, 4,
        // 5, and anything above 8 fall to the generic surround label.
        if (channelCount < 1) {
            return "";
        }
        switch (channelCount) {
            case 1:
                return resources.getString(R.string.exo_track_mono);
            case 2:
                return resources.getString(R.string.exo_track_stereo);
            // Both 6 and 7 channels are labelled as 5.1.
            case 6:
            case 7:
                return resources.getString(R.string.exo_track_surround_5_point_1);
            case 8:
                return resources.getString(R.string.exo_track_surround_7_point_1);
            default:
                return resources.getString(R.string.exo_track_surround);
        }
    }

    public final String getBitrateText(int bitrate) {
        // The value is divided by one million before formatting, so 2500000 is passed as 2.5f.
        // Zero or negative values give an empty label.
        return bitrate <= 0 ? "" : resources.getString(R.string.exo_track_bitrate, bitrate / 1000000f);
    }

    public final String getLanguageName(@Nullable String language) {
        // Null, empty, or the undetermined code und gives no label.
        if (TextUtils.isEmpty(language) || "und".equals(language)) {
            return "";
        }
        // forLanguageTag parses tags such as en-US. Older SDKs fall back to treating the whole
        // string as a language code.
        Locale languageLocale = Util.SDK_INT >= 21 ? Locale.forLanguageTag(language) : new Locale(language);
        Locale displayLocale = Util.getDefaultDisplayLocale();
        String languageName = languageLocale.getDisplayName(displayLocale);
        if (TextUtils.isEmpty(languageName)) {
            return "";
        }
        try {
            // Upper-cases only the first code point, in the display locale, so a surrogate pair
            // stays whole. For example, english becomes English.
            int firstCodePointLength = languageName.offsetByCodePoints(0, 1);
            languageName =
                    languageName.substring(0, firstCodePointLength).toUpperCase(displayLocale)
                            + languageName.substring(firstCodePointLength);
        } catch (IndexOutOfBoundsException e) {
            // Should never happen.
        }
        return languageName;
    }

    public final String getResolutionText(int width, int height) {
        return width == Format.NO_VALUE || height == Format.NO_VALUE
                ? ""
                : resources.getString(R.string.exo_track_resolution, width, height);
    }

    public final String joinNonEmpty(String... items) {
        String itemList = "";
        for (String item : items) {
            // Each item must be non-null. Each non-empty item is folded into the list so far, so
            // a, b, c gives the list format of (the list of a and b) and c.
            if (item.length() > 0) {
                if (TextUtils.isEmpty(itemList)) {
                    itemList = item;
                } else {
                    itemList = resources.getString(R.string.exo_item_list, itemList, item);
                }
            }
        }
        return itemList;
    }

    public String getTrackName(IjkTrackInfo data) {
        String trackName = "";
        switch (data.getTrackType()) {
            case ITrackInfo.MEDIA_TRACK_TYPE_VIDEO:
                trackName =
                        joinNonEmpty(
                                getResolutionText(data.getWidth(), data.getHeight()),
                                getBitrateText(data.getBitrate()));
                break;
            case ITrackInfo.MEDIA_TRACK_TYPE_AUDIO:
                trackName =
                        joinNonEmpty(
                                getLanguageName(data.getLanguage()),
                                getChannelCountName(data.getChannelCount()),
                                getBitrateText(data.getBitrate()));
                break;
            default:
                trackName = getLanguageName(data.getLanguage());
                break;
        }
        // Empty when every part was empty, such as audio with no language, no channel count and no
        // bitrate.
        if (TextUtils.isEmpty(trackName)) {
            trackName = resources.getString(R.string.exo_track_unknown);
        }
        return trackName;
    }
}
