/*
 * Touch listener that feeds every touch event to the given gesture detector.
 */
package com.github.tvbox.osc.ext

import android.view.MotionEvent
import android.view.View
import androidx.core.view.GestureDetectorCompat

class MultiClickTouchListener(private val gestureDetector: GestureDetectorCompat): View.OnTouchListener {
    override fun onTouch(p0: View, event: MotionEvent): Boolean {
        gestureDetector.onTouchEvent(event)
        // Always consuming the event means the view's own click and touch handling never runs.
        return true
    }
}
