/*
 * Gesture listener that forwards single taps, double taps and long presses to lambdas, always
 * passing the one stored target view. All four lateinit properties must be assigned before the
 * first gesture arrives, or reading them throws.
 */
package com.github.tvbox.osc.ext

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

class MultiClickGestureListener: GestureDetector.SimpleOnGestureListener() {

    lateinit var targetView: View

    lateinit var onSingleTapAction: (target: View) -> Unit

    lateinit var onDoubleTapAction: (target: View) -> Unit

    lateinit var onLongPressAction: (target: View) -> Unit

    /**
     * The detector calls this only once a double tap has been ruled out, so a double tap does not
     * also run the single-tap action.
     */
    override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
        onSingleTapAction(targetView)
        return true
    }

    override fun onDoubleTap(e: MotionEvent): Boolean {
        onDoubleTapAction(targetView)
        return true
    }

    override fun onLongPress(e: MotionEvent) {
        onLongPressAction(targetView)
    }
}
