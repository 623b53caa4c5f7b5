// Stand-in for Toaster's (com.hjq.toast) CustomToast: a platform Toast, with the style's view when
// there is one, whose short duration can be cut to a given time.
package com.hjq.toast;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.hjq.toast.config.IToast;
import com.hjq.toast.config.IToastStyle;

public class CustomToast implements IToast {

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private final Toast toast;
    private final TextView textView;
    private final Runnable cancelRunnable = this::cancel;
    private int duration = Toast.LENGTH_SHORT;
    /** ms a short toast stays; 0 keeps the platform's time */
    private int shortDuration;

    @SuppressWarnings("deprecation")
    public CustomToast(Context context, IToastStyle style) {
        if (style == null) {
            toast = Toast.makeText(context, "", Toast.LENGTH_SHORT);
            textView = null;
        } else {
            View view = style.createView(context);
            toast = new Toast(context);
            toast.setView(view);
            textView = findTextView(view);
        }
    }

    private static TextView findTextView(View view) {
        if (view instanceof TextView) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findTextView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public void setShortDuration(int shortDuration) {
        this.shortDuration = shortDuration;
    }

    @Override
    public void show() {
        toast.show();
        HANDLER.removeCallbacks(cancelRunnable);
        if (duration == Toast.LENGTH_SHORT && shortDuration > 0) {
            HANDLER.postDelayed(cancelRunnable, shortDuration);
        }
    }

    @Override
    public void cancel() {
        HANDLER.removeCallbacks(cancelRunnable);
        toast.cancel();
    }

    @Override
    public void setText(CharSequence text) {
        if (textView != null) {
            textView.setText(text);
        } else {
            toast.setText(text);
        }
    }

    @Override
    public void setDuration(int duration) {
        this.duration = duration;
        toast.setDuration(duration);
    }

    @Override
    public void setGravity(int gravity, int xOffset, int yOffset) {
        toast.setGravity(gravity, xOffset, yOffset);
    }
}
