package com.github.tvbox.osc

import android.os.Looper
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Runs the main looper until done() holds; fails when it doesn't within ms milliseconds. A step moves
 * the looper's clock that far each turn (a player's clock moves with it); without one, only due tasks run.
 */
fun waitFor(ms: Long = 10_000, step: Duration = Duration.ZERO, done: () -> Boolean) {
    val end = System.currentTimeMillis() + ms
    while (!done() && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idleFor(step)
        Thread.sleep(10)
    }
    assertTrue("not done in time", done())
}
