/*
 * Wraps an AlertDialog, built on the current top activity, around a caller's view and shows it
 * without background dimming.
 */
package com.velmetra.libs.parse;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.blankj.utilcode.util.ActivityUtils;

public class LoadingDialog {
    public final AlertDialog dialog;

    // The view also receives the dismiss callback
    public LoadingDialog(View view) {
        dialog = new AlertDialog.Builder(ActivityUtils.getTopActivity()).setView(view).create();
        // This cast requires the view to implement DialogInterface.OnDismissListener, or
        // construction throws ClassCastException.
        dialog.setOnDismissListener((DialogInterface.OnDismissListener) view);
    }

    public void dismiss() {
        // Clearing the listener first means a dismiss made through this method does not notify the
        // view.
        dialog.setOnDismissListener(null);
        dialog.dismiss();
    }

    public final void show() {
        dialog.getWindow().setDimAmount(0F);
        dialog.show();
    }

    public LoadingDialog display() {
        show();
        return this;
    }

}
