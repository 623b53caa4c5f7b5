/*
 * Maps a stored decoder preference to one of two fixed labels, and syncDecodeType writes the
 * mapped label back to HawkStore.
 */
package com.velmetra.libs.loader;

import android.text.TextUtils;

public final class DecodeDetector {
    public static String syncDecodeType(String key, String defaultValue) {
        String decodeType = HawkStore.getString(key, defaultValue);
        String detected = detectDecodeType(decodeType);
        // Writing only on change means a value that is already one of the two labels is not stored
        // again on every read.
        if (!TextUtils.equals(decodeType, detected)) {
            HawkStore.putString(key, detected);
        }
        return detected;
    }

    public static boolean isHardDecode(String type) {
        return "硬解码".equals(detectDecodeType(type));
    }

    public static String detectDecodeType(String type) {
        if (TextUtils.isEmpty(type)) {
            return "硬解码";
        }
        // Replacement characters and question marks are dropped first, so a garbled value still
        // matches if its marker character survives. A value containing neither character falls
        // back to the 硬 label.
        type = type.replace("\ufffd", "").replace("?", "").trim();
        if (type.contains("软")) {
            return "软解码";
        }
        if (type.contains("硬")) {
            return "硬解码";
        }
        return type.contains("软") ? "软解码" : "硬解码";
    }
}
