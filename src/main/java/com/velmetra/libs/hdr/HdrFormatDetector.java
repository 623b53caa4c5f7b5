/*
 * Decides whether a stream is Dolby Vision or HDR from whatever metadata a player exposes: a
 * media3 Format or Tracks snapshot, an android MediaPlayer's track formats, or the Bundle from an
 * FSPlayer. Each source path ends in the same string tests, isDolbyVisionCodec for codec strings
 * and isHdrTransferName for transfer names, plus a numeric transfer check where the source gives a
 * number. Every method named for Dolby Vision except isDolbyVisionCodec also returns true for an
 * HDR transfer alone. Methods taking a @Nullable argument answer false on null, and no state is
 * kept between calls.
 */
package com.velmetra.libs.hdr;

import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.annotation.OptIn;
import androidx.media3.common.C;
import androidx.media3.common.ColorInfo;
import androidx.media3.common.Format;
import androidx.media3.common.MimeTypes;
import androidx.media3.common.Tracks;

/**
 * Detects HDR and Dolby Vision video by MIME type, codec string and color transfer.
 */
public final class HdrFormatDetector {

    /**
     * Case-insensitive substring test, so the marker matches anywhere, as in
     * "avc1.64001f,dvh1.08.07"; null or empty gives false.
     */
    public static boolean isDolbyVisionCodec(@Nullable String codecs) {
        if (TextUtils.isEmpty(codecs)) {
            return false;
        }
        String value = codecs.toLowerCase();
        return value.contains("dvhe") || value.contains("dvh1") || value.contains("dovi")
                || value.contains("dolby");
    }

    public static boolean isHdrTransferName(@Nullable String transfer) {
        if (TextUtils.isEmpty(transfer)) {
            return false;
        }
        String value = transfer.toLowerCase();
        // The "2084" test alone already matches whatever the smpte2084 and st2084 tests do, and
        // "pq" or "hlg" anywhere in the name also counts.
        return value.contains("smpte2084")
                || value.contains("st2084")
                || value.contains("2084")
                || value.contains("pq")
                || value.contains("hlg")
                || value.contains("arib-std-b67");
    }

    public static boolean isDolbyVisionFsPlayer(@Nullable com.welrefen.fsplayer.player.FSPlayer player) {
        // A null player becomes a null Bundle, so isDolbyVisionBundle answers the null case.
        Bundle mediaMeta = player != null ? player.getMediaMeta() : null;
        return isDolbyVisionBundle(mediaMeta);
    }

    public static boolean isDolbyVisionBundle(@Nullable Bundle mediaMeta) {
        if (mediaMeta == null) {
            return false;
        }
        // Any Exception thrown while parsing the Bundle or reading its values is reported as
        // false, so callers see no Exception from here.
        try {
            com.welrefen.fsplayer.player.b mb = com.welrefen.fsplayer.player.b.f(mediaMeta);
            // A null result from b.f, or a null g on it, leaves nothing to test and gives false.
            if (mb == null || mb.g == null) {
                return false;
            }
            com.welrefen.fsplayer.player.b.a meta = mb.g;
            // Delegates to isHdrStreamMeta, so an HDR transfer name alone is enough for true, not
            // only a Dolby Vision codec.
            return isHdrStreamMeta(meta);
        } catch (Exception ignore) {
            return false;
        }
    }

    /**
     * Tests what meta.i returns for "color_transfer" and then "color_trc", and only then tests
     * meta.e as a codec string. A null meta throws NullPointerException, which isDolbyVisionBundle
     * catches but a direct caller would not.
     */
    public static boolean isHdrStreamMeta(com.welrefen.fsplayer.player.b.a meta) {
        if (isHdrTransferName(meta.i("color_transfer"))) {
            return true;
        }
        if (isHdrTransferName(meta.i("color_trc"))) {
            return true;
        }
        return isDolbyVisionCodec(meta.e);
    }

    @OptIn(markerClass = androidx.media3.common.util.UnstableApi.class)
    public static boolean isDolbyVisionFormat(@Nullable Format format) {
        if (format == null) {
            return false;
        }
        // Checks run in order, sample MIME type, then codec string, then the numeric transfer, and
        // the first match wins; a null or empty MIME goes straight to the codec check.
        String mime = format.sampleMimeType;
        if (!TextUtils.isEmpty(mime)
                && (mime.toLowerCase().contains("dolby-vision")
                || MimeTypes.VIDEO_DOLBY_VISION.equalsIgnoreCase(mime))) {
            return true;
        }
        if (isDolbyVisionCodec(format.codecs)) {
            return true;
        }
        // Only transfer codes 6 and 7 give true, and a null colorInfo gives false. Example: codecs
        // "hvc1" with colorTransfer 6 returns true with no Dolby Vision signalling at all.
        ColorInfo color = format.colorInfo;
        if (color != null) {
            int transfer = color.colorTransfer;
            return transfer == 6 || transfer == 7;
        }
        return false;
    }

    /**
     * Whether any selected video track in the media3 Tracks snapshot looks like Dolby Vision
     * or HDR (by sampleMimeType / codecs / color transfer).
     */
    @OptIn(markerClass = androidx.media3.common.util.UnstableApi.class)
    public static boolean hasDolbyVisionTrack(@Nullable Tracks tracks) {
        if (tracks == null) {
            return false;
        }
        for (Tracks.Group group : tracks.getGroups()) {
            if (group.getType() != C.TRACK_TYPE_VIDEO) {
                continue;
            }
            for (int i = 0; i < group.length; i++) {
                if (!group.isTrackSelected(i)) {
                    continue;
                }
                // Returns on the first match, so later groups are not examined.
                if (isDolbyVisionFormat(group.getTrackFormat(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean isDolbyVisionPlayer(@Nullable MediaPlayer player) {
        // Below SDK 24 the answer is false without touching the player.
        if (player == null || Build.VERSION.SDK_INT < 24) {
            return false;
        }
        try {
            // Each video track's MediaFormat is checked by MIME, then codec string, then transfer,
            // and the first track that matches returns true; tracks with no format are skipped.
            MediaPlayer.TrackInfo[] tracks = player.getTrackInfo();
            if (tracks == null) {
                return false;
            }
            for (MediaPlayer.TrackInfo track : tracks) {
                if (track.getTrackType() != MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_VIDEO) {
                    continue;
                }
                android.media.MediaFormat format = track.getFormat();
                if (format == null) {
                    continue;
                }
                if (format.containsKey(android.media.MediaFormat.KEY_MIME)) {
                    String mime = format.getString(android.media.MediaFormat.KEY_MIME);
                    if (!TextUtils.isEmpty(mime) && mime.toLowerCase().contains("dolby-vision")) {
                        return true;
                    }
                }
                // The codec string is read only on SDK 29 and above; on older releases the
                // transfer check still runs.
                if (Build.VERSION.SDK_INT >= 29
                        && format.containsKey(android.media.MediaFormat.KEY_CODECS_STRING)
                        && isDolbyVisionCodec(format.getString(android.media.MediaFormat.KEY_CODECS_STRING))) {
                    return true;
                }
                // Compared against the platform MediaFormat transfer constants, not media3 codes.
                if (format.containsKey(android.media.MediaFormat.KEY_COLOR_TRANSFER)) {
                    int transfer = format.getInteger(android.media.MediaFormat.KEY_COLOR_TRANSFER);
                    if (transfer == android.media.MediaFormat.COLOR_TRANSFER_ST2084
                            || transfer == android.media.MediaFormat.COLOR_TRANSFER_HLG) {
                        return true;
                    }
                }
            }
        } catch (Exception ignore) {
        }
        // Reached when no video track matched, or when an Exception, for example from getTrackInfo
        // in an invalid player state, ended the scan.
        return false;
    }
}
