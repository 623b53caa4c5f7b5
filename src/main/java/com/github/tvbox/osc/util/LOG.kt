/*
 * Writes info messages to the Android log under one tag.
 */
package com.github.tvbox.osc.util

import android.util.Log

object LOG {
    private const val TAG = "LOG"

    @JvmStatic
    fun info(msg: String?) {
        Log.i(TAG, msg ?: "null")
    }
}
