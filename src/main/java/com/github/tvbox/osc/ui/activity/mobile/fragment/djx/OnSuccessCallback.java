/*
 * Single-method callback that reports, as a boolean, whether an operation succeeded.
 */
package com.github.tvbox.osc.ui.activity.mobile.fragment.djx;

public interface OnSuccessCallback {
    void onSuccess(boolean success);
}
