// Stand-in for Toaster (com.hjq.toast): shows texts as platform toasts on the main thread.
package com.hjq.toast;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.blankj.utilcode.util.Utils;
import com.hjq.toast.config.IToast;
import com.hjq.toast.config.IToastStrategy;

public final class Toaster {

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());
    private static final IToastStrategy STRATEGY = new ToastStrategy();
    /** the toast on screen, replaced by the next one */
    private static IToast current;

    private Toaster() {
    }

    /**
     * Unlike Toaster, which keeps the application passed to its init call, this reads it from
     * Utils.getApp().
     */
    static Application getApplication() {
        return Utils.getApp();
    }

    public static IToastStrategy getStrategy() {
        return STRATEGY;
    }

    public static void show(Object text) {
        ToastParams params = new ToastParams();
        params.text = String.valueOf(text);
        show(params);
    }

    public static void showShort(Object text) {
        ToastParams params = new ToastParams();
        params.text = String.valueOf(text);
        params.duration = Toast.LENGTH_SHORT;
        show(params);
    }

    /** Shows only in a debuggable build. */
    public static void debugShow(Object text) {
        if ((getApplication().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            show(text);
        }
    }

    public static void show(ToastParams params) {
        if (TextUtils.isEmpty(params.text)) {
            return;
        }
        if (params.duration == -1) {
            params.duration = params.text.length() > 20 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showNow(params);
        } else {
            HANDLER.post(() -> showNow(params));
        }
    }

    private static void showNow(ToastParams params) {
        IToastStrategy strategy = params.strategy != null ? params.strategy : STRATEGY;
        IToast toast = strategy.createToast(params);
        toast.setText(params.text);
        toast.setDuration(params.duration);
        if (params.style != null) {
            toast.setGravity(params.style.getGravity(), params.style.getXOffset(), params.style.getYOffset());
        }
        if (current != null) {
            current.cancel();
        }
        current = toast;
        toast.show();
    }
}
