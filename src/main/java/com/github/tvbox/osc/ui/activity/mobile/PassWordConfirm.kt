/*
 * Forwards the entered password, possibly null, unchanged to the wrapped callback.
 */
package com.github.tvbox.osc.ui.activity.mobile

class PassWordConfirm(private val onConfirm: (String?) -> Unit) : (String?) -> Unit {

    override fun invoke(password: String?) {
        onConfirm(password)
    }
}
