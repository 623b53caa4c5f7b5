package com.velmetra.libs.backup

import android.view.View
import java.lang.reflect.Field

// Resolves View.mListenerInfo reflectively; null when the field cannot be accessed.
object ListenerInfoFieldFinder : () -> Field? {
    override fun invoke(): Field? {
        // Nothing is cached, so every call repeats the lookup and sets accessibility again.
        return runCatching {
            View::class.java.getDeclaredField("mListenerInfo").apply { isAccessible = true }
        }.getOrNull()
    }
}
