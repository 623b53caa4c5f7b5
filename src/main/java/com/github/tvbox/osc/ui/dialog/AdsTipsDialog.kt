/*
 * Builds a tips dialog that back presses and outside touches cannot cancel, with text styled by
 * SpanUtils: a bold orange heading, a white clickable paragraph and a small red warning line.
 * Tapping the paragraph posts MobileEvent(9, "") on the default EventBus and then dismisses; the
 * confirm and close buttons only dismiss. show(manager, tag) is overridden with an empty body, so
 * calls through it never display the dialog.
 */
package com.github.tvbox.osc.ui.dialog

import android.graphics.Color

import androidx.fragment.app.FragmentManager

import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SpanUtils
import com.github.tvbox.osc.R
import com.github.tvbox.osc.databinding.MobileAdsTipsDialogBinding
import com.github.tvbox.osc.ui.activity.mobile.dialog.BaseBindingDialogFragment
import com.github.tvbox.osc.ui.activity.mobile.event.MobileEvent

import org.greenrobot.eventbus.EventBus

class AdsTipsDialog : BaseBindingDialogFragment<MobileAdsTipsDialogBinding>() {
    override fun isCancelable(): Boolean {
        return false
    }

    override fun canceledOnTouchOutside(): Boolean {
        return false
    }

    override fun initView() {
        binding.confirmButton.setOnClickListener {
            dismiss()
        }
        // Each style setter applies to the text appended just before it, so the click span and
        // white colour belong to the middle paragraph.
        SpanUtils.with(binding.tipsView)
            .append("青禾开发提示您:\n")
            .setBold()
            .setFontSize(SizeUtils.dp2px(16f))
            .setForegroundColor(resources.getColor(R.color.orange))
            .append(
                """
                恭喜你触发了彩蛋，彩蛋并不是每天都会出现的。是随机的。
                耽误你一分钟时间点菜单支持一下青禾开发
                您的支持将更好的激励开发者完善影视仓
                """.trimIndent()
            )
            .setClickSpan(Color.WHITE, false) { _ ->
                EventBus.getDefault().post(MobileEvent(9, ""))
                dismiss()
            }
            .setForegroundColor(Color.WHITE)
            .append("如广告内容涉及资金、金钱等内容，切勿相信")
            .setFontSize(SizeUtils.dp2px(12f))
            .setForegroundColor(Color.RED)
            .create()
        binding.closeBtn.setOnClickListener {
            dismiss()
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // 不弹出
    }
}
