// Stand-in for KProgressHUD (com.kaopiz.kprogresshud): a dialog with a spinner, a label and a
// details label on a dark rounded box.
package com.kaopiz.kprogresshud;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

public class KProgressHUD {

    public enum Style {
        SPIN_INDETERMINATE
    }

    /** Named as the library names it: callers read it by reflection. */
    private final Dialog mProgressDialog;
    private final SpinView spinView;
    private final TextView labelView;
    private final TextView detailsView;

    private KProgressHUD(Context context) {
        float dp = context.getResources().getDisplayMetrics().density;
        spinView = new SpinView(context);
        labelView = newText(context, 16);
        detailsView = newText(context, 14);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        int padding = (int) (16 * dp);
        box.setPadding(padding, padding, padding, padding);
        box.setMinimumWidth((int) (100 * dp));
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.parseColor("#B0000000"));
        background.setCornerRadius(10 * dp);
        box.setBackground(background);
        box.addView(spinView, new LinearLayout.LayoutParams((int) (40 * dp), (int) (40 * dp)));
        box.addView(labelView);
        box.addView(detailsView);
        mProgressDialog = new Dialog(context);
        mProgressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mProgressDialog.setContentView(box);
        Window window = mProgressDialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            window.setGravity(Gravity.CENTER);
        }
        setDimAmount(0f);
    }

    private static TextView newText(Context context, int sp) {
        TextView view = new TextView(context);
        view.setTextColor(Color.WHITE);
        view.setTextSize(sp);
        view.setGravity(Gravity.CENTER);
        view.setPadding(0, (int) (8 * context.getResources().getDisplayMetrics().density), 0, 0);
        view.setVisibility(View.GONE);
        return view;
    }

    public static KProgressHUD create(Context context) {
        return new KProgressHUD(context);
    }

    public KProgressHUD setStyle(Style style) {
        // The style argument is ignored and the spinner is always drawn, unlike KProgressHUD,
        // which also has determinate pie, annular and bar styles.
        return this;
    }

    public KProgressHUD setLabel(String label) {
        setText(labelView, label);
        return this;
    }

    public KProgressHUD setDetailsLabel(String detailsLabel) {
        setText(detailsView, detailsLabel);
        return this;
    }

    private static void setText(TextView view, String text) {
        view.setText(text);
        view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    public KProgressHUD setCancellable(boolean cancellable) {
        mProgressDialog.setCancelable(cancellable);
        mProgressDialog.setCanceledOnTouchOutside(false);
        return this;
    }

    /** @param scale how many times faster than one turn a second the spinner turns */
    public KProgressHUD setAnimationSpeed(int scale) {
        spinView.speed = Math.max(1, scale);
        return this;
    }

    public KProgressHUD setDimAmount(float dimAmount) {
        Window window = mProgressDialog.getWindow();
        if (window != null) {
            window.setDimAmount(dimAmount);
        }
        return this;
    }

    public KProgressHUD show() {
        if (!mProgressDialog.isShowing()) {
            mProgressDialog.show();
        }
        return this;
    }

    public boolean isShowing() {
        return mProgressDialog.isShowing();
    }

    public void dismiss() {
        if (mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    /** Twelve spokes, the brightest one turning round. */
    private static final class SpinView extends View {

        private static final int SPOKES = 12;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private int speed = 1;
        private int step;

        SpinView(Context context) {
            super(context);
            paint.setColor(Color.WHITE);
            paint.setStrokeCap(Paint.Cap.ROUND);
        }

        /**
         * Spokes are drawn on a canvas here, where KProgressHUD instead rotates a spinner image a
         * twelfth of a turn per frame.
         */
        @Override
        protected void onDraw(Canvas canvas) {
            float cx = getWidth() / 2f;
            float cy = getHeight() / 2f;
            float radius = Math.min(cx, cy);
            paint.setStrokeWidth(radius / 5);
            for (int i = 0; i < SPOKES; i++) {
                paint.setAlpha(255 * ((i + SPOKES - step) % SPOKES + 1) / SPOKES);
                canvas.save();
                canvas.rotate(i * 360f / SPOKES, cx, cy);
                canvas.drawLine(cx, cy - radius / 2, cx, cy - radius + paint.getStrokeWidth() / 2, paint);
                canvas.restore();
            }
            step = (step + 1) % SPOKES;
            if (isShown()) {
                postInvalidateDelayed(1000 / (SPOKES * speed));
            }
        }
    }
}
