package com.github.tvbox.osc.util

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ScreenUtils
import com.github.tvbox.osc.bean.VodInfo
import com.github.tvbox.osc.databinding.FloatAppScaleBinding
import com.github.tvbox.osc.ui.view.ScaleImage
import com.github.tvbox.osc.ui.activity.mobile.MobilePlayActivity
import com.lzf.easyfloat.EasyFloat
import xyz.doikki.videoplayer.player.VideoView

/**
 * The floating player: the playing video view moves into the card of float_app_scale shown over
 * other apps (tag "float_view"); the card or its back button opens the player again with the video
 * ("isFromFloat"), where MobilePlayActivity moves the view back; the close button ends playback and
 * the player; the scale handle resizes the card, keeping 16:9.
 */
class FloatViewUtil {

    companion object {
        /** True while the card is being dragged, so a drag does not count as a tap. */
        @JvmField
        var isDragging = false
    }

    fun showFloatView(videoView: VideoView<*>, vodInfo: VodInfo?) {
        val context = videoView.context
        val binding = FloatAppScaleBinding.inflate(LayoutInflater.from(context))
        val width = ScreenUtils.getScreenWidth() / 2
        (videoView.parent as? ViewGroup)?.removeView(videoView)
        binding.cardview.addView(videoView, FrameLayout.LayoutParams(width, width * 9 / 16))
        val back = View.OnClickListener {
            if (isDragging) return@OnClickListener
            val intent = Intent(context, MobilePlayActivity::class.java)
                .putExtra("isFromFloat", true)
                .putExtra("vodInfo", vodInfo)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            ActivityUtils.startActivity(intent)
        }
        binding.cardview.setOnClickListener(back)
        binding.ivBack.setOnClickListener(back)
        binding.ivClose.setOnClickListener {
            videoView.release()
            EasyFloat.dismiss("float_view")
            ActivityUtils.finishActivity(MobilePlayActivity::class.java)
        }
        binding.ivScale.onScaledListener = ScaleImage.OnScaledListener { dx, _, _ ->
            val params = videoView.layoutParams
            params.width = (params.width + dx.toInt()).coerceIn(ScreenUtils.getScreenWidth() / 3, ScreenUtils.getScreenWidth())
            params.height = params.width * 9 / 16
            videoView.layoutParams = params
        }
        EasyFloat.with(context).setTag("float_view").setLayout(binding.root).show()
    }
}
