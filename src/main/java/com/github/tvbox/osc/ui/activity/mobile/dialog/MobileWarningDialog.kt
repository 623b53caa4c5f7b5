/*
 * Declares a dialog fragment bound to MobileWarningDialogBinding, with its view setup left to
 * initView.
 */
package com.github.tvbox.osc.ui.activity.mobile.dialog

import com.github.tvbox.osc.databinding.MobileWarningDialogBinding

class MobileWarningDialog : BaseBindingDialogFragment<MobileWarningDialogBinding>() {

    override fun initView() {

        TODO("Not yet implemented")
    }
}
