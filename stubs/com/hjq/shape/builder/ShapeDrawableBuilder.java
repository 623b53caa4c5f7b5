// Stand-in for ShapeView's (com.hjq.shape) ShapeDrawableBuilder: the app only sets a solid colour
// and corner radii in code, and intoBackground() draws them as the view's background.
package com.hjq.shape.builder;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

public final class ShapeDrawableBuilder {

    private final View view;
    private Integer solidColor;
    /** top-left, top-right, bottom-right, bottom-left; null until a radius is set */
    private float[] radii;

    public ShapeDrawableBuilder(View view) {
        this.view = view;
    }

    public ShapeDrawableBuilder setSolidColor(int color) {
        solidColor = color;
        return this;
    }

    public ShapeDrawableBuilder setRadius(float radius) {
        radii = new float[]{radius, radius, radius, radius};
        return this;
    }

    public ShapeDrawableBuilder setTopLeftRadius(float radius) {
        return setCorner(0, radius);
    }

    public ShapeDrawableBuilder setTopRightRadius(float radius) {
        return setCorner(1, radius);
    }

    public ShapeDrawableBuilder setBottomRightRadius(float radius) {
        return setCorner(2, radius);
    }

    public ShapeDrawableBuilder setBottomLeftRadius(float radius) {
        return setCorner(3, radius);
    }

    private ShapeDrawableBuilder setCorner(int corner, float radius) {
        if (radii == null) {
            radii = new float[4];
        }
        radii[corner] = radius;
        return this;
    }

    /** Applies what was set to the view's shape background (a shape the layout gave it is kept and changed). */
    public void intoBackground() {
        Drawable background = view.getBackground();
        GradientDrawable drawable = background instanceof GradientDrawable
                ? (GradientDrawable) background.mutate() : new GradientDrawable();
        if (solidColor != null) {
            drawable.setColor(solidColor);
        }
        if (radii != null) {
            drawable.setCornerRadii(new float[]{radii[0], radii[0], radii[1], radii[1],
                    radii[2], radii[2], radii[3], radii[3]});
        }
        view.setBackground(drawable);
    }
}
