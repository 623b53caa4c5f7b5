/*
 * Creates bitmaps through BitmapCreator on API 26 and above, and through the platform
 * Bitmap.createBitmap below that. The flag passed along is true only for the ARGB_4444 and
 * ARGB_8888 configs.
 */
package tv.cjump.jni;

import android.graphics.Bitmap;
import android.os.Build;

import com.androidx.BitmapCreator;

public class BitmapFactory {
    public static Bitmap createBitmap(int width, int height, Bitmap.Config config) {
        boolean z;
        if (!config.equals(Bitmap.Config.ARGB_4444)) {
            z = config.equals(Bitmap.Config.ARGB_8888);
        } else {
            z = true;
        }
        return createBitmapCompat(width, height, config, z);
    }

    /**
     * Synchronized on the class, so concurrent creations run one at a time. Below API 26 the flag
     * z is ignored.
     */
    public static synchronized Bitmap createBitmapCompat(int width, int height, Bitmap.Config config, boolean z) {
        if (Build.VERSION.SDK_INT >= 26) {
            return BitmapCreator.createBitmap(width, height, config, z);
        }
        return Bitmap.createBitmap(width, height, config);
    }
}
