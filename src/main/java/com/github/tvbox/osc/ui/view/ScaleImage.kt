package com.github.tvbox.osc.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatImageView

/**
 * The resize handle of the floating window: a drag on it reports how far the finger moved since
 * the last move, so the window grows or shrinks by that much.
 */
class ScaleImage @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    fun interface OnScaledListener {
        fun onScaled(dx: Float, dy: Float, event: MotionEvent)
    }

    var onScaledListener: OnScaledListener? = null
    private var lastX = 0f
    private var lastY = 0f

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> parent?.requestDisallowInterceptTouchEvent(true)
            MotionEvent.ACTION_MOVE -> onScaledListener?.onScaled(event.rawX - lastX, event.rawY - lastY, event)
        }
        lastX = event.rawX
        lastY = event.rawY
        return true
    }
}
