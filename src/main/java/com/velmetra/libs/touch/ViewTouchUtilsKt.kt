package com.velmetra.libs.touch

import android.graphics.Rect
import android.view.MotionEvent
import android.view.View

/**
 * Same check as isTouchInsideVisibleRect, kept under a second name.
 */
fun View?.isTouchWithinView(event: MotionEvent): Boolean {
    return isTouchInsideVisibleRect(event)
}

// Hit-tests the raw screen coordinates against the view's visible area; a null view has an empty area.
fun View?.isTouchInsideVisibleRect(ev: MotionEvent): Boolean {
    // The result of getGlobalVisibleRect is ignored, and an untouched empty Rect contains no
    // point, so a null view never matches.
    val rect = Rect()
    this?.getGlobalVisibleRect(rect)
    // Raw coordinates are screen-based, like the global rect; the fractions are truncated.
    return rect.contains(ev.rawX.toInt(), ev.rawY.toInt())
}
