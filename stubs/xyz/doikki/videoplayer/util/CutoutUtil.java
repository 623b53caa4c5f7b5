/*
 * Stand-in for xyz.doikki.videoplayer.util.CutoutUtil of the app's forked video player library
 * (not served): lets a window draw into the display cutout (Android P and up).
 */
package xyz.doikki.videoplayer.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;
import android.view.Window;
import android.view.WindowManager;

public final class CutoutUtil {
    private CutoutUtil() {
    }

    public static void adaptCutoutAboveAndroidP(Context context, boolean isAdapt) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (context instanceof Activity) adapt(((Activity) context).getWindow(), isAdapt);
    }

    public static void adaptCutoutAboveAndroidP(Dialog dialog, boolean isAdapt) {
        if (dialog != null) adapt(dialog.getWindow(), isAdapt);
    }

    private static void adapt(Window window, boolean isAdapt) {
        if (window == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.P) return;
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.layoutInDisplayCutoutMode = isAdapt
                ? WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                : WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_DEFAULT;
        window.setAttributes(lp);
    }
}
