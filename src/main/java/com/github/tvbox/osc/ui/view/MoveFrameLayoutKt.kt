/*
 * Checks whether a touch's screen coordinates fall inside a view's visible on-screen rectangle. A
 * null view leaves the rectangle empty, so the result is false. isPointInView simply forwards to
 * the same check.
 */
@file:JvmName("MoveFrameLayoutKt")

package com.github.tvbox.osc.ui.view

import android.graphics.Rect
import android.view.MotionEvent
import android.view.View

fun isPointInView(view: View?,event: MotionEvent)= isPointInsideView(view, event)
fun isPointInsideView(view: View?, ev: MotionEvent): Boolean {
    val rect = Rect()
    view?.getGlobalVisibleRect(rect)
    val x = ev.rawX.toInt()
    val y = ev.rawY.toInt()

    // 检查点击坐标是否在指定的布局内
    return rect.contains(x, y)
}
