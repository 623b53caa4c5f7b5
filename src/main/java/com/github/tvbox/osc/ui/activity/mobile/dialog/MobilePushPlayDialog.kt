/*
 * A full-screen dialog that takes a typed link and opens the mobile player on it. On confirm,
 * there are three outcomes. Empty input shows a toast and keeps the dialog open. Input starting
 * with "http", or accepted by Thunder.isThunderLink, starts MobilePlayActivity and closes the
 * dialog. Anything else clears the field and shows an error toast.
 */
package com.github.tvbox.osc.ui.activity.mobile.dialog

import android.content.Intent
import android.os.Bundle
import com.blankj.utilcode.util.ActivityUtils
import com.github.tvbox.osc.databinding.MobilePushInputDialogBinding
import com.github.tvbox.osc.thunder.Thunder
import com.github.tvbox.osc.ui.activity.mobile.MobilePlayActivity
import com.hjq.toast.Toaster

/**
 *
 * 推送播放
 */
class MobilePushPlayDialog : BaseBindingDialogFragment<MobilePushInputDialogBinding>() {
    override fun initView() {
        binding.confirm.setOnClickListener {
            val url = binding.etLine.text
            when {
                url.isNullOrEmpty() -> {
                    Toaster.show("请输入播放链接")
                    return@setOnClickListener
                }

                // The prefix check is case-sensitive and also covers "https"; text that fails it
                // is still accepted when Thunder recognises it as its own link format.
                url.startsWith("http") || Thunder.isThunderLink(url.toString()) -> {
                    ActivityUtils.startActivity(Intent(context, MobilePlayActivity::class.java)
                        .apply {
                            Bundle().apply {
                                // The raw link travels as "id" with the fixed source key
                                // "push_agent": the player plays it as a video of one episode.
                                this.putString("id", url.toString())
                                this.putString("sourceKey", "push_agent")
                            }.let {
                                this.putExtras(it)
                            }
                        })
                    // Only this branch closes the dialog; the other branches leave it open for
                    // another try.
                    dismiss()
                }

                else -> {
                    binding.etLine.setText("")
                    Toaster.show("请输入正确的播放链接")
                }
            }
        }
        binding.closeBtn.setOnClickListener {
            dismiss()
        }
    }

    /**
     * -1 is the value of MATCH_PARENT in Android layout params.
     */
    override fun getDialogHeight() = -1
    override fun getDialogWidth() = -1
}
