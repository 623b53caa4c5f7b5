/*
 * Shows the details of the video held in App's shared vodInfo inside a bottom sheet that sizes to
 * its content and hides the status and navigation bars. initData fills the name, source, poster,
 * type and description from that shared object. refreshDouBan later fills the score and stars when
 * an EventBus event of type 55 arrives. The fragment subscribes in onCreateView and unsubscribes
 * in onDestroy, so events reach it only between those two calls.
 */
package com.github.tvbox.osc.ui.activity.mobile.view

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.SpanUtils
import com.github.tvbox.osc.api.ApiConfig
import com.github.tvbox.osc.base.App
import com.github.tvbox.osc.bean.VodInfo
import com.github.tvbox.osc.databinding.MobileIntroductionForPadBinding
import com.github.tvbox.osc.ui.activity.mobile.dialog.BaseBottomSheetDialogFragment
import com.github.tvbox.osc.ui.activity.mobile.event.MobileEvent
import com.movie.libutils.ImageUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import xyz.doikki.videoplayer.util.CutoutUtil

class MobileIntroductionPopUpForPad : BaseBottomSheetDialogFragment() {

    private lateinit var binding: MobileIntroductionForPadBinding

    override fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    /**
     * Builds the director, actor and synopsis block; the synopsis goes through removeHtmlTag, so a
     * null des gives an empty synopsis line rather than the text "null".
     */
    private fun getDesc(vodInfo: VodInfo): String {
        return "[导演]: " + vodInfo.director + "\n" +
                "[演员]: " + vodInfo.actor + "\n" +
                "[简介]: " + removeHtmlTag(vodInfo.des)
    }


    /**
     * Strips tags with a non-greedy pattern so each <...> pair is removed on its own, then drops
     * every whitespace character, line breaks included; for example "<p>Good film</p>" becomes
     * "Goodfilm". Null input yields an empty string.
     */
    private fun removeHtmlTag(info: String?): String {
        if (info == null) return ""
        val regTag = "\\<.*?\\>"
        var newInfo = info.replace(regTag.toRegex(), "")
        newInfo = newInfo.replace("\\s".toRegex(), "")
        return newInfo
    }

    override fun initData() {
        // Nothing is filled when no video is stored in App, and the views keep their layout
        // defaults.
        val vodInfo: VodInfo = App.getInstance().vodInfo ?: return
        binding.vodName.text = vodInfo.name
        SpanUtils.with(binding.vodDesc)
            .append("地区: ${vodInfo.area ?: ""}").append("\n")
            .append("${if (vodInfo.year == 0) "年份:" else "年份: ${vodInfo.year}"}").append("\n")
            .append("导演: ${vodInfo.director}").append("\n")
            .append("演员: ${vodInfo.actor}").append("\n")
            .append("类型: ${vodInfo.type ?: ""}")
            .create()
        binding.vodSource.text = ApiConfig.get().getSource(vodInfo.sourceKey)?.name

        ImageUtil.loadUrlPlaceholderCropped(vodInfo.name, vodInfo.pic, binding.vodImage, 10f)

        binding.vodType.text = vodInfo.type
        binding.vodDesc.text = getDesc(vodInfo)
    }

    companion object {
        fun newInstance(): MobileIntroductionPopUpForPad {
            return MobileIntroductionPopUpForPad()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        EventBus.getDefault().register(this)
        binding = MobileIntroductionForPadBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.let {
            BarUtils.setNavBarVisibility(it, false)
            BarUtils.setStatusBarVisibility(it, false)
        }
        CutoutUtil.adaptCutoutAboveAndroidP(dialog, true)
        return dialog
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe
    fun refreshDouBan(mobileEvent: MobileEvent) {
        if (mobileEvent.eventType == 55) {
            binding.vodScore.text = App.getInstance().vodInfo?.douBanScore
            // The score is on a ten-point scale and is halved for the star widget, so "8.4" gives
            // 4.2; a missing or non-numeric score gives 0.
            binding.star.setMark((App.getInstance().vodInfo?.douBanScore?.toFloatOrNull() ?: 0f) / 2)
        }
    }
}
