/*
 * Keeps one shared set of watermark settings (text, colour, size, rotation) and overlays an
 * activity with a full-screen FrameLayout tagged "water". The overlay's background is a drawable
 * that tiles the rotated text. Setters return the shared instance so calls can be chained before
 * show. remove strips one tagged overlay from each activity that ActivityUtils reports and drops
 * the instance, so the next getInstance starts from the default values.
 */
package com.github.tvbox.osc.ui.activity.mobile.view;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SizeUtils;

public class WaterMark {

    private static WaterMark instance = null;
    private String text = "";
    private int textColor = (int) 0xAEAEAEAE;
    /**
     * Given in sp; converted to pixels each time the watermark is drawn.
     */
    private float textSize = 18;
    /**
     * Degrees passed to Canvas.rotate; the negative default tilts the text counter-clockwise.
     */
    private float rotation = -25;

    public static WaterMark getInstance() {
        if (instance == null) {
            synchronized (WaterMark.class) {
                instance = new WaterMark();
            }
        }
        return instance;
    }

    public void remove() {
        for (Activity activity : ActivityUtils.getActivityList()) {
            ViewGroup decorView = (ViewGroup) activity.findViewById(android.R.id.content);
            int count = decorView.getChildCount();
            for (int i = 0; i < count; i++) {
                View view = decorView.getChildAt(i);
                // Only the first tagged overlay in each activity is removed; break also stops the
                // loop before the shifted child indices are read.
                if ("water".equals(view.getTag())) {
                    decorView.removeView(view);
                    break;
                }
            }
        }
        instance = null;
    }

    public WaterMark setRotation(float rotation) {
        this.rotation = rotation;
        return instance;
    }

    public WaterMark setText(String s) {
        text = s;
        return instance;
    }

    public WaterMark setTextSize(float textSize) {
        this.textSize = textSize;
        return instance;
    }

    public WaterMark setTextColor(int textColor) {
        this.textColor = textColor;
        return instance;
    }

    public void show(Activity activity) {
        showWithText(activity, text);
    }

    /**
     * The given text is used in place of the stored text, while colour, size and rotation come
     * from the stored settings. Each call adds another overlay.
     */
    public void showWithText(Activity activity, String _text) {
        WatermarkDrawable watermarkDrawable = new WatermarkDrawable();
        watermarkDrawable.setText(_text);
        watermarkDrawable.setColor(textColor);
        watermarkDrawable.setTextSize(textSize);
        watermarkDrawable.setRotation(rotation);
        ViewGroup decorView = (ViewGroup) activity.findViewById(android.R.id.content);
        FrameLayout frameLayout = new FrameLayout(activity);
        frameLayout.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        frameLayout.setBackground(watermarkDrawable);
        frameLayout.setTag("water");
        // Added as the last child so it draws above the existing content.
        decorView.addView(frameLayout);//添加到内容视图的最上层
    }

    private class WatermarkDrawable extends Drawable {
        private int color;
        private String text;
        private Paint paint = new Paint();
        private float rotation, textSize;

        public void setRotation(float rotation) {
            this.rotation = rotation;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setColor(int color) {
            this.color = color;
        }

        public void setTextSize(float size) {
            textSize = size;
        }

        @Override
        public void draw(@NonNull Canvas canvas) {
            // The right and bottom edges of the bounds are used as the width and height.
            int w = getBounds().right;
            int h = getBounds().bottom;
            // Example: 300x400 bounds give a diagonal of 500. Rows are laid out over the
            // diagonal's length so the rotated text still reaches the corners.
            int max = (int) Math.sqrt(w * w + h * h);//通过勾股定理算出对角线的长度
            int ww = w;
            int hh = max;
            paint.setColor(color);
            paint.setTextSize(SizeUtils.sp2px(textSize));
            paint.setAntiAlias(true);
            float tw = paint.measureText(text);//文本宽度
            // Ten rows: with a diagonal of 500, rows are drawn at y = 50, 100, ... 500.
            int step = hh / 10;
            if (tw <= 0 || step <= 0) {
                return;//文本为空或区域过小时无法平铺
            }
            canvas.drawColor(Color.TRANSPARENT);//设置为透明的
            canvas.rotate(rotation);
            int row = 0;
            for (int y = step; y <= hh; y += step) {
                // Copies in a row are 2*tw apart, leaving a gap of one text width. Odd rows shift
                // by one width to form a checkerboard, and rows start at -w so rotation leaves no
                // bare strip on the left.
                float offset = row++ % 2 * tw;//奇数行错开一格
                for (float x = -w + offset; x < ww; x += 2 * tw) {
                    canvas.drawText(text, x, y, paint);
                }
            }
            canvas.save();
            canvas.restore();
        }

        /**
         * Alpha and colour filters are ignored; the text colour comes only from setColor.
         */
        @Override
        public void setAlpha(@IntRange(from = 0, to = 255) int alpha) {

        }

        @Override
        public void setColorFilter(@Nullable ColorFilter colorFilter) {

        }

        @Override
        public int getOpacity() {
            // Reported as translucent because only the text pixels are painted.
            return PixelFormat.TRANSLUCENT;
        }
    }

}
