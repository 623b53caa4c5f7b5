/*
 * Turns raw touches into two callbacks. A two-finger move reports the offset between the fingers,
 * and two quick single-finger lifts report a double tap. The view asks its parent not to intercept
 * on every event, so a surrounding scrolling container cannot take over the gesture. Callers
 * attach an OnScaledListener; with none set, touches are still claimed by the same rules but
 * nothing is reported.
 */
package com.movie.libutils.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.sqrt

class ScaleView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    interface OnScaledListener {
        fun onScale(x: Float, y: Float, motionEvent: MotionEvent)
        fun onDoubleTap()
    }

    var onScaledListener: OnScaledListener? = null

    private fun spacing(event: MotionEvent): Float {
        val x = event.getX(0) - event.getX(1)
        val y = event.getY(0) - event.getY(1)
        return sqrt((x * x + y * y).toDouble()).toFloat()
    }
    private var lastSpacing = 0f
    private var lastTapTime = 0L
    private val doubleTapTimeout = 300L // ms

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        event ?: return super.onTouchEvent(event)
        parent.requestDisallowInterceptTouchEvent(true)
        when (event.actionMasked) {
            MotionEvent.ACTION_POINTER_DOWN -> {
                if (event.pointerCount == 2) {
                    lastSpacing = spacing(event)
                }
            }

            MotionEvent.ACTION_MOVE -> {
                if (event.pointerCount == 2) {
                    spacing(event)
                    // The offset runs from pointer 0 to pointer 1, and the listener receives the
                    // signed x and y differences plus the event, not a distance.
                    val x = event.getX(1) - event.getX(0)
                    val y = event.getY(1) - event.getY(0)
                    onScaledListener?.onScale(x, y, event)
                }
            }

            MotionEvent.ACTION_UP -> {
                if (event.pointerCount == 1) { // Single finger lift
                    val currentTime = System.currentTimeMillis()
                    // lastTapTime is updated on every lift, so lifts at 1000, 1250 and 1500 ms
                    // each fall within 300 ms of the one before and produce two double taps.
                    if (currentTime - lastTapTime < doubleTapTimeout) {
                        onScaledListener?.onDoubleTap()
                    }
                    lastTapTime = currentTime
                }
            }
        }
        // The gesture is claimed at the first down, and events while exactly two pointers are down.
        return event.actionMasked == MotionEvent.ACTION_DOWN || event.pointerCount == 2
    }

}
