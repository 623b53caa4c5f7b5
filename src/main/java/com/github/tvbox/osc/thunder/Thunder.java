package com.github.tvbox.osc.thunder;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.Map;

/**
 * Plays download links. A thunder:// link that wraps an http address plays that address; magnet,
 * ed2k, ftp and torrent links need the native downloader, which this build does not have, so
 * they are reported through {@link ThunderCallback#onError}.
 */
public class Thunder {
    public static final Thunder instance = new Thunder();

    public interface ThunderCallback {
        void play(String url);

        void onUrls(Map<Integer, String> urlMap);

        void onError(int code, String info);
    }

    public static boolean isThunderLink(String url) {
        if (url == null) return false;
        String u = url.trim().toLowerCase(Locale.ROOT);
        return u.startsWith("thunder://") || u.startsWith("magnet:") || u.startsWith("ed2k://")
                || u.startsWith("ftp://") || u.endsWith(".torrent");
    }

    /** The address inside a thunder:// link (Base64 of "AA" + address + "ZZ"), or null. */
    static String decodeThunder(String url) {
        if (url == null || !url.toLowerCase(Locale.ROOT).startsWith("thunder://")) return null;
        try {
            String s = new String(Base64.decode(url.substring(10), Base64.DEFAULT), StandardCharsets.UTF_8);
            if (s.startsWith("AA") && s.endsWith("ZZ")) s = s.substring(2, s.length() - 2);
            return s.startsWith("http") ? s : null;
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    public void startThunder(String url, ThunderCallback callback) {
        String direct = decodeThunder(url);
        if (direct != null) {
            callback.play(direct);
        } else {
            callback.onError(-1, "迅雷下载组件不可用");
        }
    }

    /** Nothing runs in the background here, so there is nothing to stop. */
    public void cancel(boolean b) {
    }
}
