/*
 * Collects text in a dialog: on confirm, non-empty input is saved under the "ali_token" key with
 * SPUtils and ALiToken.isALiTokenValid is set to true. Empty input and the close button both
 * dismiss without saving.
 */
package com.github.tvbox.osc.ui.activity.mobile.dialog

import com.blankj.utilcode.util.SPUtils
import com.github.tvbox.osc.api.ALiToken
import com.github.tvbox.osc.databinding.MobileTokenInputDialogBinding

class MobileTokenInputDialog  : BaseBindingDialogFragment<MobileTokenInputDialogBinding>(){

    override fun getDialogWidth(): Int {
        return -1
    }
    override fun initView() {

        binding.closeBtn.setOnClickListener {
            dismiss()
        }


        binding.confirm.setOnClickListener {
            if(binding.etName.text.isNullOrEmpty()){
                dismiss()
            }else{
                SPUtils.getInstance().put("ali_token",binding.etName.text.toString())
                ALiToken.isALiTokenValid = true
                dismiss()
            }
        }
    }
}
