// Stand-in for Toaster's (com.hjq.toast) ToastParams: one show request.
package com.hjq.toast;

import com.hjq.toast.config.IToastStrategy;
import com.hjq.toast.config.IToastStyle;

public class ToastParams {

    public CharSequence text;
    /** Toast.LENGTH_SHORT or Toast.LENGTH_LONG; -1 picks by the length of the text */
    public int duration = -1;
    /** null: the global strategy */
    public IToastStrategy strategy;
    /** null: the platform's own toast look */
    public IToastStyle style;
}
