// Stand-in for Toaster's (com.hjq.toast) IToastStrategy: makes the toast for a request.
package com.hjq.toast.config;

import com.hjq.toast.ToastParams;

public interface IToastStrategy {

    IToast createToast(ToastParams params);
}
