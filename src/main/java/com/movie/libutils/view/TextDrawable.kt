/*
 * Draws a filled rounded rectangle in a given color with short white text centered on it. One
 * shared paint is switched to the fill color and then back to white, and the alpha stored by
 * setAlpha is restored between the two so it applies to both layers. Its size comes only from the
 * bounds the caller sets.
 */
package com.movie.libutils.view

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.TextPaint

class TextDrawable(val text: String, val color: Int, val cornerRadius: Float?) : Drawable() {

    private val paint: TextPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        this.color = Color.WHITE
        textAlign = Paint.Align.CENTER
        typeface = Typeface.MONOSPACE
    }

    private val textBounds = Rect()
    private val roundRect = RectF();

    init {
        paint.getTextBounds(text, 0, text.length, textBounds)
    }

    override fun draw(canvas: Canvas) {
        val alpha = paint.alpha
        paint.color = color
        // The fill's own alpha is scaled by the drawable alpha: a color alpha of 255 with
        // setAlpha(128) gives 255 * 128 / 255 = 128.
        paint.alpha = Color.alpha(color) * alpha / 255
        roundRect.set(bounds)
        canvas.drawRoundRect(roundRect, cornerRadius?:0f, cornerRadius?:0f, paint)
        paint.color = Color.WHITE
        paint.alpha = alpha
        paint.textSize = bounds.height() * 0.2f
        val xPos = bounds.width().toFloat() / 2
        // ascent is negative, so subtracting the average of descent and ascent lowers the baseline
        // until the glyphs are centered vertically.
        val yPos =
            bounds.height().toFloat() / 2f - (paint.descent() + paint.ascent()) / 2
        canvas.drawText(text, xPos, yPos, paint)
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
        invalidateSelf()
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }

    /**
     * A value of -1 means there is no intrinsic size, so the drawable fills whatever bounds it is
     * given.
     */
    override fun getIntrinsicWidth(): Int {
        return -1
    }

    override fun getIntrinsicHeight(): Int {
        return -1
    }

    companion object
}
