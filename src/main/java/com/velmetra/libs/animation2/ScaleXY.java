/*
 * Mutable pair of x and y scale factors that defaults to 1, the identity scale. isEqualTo compares
 * exactly, and toString prints forms such as 2.0x0.5.
 */
package com.velmetra.libs.animation2;

public class ScaleXY {
    public float scaleX;
    public float scaleY;

    public ScaleXY() {
        this(1f, 1f);
    }
    public ScaleXY(float sx, float sy) {
        this.scaleX = sx;
        this.scaleY = sy;
    }
    public boolean isEqualTo(float sx, float sy) {
        return this.scaleX == sx && this.scaleY == sy;
    }

    public float getScaleX() {
        return scaleX;
    }

    public float getScaleY() {
        return scaleY;
    }

    public void setScale(float sx, float sy) {
        this.scaleX = sx;
        this.scaleY = sy;
    }

    @Override
    public String toString() {
        return getScaleX() + "x" + getScaleY();
    }
}
