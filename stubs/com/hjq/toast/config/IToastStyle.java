// Stand-in for Toaster's (com.hjq.toast) IToastStyle: the view and the place of a toast.
package com.hjq.toast.config;

import android.content.Context;
import android.view.View;

public interface IToastStyle {

    /** The toast's view; it must hold a TextView (itself or a child) for the text. */
    View createView(Context context);

    int getGravity();

    default int getXOffset() {
        return 0;
    }

    default int getYOffset() {
        return 0;
    }
}
