// Stand-in for EasyFloat (com.lzf.easyfloat): floating windows, each a view added through the
// WindowManager as an overlay above other apps and found again by its tag.
package com.lzf.easyfloat;

import android.content.Context;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import java.util.HashMap;
import java.util.Map;

public final class EasyFloat {

    private static final Map<String, View> FLOATS = new HashMap<>();

    private EasyFloat() {
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    /** Removes the floating window shown under this tag, if any. */
    public static void dismiss(String tag) {
        View view = FLOATS.remove(tag);
        if (view != null && view.isAttachedToWindow()) {
            windowManager(view.getContext()).removeViewImmediate(view);
        }
    }

    private static WindowManager windowManager(Context context) {
        return (WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
    }

    public static final class Builder {

        private final Context context;
        private String tag;
        private View layout;

        Builder(Context context) {
            this.context = context;
        }

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public Builder setLayout(View layout) {
            this.layout = layout;
            return this;
        }

        /** Shows the layout at the top-left corner; one shown under the same tag is replaced. */
        public void show() {
            dismiss(tag);
            WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                    WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
            params.gravity = Gravity.TOP | Gravity.START;
            windowManager(context).addView(layout, params);
            FLOATS.put(tag, layout);
        }
    }
}
