// Stand-in for zxing-lite's CodeUtils: reads the QR code in a picture with zxing core.
package com.king.zxing.util;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

import com.google.zxing.Result;
import com.king.zxing.DecodeConfig;
import com.king.zxing.analyze.QRCodeAnalyzer;

public final class CodeUtils {
    private CodeUtils() {
    }

    /** The text of the QR code found anywhere in the picture, or null. */
    @Nullable
    public static String parseCode(Bitmap bitmap) {
        Result result = new QRCodeAnalyzer(new DecodeConfig().setFullAreaScan(true)).analyze(bitmap);
        return result == null ? null : result.getText();
    }
}
