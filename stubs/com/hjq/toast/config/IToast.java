// Stand-in for Toaster's (com.hjq.toast) IToast: one toast that can be configured and shown.
package com.hjq.toast.config;

public interface IToast {

    void show();

    void cancel();

    void setText(CharSequence text);

    void setDuration(int duration);

    void setGravity(int gravity, int xOffset, int yOffset);
}
