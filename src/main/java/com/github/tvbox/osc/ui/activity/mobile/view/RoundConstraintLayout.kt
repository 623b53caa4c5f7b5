/*
 * Clips a ConstraintLayout, its background and its children to a rounded rectangle whose four
 * corners can differ. The radii come from XML attributes at construction. A nonzero all-corners
 * value overrides the per-corner values at every layout. onLayout rebuilds the clip path from the
 * measured size, and draw applies that path before anything is painted.
 */
package com.github.tvbox.osc.ui.activity.mobile.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PaintFlagsDrawFilter
import android.graphics.Path
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.github.tvbox.osc.R

open class RoundConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {
    /**
     * Zero means the per-corner radii are used. Any other value replaces all four corners in
     * onLayout.
     */
    var radius = 0F
    var leftTopRadius = 20F
    var rightTopRadius = 20F
    var leftBottomRadius = 20F
    var rightBottomRadius = 20F

    /**
     * Rebuilt in onLayout and read in draw, so it stays empty until the first layout pass.
     */
    private var path: Path = Path()

    init {
        attrs?.let {
            val a = context.obtainStyledAttributes(it, R.styleable.RoundConstraintLayout)
            // Styleable indices: 0 left-bottom, 1 left-top, 2 all corners, 3 right-bottom, 4 right-top
            leftTopRadius =
                a.getDimensionPixelSize(1, leftTopRadius.toInt()).toFloat()
            rightTopRadius =
                a.getDimensionPixelSize(4, rightTopRadius.toInt()).toFloat()

            leftBottomRadius =
                a.getDimensionPixelSize(0, leftBottomRadius.toInt()).toFloat()

            rightBottomRadius =
                a.getDimensionPixelSize(3, rightBottomRadius.toInt())
                    .toFloat()

            radius =
                a.getDimensionPixelSize(2, radius.toInt()).toFloat()

            a.recycle()
        }
        // A ViewGroup that will not draw skips draw(); this turns drawing back on so the
        // overridden draw, and its clip, runs.
        setWillNotDraw(false)
    }

    override fun draw(canvas: Canvas) {
        canvas.drawFilter = PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
        // The clip is set before super.draw, so the background, content and children all stay
        // inside the path.
        canvas.clipPath(path)
        super.draw(canvas)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        if (radius != 0F) {
            leftBottomRadius = radius
            leftTopRadius = radius
            rightBottomRadius = radius
            rightTopRadius = radius
        }

        path.reset()
        super.onLayout(changed, left, top, right, bottom)
        // The path runs clockwise from the left edge, just below the top-left arc. Each arc sweeps
        // 90 degrees inside a square twice the corner radius. For example, with width 300 and a
        // top-right radius of 20, that arc's box spans x from 260 to 300.
        path.moveTo(0F, leftTopRadius)

        path.arcTo(
            0F,
            0F,
            2 * leftTopRadius,
            2 * leftTopRadius,
            180F,
            90F,
            false
        )
        path.lineTo(measuredWidth - rightTopRadius, 0F)
        path.arcTo(
            measuredWidth - 2 * rightTopRadius,
            0F,
            measuredWidth.toFloat(),
            2 * rightTopRadius,
            270F,
            90F,
            false
        )
        path.lineTo(measuredWidth.toFloat(), measuredHeight - rightBottomRadius)
        path.arcTo(
            measuredWidth - 2 * rightBottomRadius,
            measuredHeight - 2 * rightBottomRadius,
            measuredWidth.toFloat(),
            measuredHeight.toFloat(),
            0F,
            90F,
            false
        )
        path.lineTo(leftBottomRadius, measuredHeight.toFloat())
        path.arcTo(
            0F,
            measuredHeight - 2 * leftBottomRadius,
            2 * leftBottomRadius,
            measuredHeight.toFloat(),
            90F,
            90F,
            false
        )
        path.close()
    }
}
