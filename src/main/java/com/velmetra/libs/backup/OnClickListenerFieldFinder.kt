package com.velmetra.libs.backup

import java.lang.reflect.Field

// Resolves View.ListenerInfo.mOnClickListener reflectively; null when the field cannot be accessed.
object OnClickListenerFieldFinder : () -> Field? {
    override fun invoke(): Field? {
        return runCatching {
            // The nested class is loaded by its binary name with "$". Any lookup or access failure
            // becomes null.
            val listenerInfoClass = Class.forName("android.view.View\$ListenerInfo")
            listenerInfoClass.getDeclaredField("mOnClickListener").apply { isAccessible = true }
        }.getOrNull()
    }
}
