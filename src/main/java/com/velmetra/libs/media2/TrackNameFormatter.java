/*
 * Builds a readable label for a track from its type, format and language, using media3 UI string
 * resources from the running app. formatTrackName reads width, height and bitrate from the format
 * and formats each part. join combines the non-empty parts with the exo_item_list string. If
 * nothing is left, the unknown-track string is returned instead.
 */
package com.velmetra.libs.media2;

import android.content.res.Resources;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.media3.common.C;
import androidx.media3.common.util.Util;
import androidx.media3.ui.R;

import com.velmetra.libs.track.FspTrackInfo;
import com.velmetra.libs.track.TrackFormat;

import java.util.Locale;

public class TrackNameFormatter {
  public final Resources resources;

  public TrackNameFormatter() {
    this.resources = com.blankj.utilcode.util.Utils.getApp().getResources();
  }

  public final String formatBitrate(int bitrate) {
    // Zero or a negative bitrate counts as unknown and yields an empty part, which join skips.
    if (bitrate <= 0) {
      return "";
    }
    // Converts bits per second to megabits before formatting; for example, 2,500,000 becomes 2.5.
    float mbit = bitrate / 1000000f;
    return resources.getString(R.string.exo_track_bitrate, mbit);
  }

  public final String formatLanguage(@Nullable String language) {
    // A null, empty or undetermined language code gives an empty part instead of a locale lookup.
    if (TextUtils.isEmpty(language) || C.LANGUAGE_UNDETERMINED.equals(language)) {
      return "";
    }
    Locale languageLocale =
        Util.SDK_INT >= 21 ? Locale.forLanguageTag(language) : new Locale(language);
    Locale defaultLocale = Util.getDefaultDisplayLocale();
    String languageName = languageLocale.getDisplayName(defaultLocale);
    if (TextUtils.isEmpty(languageName)) {
      return "";
    }
    try {
      // Upper-cases only the first code point, using the display locale, so a surrogate pair stays
      // whole; for example, "français" becomes "Français".
      int firstGraphemeEnd = languageName.offsetByCodePoints(0, 1);
      languageName =
          languageName.substring(0, firstGraphemeEnd).toUpperCase(defaultLocale)
              + languageName.substring(firstGraphemeEnd);
    } catch (IndexOutOfBoundsException e) {}
    return languageName;
  }

  public final String formatResolution(int width, int height) {
    // -1 for either dimension marks the size as unknown, so the resolution part is dropped.
    if (width == -1 || height == -1) {
      return "";
    }
    return resources.getString(R.string.exo_track_resolution, width, height);
  }

  public String formatTrackName(FspTrackInfo trackInfo) {
    int trackType = trackInfo.getTrackType();
    TrackFormat format = trackInfo.getFormat();
    // Without a format width and height are -1 and bitrate is 0, so all three parts drop out.
    int width = format == null ? -1 : format.getInteger("width");
    int height = format == null ? -1 : format.getInteger("height");
    int bitrate = format == null ? 0 : format.getInteger("bitrate");
    String trackName;
    if (trackType == 1) {
      // Video.
      trackName = join(formatResolution(width, height), formatBitrate(bitrate));
    } else if (trackType == 2) {
      // Audio.
      trackName = join(formatLanguage(trackInfo.getLanguage()), formatBitrate(bitrate));
    } else {
      // Any other track type is labelled by its language alone.
      trackName = formatLanguage(trackInfo.getLanguage());
    }
    return TextUtils.isEmpty(trackName)
        ? resources.getString(R.string.exo_track_unknown)
        : trackName;
  }

  public final String join(String... items) {
    String strResult = "";
    for (String item : items) {
      // Empty parts are skipped. The first kept part starts the result, and each later one is
      // folded in through exo_item_list, so the parts "", A and B give that string applied to A
      // and B.
      if (item.length() > 0) {
        if (TextUtils.isEmpty(strResult)) {
          strResult = item;
        } else {
          strResult = resources.getString(R.string.exo_item_list, strResult, item);
        }
      }
    }
    return strResult;
  }
}
