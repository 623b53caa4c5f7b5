/*
 * Returns the support FragmentManager only when the Context is itself a FragmentActivity; a null
 * context, a wrapper or any other context gives null.
 */
package com.velmetra.libs.ui

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

//将一个 Context 转换为对应的 FragmentManager

fun Context?.getFragmentManager(): FragmentManager? {
    return when (this) {
        is FragmentActivity -> supportFragmentManager
        else -> null
    }
}
