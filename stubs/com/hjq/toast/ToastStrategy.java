// Stand-in for Toaster's (com.hjq.toast) ToastStrategy: the default way a toast is made.
package com.hjq.toast;

import com.hjq.toast.config.IToast;
import com.hjq.toast.config.IToastStrategy;

public class ToastStrategy implements IToastStrategy {

    @Override
    public IToast createToast(ToastParams params) {
        return new CustomToast(Toaster.getApplication(), params.style);
    }
}
