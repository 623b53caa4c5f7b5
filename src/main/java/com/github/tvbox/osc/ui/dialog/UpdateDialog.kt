/*
 * Shows an update prompt whose content comes from a JSON string passed through newInstance. The
 * version, message and forceUpdate flag fill the title, the body and the close-button visibility.
 * Confirm opens MobileNetDiscUpdateActivity, the liuliangka view opens H5ADActivity with the JSON
 * jumpLink and title, and close stores the current time under updateTime.
 */
package com.github.tvbox.osc.ui.dialog

import android.content.Intent
import android.os.Bundle
import com.blankj.utilcode.util.ActivityUtils
import com.github.tvbox.osc.databinding.MobileUpdateDialogBinding
import com.github.tvbox.osc.ext.setViewGone
import com.github.tvbox.osc.ext.setViewVisible
import com.github.tvbox.osc.ui.activity.H5ADActivity
import com.github.tvbox.osc.ui.activity.mobile.MobileNetDiscUpdateActivity
import com.github.tvbox.osc.ui.activity.mobile.dialog.BaseBindingDialogFragment
import com.hjq.toast.Toaster
import com.movie.libutils.FastKVExt.putLong
import org.json.JSONObject

/**
 * 更新弹窗
 */
class UpdateDialog : BaseBindingDialogFragment<MobileUpdateDialogBinding>() {
    companion object {
        fun newInstance(data: String): UpdateDialog {
            val fragment = UpdateDialog()
            val bundle = Bundle()
            bundle.putString("data", data)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initView() {
        binding.confirmButton.setOnClickListener {
            Toaster.show("可在以下网盘中进行更新最新app")
            ActivityUtils.startActivity(MobileNetDiscUpdateActivity::class.java)
            dismiss()
        }
        try {
            // A missing argument becomes an empty string, which JSONObject rejects. That
            // exception, or a missing updateMessage, is swallowed below and leaves the title,
            // body, close-button state and liuliangka listener unset.
            val json = JSONObject(arguments?.getString("data") ?: "")
            val upContent = json.getString("updateMessage")
            val version = json.optString("appVersion")
            binding.title.text = "发现影视仓新版本 $version"
            binding.tipsView.text = upContent
            // When true, the dialog is set non-cancelable and the close button is hidden.
            // Otherwise the close button is shown.
            val forceUpdate = json.optBoolean("forceUpdate", false)
            if (forceUpdate) {
                isCancelable = false
                binding.closeBtn.setViewGone()
            } else {
                isCancelable = true
                binding.closeBtn.setViewVisible()
            }

            binding.liuliangka.setOnClickListener {
                val intent = Intent(context, H5ADActivity::class.java)
                intent.putExtra("URL", json.optString("jumpLink"))
                intent.putExtra("title", json.optString("title"))
                ActivityUtils.startActivity(intent)
                dismiss()
            }
        } catch (e: Exception) {
        }

        // Registered outside the try, so the close button still dismisses and records updateTime
        // even when the JSON fails to parse.
        binding.closeBtn.setOnClickListener {
            dismiss()
            Toaster.show("七天内将不再提示升级")
            putLong("updateTime", System.currentTimeMillis())
        }
    }

    override fun canceledOnTouchOutside()= false
    override fun isCancelable()= false
}
