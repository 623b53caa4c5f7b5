/*
 * Null-tolerant helpers. The parsers return zero for null or empty text. The visibility setters
 * ignore null views and assign only when the value differs. The argument-style wrappers get
 * distinct JVM names so they do not clash with the extension functions.
 */
package com.github.tvbox.osc.ext

import android.view.View

fun String?.toLongOrZero() : Long {
    if (isNullOrEmpty()) return 0
    // Only null and empty are treated as zero; non-numeric text such as "abc" still throws
    // NumberFormatException, and so does toFloat below.
    return toLong()
}

fun String?.toFloatOrZero() : Float {
    if (isNullOrEmpty()) return 0.0f
    return toFloat()
}

fun View?.setViewVisible() {
    if (this == null) return
    if (visibility == View.VISIBLE) return
    visibility = View.VISIBLE
}

fun View?.setViewInvisible() {
    if (this == null) return
    if (visibility == View.INVISIBLE) return
    visibility = View.INVISIBLE
}

/**
 * True gives VISIBLE and false gives GONE, never INVISIBLE.
 */
fun View?.setViewVisibleOrGone(isVisible: Boolean) {
    if (isVisible) setViewVisible() else setViewGone()
}

fun View?.setViewGone() {
    if (this == null) return
    if (visibility == View.GONE) return
    visibility = View.GONE
}

/** The same helpers called with the view as their argument. */
@JvmName("setViewVisibleOf")
fun setViewVisible(view: View?) = view.setViewVisible()

@JvmName("setViewInvisibleOf")
fun setViewInvisible(view: View?) = view.setViewInvisible()

@JvmName("setViewGoneOf")
fun setViewGone(view: View?) = view.setViewGone()

@JvmName("setViewVisibleOrGoneOf")
fun setViewVisibleOrGone(view: View?, isVisible: Boolean) = view.setViewVisibleOrGone(isVisible)
