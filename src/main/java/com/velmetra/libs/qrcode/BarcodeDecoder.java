/*
 * Decodes barcode text from an Android Bitmap using ZXing's MultiFormatReader. The bitmap's pixels
 * become an RGBLuminanceSource, and decodeSource tries it with a HybridBinarizer and then a
 * GlobalHistogramBinarizer. If both fail it repeats them on the inverted image and then, when the
 * source supports rotation, on the original image turned 90 degrees counter-clockwise. The first
 * result found is returned; if every attempt fails, both the Result and the text are null.
 */
package com.velmetra.libs.qrcode;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.GlobalHistogramBinarizer;
import com.google.zxing.common.HybridBinarizer;
import com.velmetra.libs.decoding.DecodeHints;

import java.util.Map;

public final class BarcodeDecoder {

    /**
     * Returns null instead of throwing when nothing is decoded.
     */
    public static String decodeTextWithHints(Bitmap barcode, Map<DecodeHintType, Object> hints) {
        Result result = decodeBitmap(barcode, hints);
        return result != null ? result.getText() : null;
    }

    public static String decodeText(Bitmap barcode) {
        return decodeTextWithHints(barcode, DecodeHints.DEFAULT_HINTS);
    }

    public static Result decodeBitmap(Bitmap barcode,
                                      Map<DecodeHintType, Object> hints) {
        return decodeSource(toLuminanceSource(barcode), hints);
    }

    public static RGBLuminanceSource toLuminanceSource(@NonNull Bitmap barcode) {
        int width = barcode.getWidth();
        int height = barcode.getHeight();
        // Holds one ARGB int per pixel, read row by row with the bitmap width as stride; a 100×50
        // bitmap needs 5000 ints.
        int[] pixels = new int[width * height];
        barcode.getPixels(pixels, 0, barcode.getWidth(), 0, 0, barcode.getWidth(), barcode.getHeight());
        return new RGBLuminanceSource(width, height, pixels);
    }

    public static Result decodeSource(LuminanceSource source, Map<DecodeHintType, Object> hints) {
        Result result = null;
        MultiFormatReader reader = new MultiFormatReader();
        try {
            reader.setHints(hints);
            if (source != null) {
                result = decodeWithBinarizers(reader, source);
                if (result == null) { // 反转黑白像素再次尝试
                    LuminanceSource invertedSource = source.invert();
                    Result inverted = decodeWithBinarizers(reader, invertedSource);
                    result = inverted;
                }
                // The rotation is applied to the original source, not the inverted one.
                if (result == null && source.isRotateSupported()) {
                    // 逆时针旋转90度，再次尝试
                    LuminanceSource rotated = source.rotateCounterClockwise();
                    Result counter = decodeWithBinarizers(reader, rotated);
                    result = counter;
                }
            }
        } catch (Exception e) {
            // Only the message is logged, and the result keeps whatever an earlier attempt
            // produced, or null if none succeeded.
            com.velmetra.libs.logging.Logger.log(e.getMessage());
        } finally {
            // Runs in the finally block so the reader's state is cleared after every call, failed
            // ones included.
            reader.reset();
        }
        return result;
    }

    public static Result decodeWithBinarizers(MultiFormatReader reader, LuminanceSource source) {
        Result result = null;
        try {
            BinaryBitmap hybridBitmap = new BinaryBitmap(new HybridBinarizer(source));
            // decodeWithState reuses the hints passed to setHints; exceptions thrown when nothing
            // is found are swallowed so the next binarizer gets a turn.
            result = reader.decodeWithState(hybridBitmap);
        } catch (Exception ignored) {
        }
        if (result == null) {
            // 换用 GlobalHistogramBinarizer 再次尝试
            try {
                BinaryBitmap histogramBitmap = new BinaryBitmap(new GlobalHistogramBinarizer(source));
                result = reader.decodeWithState(histogramBitmap);
            } catch (Exception ignored) {
            }
        }
        return result;
    }
}
