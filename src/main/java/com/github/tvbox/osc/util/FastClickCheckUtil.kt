package com.github.tvbox.osc.util

import android.view.View

/** Keeps a view from taking a second click until a short time has passed. */
object FastClickCheckUtil {
    private const val DELAY_MS = 1000L

    @JvmStatic
    fun check(view: View) {
        view.isClickable = false
        view.postDelayed({ view.isClickable = true }, DELAY_MS)
    }
}
