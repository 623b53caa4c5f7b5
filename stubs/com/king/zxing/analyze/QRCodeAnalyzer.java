// Stand-in for zxing-lite's QRCodeAnalyzer: decodes a QR code in a frame with zxing core, in the
// centred square of areaRectRatio (moved by the offsets) unless the whole frame is to be scanned.
package com.king.zxing.analyze;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.ReaderException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.king.camera.scan.analyze.Analyzer;
import com.king.zxing.DecodeConfig;

public class QRCodeAnalyzer implements Analyzer<Result> {
    private final DecodeConfig config;

    public QRCodeAnalyzer(@NonNull DecodeConfig config) {
        this.config = config;
    }

    @Nullable
    @Override
    public Result analyze(@NonNull Bitmap frame) {
        int width = frame.getWidth();
        int height = frame.getHeight();
        int[] pixels = new int[width * height];
        frame.getPixels(pixels, 0, width, 0, 0, width, height);
        LuminanceSource source = new RGBLuminanceSource(width, height, pixels);
        if (!config.isFullAreaScan()) {
            int size = (int) (Math.min(width, height) * config.getAreaRectRatio());
            int left = Math.max(0, Math.min(width - size, (width - size) / 2 + config.getAreaRectHorizontalOffset()));
            int top = Math.max(0, Math.min(height - size, (height - size) / 2 + config.getAreaRectVerticalOffset()));
            source = source.crop(left, top, size, size);
        }
        MultiFormatReader reader = new MultiFormatReader();
        try {
            // This decodes with a MultiFormatReader, limited to QR codes only by the hints;
            // zxing-lite's QRCodeAnalyzer decodes with a QRCodeReader.
            return reader.decode(new BinaryBitmap(new HybridBinarizer(source)), config.getHints());
        } catch (ReaderException e) {
            return null;
        } finally {
            reader.reset();
        }
    }
}
