/*
 * Gesture listener that turns off H5ADActivity's pull-to-refresh container while a scroll's angle
 * is under the activity's threshold, and turns it back on otherwise.
 */
package com.github.tvbox.osc.ui.activity

import android.view.GestureDetector
import android.view.MotionEvent
import kotlin.math.pow
import kotlin.math.sqrt

class SwipeGestureListener(private val activity: H5ADActivity) : GestureDetector.SimpleOnGestureListener() {

    override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {

        if (e1 != null) {
            val diffX = e2.x - e1.x
            val diffY = e2.y - e1.y
            if (sqrt(diffX.toDouble().pow(2.0) + diffY.toDouble().pow(2.0)) > 0) {
                // Example: a drag of dx 100 and dy 20 gives about 11 degrees, which is under 50,
                // so refreshing is disabled and the scroll is consumed.
                val angle = Math.abs(Math.atan2(diffY.toDouble(), diffX.toDouble()) * (180 / Math.PI))
                if (angle < activity.SWIPE_ANGLE_THRESHOLD) {
                    activity.agentContainer.isEnabled = false
                    return true
                }
                activity.agentContainer.isEnabled = true
            }
        }
        return false
    }
}
