/*
 * Full-screen dialog with no dim and a text field: the close button dismisses it, and the confirm
 * button passes the entered text to a listener the caller supplies.
 */
package com.github.tvbox.osc.ui.activity.mobile.dialog

import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import com.github.tvbox.osc.databinding.MobilePasswordDialogBinding

class MobilePassWordDialog : BaseBindingDialogFragment<MobilePasswordDialogBinding>() {

    companion object {
        @JvmStatic
        fun newInstance(): MobilePassWordDialog {
            return MobilePassWordDialog()
        }
    }

    /**
     * Must be set through setOnConfirmListener before confirm is tapped, or the lateinit access
     * throws. Confirming does not dismiss the dialog.
     */
    private lateinit var confirmListener: ((String) -> Unit)

    override fun initView() {
        binding.closeBtn.setOnClickListener { dismiss() }
        binding.confirm.setOnClickListener {
            confirmListener(binding.etName.text.toString())
        }
    }

    fun setOnConfirmListener(confirmListener: ((String) -> Unit)) {
        this.confirmListener = confirmListener
    }

    override fun dimAmount(): Float = 0f

    override fun getDialogWidth(): Int = MATCH_PARENT

    override fun getDialogHeight(): Int = MATCH_PARENT

}
