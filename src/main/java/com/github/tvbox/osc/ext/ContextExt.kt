/*
 * Gives the support fragment manager when the receiver is a FragmentActivity; any other context,
 * or a null receiver, yields null.
 */
package com.github.tvbox.osc.ext

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

fun Context?.getFragmentManager(): FragmentManager? = (this as? FragmentActivity)?.supportFragmentManager
