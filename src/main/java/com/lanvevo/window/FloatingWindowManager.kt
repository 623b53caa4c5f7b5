/*
 * Creates one FloatingActivityLifecycle on first access, with no synchronization, so first access
 * should happen on one thread.
 */
package com.lanvevo.window

import com.github.tvbox.osc.util.FloatingActivityLifecycle

/**
 * Lazy holder for [FloatingActivityLifecycle].
 */
object FloatingWindowManager {

    val lifecycle: FloatingActivityLifecycle by lazy(LazyThreadSafetyMode.NONE) {
        FloatingActivityLifecycle()
    }
}
