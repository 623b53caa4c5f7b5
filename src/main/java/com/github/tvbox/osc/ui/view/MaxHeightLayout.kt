/*
 * Caps the height a FrameLayout is offered while measuring at a limit read from its layout
 * attributes, leaving the width and the measure mode unchanged.
 */
package com.github.tvbox.osc.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.github.tvbox.osc.R

class MaxHeightLayout(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {
    private var maxHeight = 0f

    init {
        loadAttributes(context, attrs)
    }

    fun loadAttributes(context: Context, attrs: AttributeSet) {
        val array = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightLayout)
        // Index 0 is the first attribute of the MaxHeightLayout styleable; if it is absent the
        // limit stays 0.
        maxHeight = array.getDimension(0, 0f)

        array.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val mode = MeasureSpec.getMode(heightMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)
        var maxHeight = height
        // All three modes are capped the same way: a 300px limit turns AT_MOST 800 into AT_MOST
        // 300, and with a 0 limit any positive size becomes 0.
        if (mode == MeasureSpec.EXACTLY && height > this.maxHeight) {
            maxHeight = this.maxHeight.toInt()
        }
        if (mode == MeasureSpec.UNSPECIFIED && height > this.maxHeight) {
            maxHeight = this.maxHeight.toInt()
        }
        if (mode == MeasureSpec.AT_MOST && height > this.maxHeight) {
            maxHeight = this.maxHeight.toInt()
        }
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(maxHeight, mode))
    }
}
