/*
 * Null-tolerant view and string helpers. Each visibility setter skips the write when the view is
 * already in the target state and does nothing on a null view.
 */
package com.velmetra.libs.ui

import android.view.View

//扩展了 String?：String 类型是从字符串类 java.lang.String 的类型映射
fun String?.toFloatOrZero(): Float {
    // Null or empty text gives 0f; other non-numeric text throws NumberFormatException from
    // toFloat.
    if (this.isNullOrEmpty()) return 0f
    return this.toFloat()
}

//扩展了 View?
fun View?.setGone() {
    if (this?.visibility == View.GONE) return
    this?.visibility = View.GONE
}

fun View?.setInvisible() {
    if (this?.visibility == View.INVISIBLE) return
    this?.visibility = View.INVISIBLE
}

fun View?.setVisible() {
    if (this?.visibility == View.VISIBLE) return
    this?.visibility = View.VISIBLE
}

fun View?.setVisibleIf(isVisible: Boolean) {
    // Hiding uses GONE, so the view also gives up its layout space.
    if (isVisible) this.setVisible() else this.setGone()
}
