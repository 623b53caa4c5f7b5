/*
 * Resolves WindowManagerGlobal, its singleton and its private mViews and mParams fields by
 * reflection, each once, lazily and without synchronization.
 */
package com.lanvevo.window

import android.util.Log
import java.lang.reflect.Field

/**
 * Cached Hidden API handles for WindowManagerGlobal.
 */
object Window {

    /**
     * A missing class is logged, and every handle below then becomes null.
     */
    private val windowManagerClass: Class<*>? by lazy(LazyThreadSafetyMode.NONE) {
        try {
            Class.forName("android.view.WindowManagerGlobal")
        } catch (e: Throwable) {
            Log.w("WindowManagerSpy", e)
            null
        }
    }

    val windowManagerInstance: Any? by lazy(LazyThreadSafetyMode.NONE) {
        val cls = windowManagerClass
        // Unlike the class lookup, failures of getMethod or invoke are not caught and reach the
        // caller.
        cls?.getMethod("getInstance")?.invoke(null)
    }

    val mViewsField: Field? by lazy(LazyThreadSafetyMode.NONE) {
        windowManagerClass?.getDeclaredField("mViews")?.apply {
            isAccessible = true
        }
    }

    val mParams: Field? by lazy(LazyThreadSafetyMode.NONE) {
        windowManagerClass?.getDeclaredField("mParams")?.apply {
            isAccessible = true
        }
    }
}
