package com.github.tvbox.osc.util

import android.content.Intent
import android.view.ViewGroup
import android.widget.FrameLayout
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ScreenUtils
import com.github.tvbox.osc.R
import com.github.tvbox.osc.bean.VodInfo
import com.github.tvbox.osc.ui.activity.mobile.MobilePlayActivity
import com.lzf.easyfloat.EasyFloat
import xyz.doikki.videoplayer.player.VideoView

/**
 * The floating player: the playing video view moves into a small card shown over other apps
 * (tag "float_view"); a tap on it opens the player again with the video ("isFromFloat"), where
 * MobilePlayActivity moves the view back.
 */
class FloatViewUtil {

    companion object {
        /** True while the card is being dragged, so a drag does not count as a tap. */
        @JvmField
        var isDragging = false
    }

    fun showFloatView(videoView: VideoView<*>, vodInfo: VodInfo?) {
        val context = videoView.context
        val width = ScreenUtils.getScreenWidth() / 2
        val card = FrameLayout(context).apply { id = R.id.cardview }
        (videoView.parent as? ViewGroup)?.removeView(videoView)
        card.addView(videoView, FrameLayout.LayoutParams(width, width * 9 / 16))
        card.setOnClickListener {
            if (isDragging) return@setOnClickListener
            val intent = Intent(context, MobilePlayActivity::class.java)
                .putExtra("isFromFloat", true)
                .putExtra("vodInfo", vodInfo)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            ActivityUtils.startActivity(intent)
        }
        EasyFloat.with(context).setTag("float_view").setLayout(card).show()
    }
}
