package com.github.tvbox.osc.ui.activity.mobile.parse;

import android.app.Dialog;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ActivityUtils;

/** Shows a parsing web view to the user (a human check on the page); closing it ends the parse. */
public class WebDialog {
    private final CustomWebView webView;
    private Dialog dialog;

    public WebDialog(CustomWebView webView) {
        this.webView = webView;
    }

    public WebDialog showDialog() {
        dialog = new Dialog(ActivityUtils.getTopActivity());
        dialog.setContentView(webView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        dialog.setOnDismissListener(webView);
        dialog.show();
        return this;
    }

    public void closeDialog() {
        if (dialog == null) return;
        dialog.setOnDismissListener(null);
        dialog.dismiss();
        ((ViewGroup) webView.getParent()).removeView(webView);
    }
}
