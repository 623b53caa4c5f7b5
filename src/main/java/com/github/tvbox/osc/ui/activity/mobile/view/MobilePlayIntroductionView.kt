/*
 * Custom ConstraintLayout for the playback screen that shows the current video's header, poster,
 * score, stars and action buttons. bindData stores the video and fills the views, and refresh
 * re-runs it with the stored video to switch between the preview and compact layouts. Button taps
 * reach the host through a single string-keyed callback, except the DLNA icon, which posts a
 * MobileEvent instead. The score, collect state, player name and parse button are each updated by
 * separate calls after binding.
 */
package com.github.tvbox.osc.ui.activity.mobile.view

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SpanUtils
import com.github.tvbox.osc.api.ApiConfig
import com.github.tvbox.osc.base.App
import com.github.tvbox.osc.bean.Movie
import com.github.tvbox.osc.databinding.MobilePlayIntroductionItemBinding
import com.github.tvbox.osc.ext.setViewGone
import com.github.tvbox.osc.ext.setViewVisible
import com.github.tvbox.osc.ext.toFloatOrZero
import com.github.tvbox.osc.ui.activity.mobile.dialog.MobileIntroductionDialog
import com.github.tvbox.osc.ui.activity.mobile.event.MobileEvent
import com.movie.libutils.ImageUtil
import org.greenrobot.eventbus.EventBus

class MobilePlayIntroductionView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    private val binding: MobilePlayIntroductionItemBinding =
        MobilePlayIntroductionItemBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Holds the last video passed to bindData so that refresh can rebind from it; it stays null
     * until a non-null video is bound.
     */
    private var curVideo: Movie.Video? = null

    private fun getDesc(curVideo: Movie.Video): String {
        return "[导演]: " + curVideo.director + "\n" +
                "[演员]: " + curVideo.actor + "\n" +
                "[简介]: " + removeHtmlTag(curVideo.des)
    }


    /**
     * Removes tags non-greedily and then all whitespace, so "<b>A</b> B" becomes "AB"; null gives
     * an empty string.
     */
    private fun removeHtmlTag(info: String?): String {
        if (info == null) return ""
        val regTag = "\\<.*?\\>"
        var newInfo = info.replace(regTag.toRegex(), "")
        newInfo = newInfo.replace("\\s".toRegex(), "")
        return newInfo
    }

    /**
     * The dialog is shown only when the view's context is a FragmentActivity; in any other context
     * the tap does nothing.
     */
    private fun showIntroductionDialog(vodName: String?, desc: String?) {
        val dialog = MobileIntroductionDialog()
        dialog.setTitleAndDesc(vodName, desc)
        (context as? FragmentActivity)?.let {
            dialog.show(it.supportFragmentManager, MobileIntroductionDialog::class.java.simpleName)
        }
    }

    fun bindData(curVideo: Movie.Video?, isPreView: Boolean? = false) {
        // A null video leaves both the current views and the stored video untouched.
        if (curVideo == null) return
        this.curVideo = curVideo

        binding.vodName.text = curVideo.name
        SpanUtils.with(binding.vodDesc)
            .append("地区: ${curVideo.area ?: ""}").append("\n")
            .append("${if (curVideo.year == 0) "年份:" else "年份: ${curVideo.year}"}").append("\n")
            .append("导演: ${curVideo.director}").append("\n")
            .append("演员: ${curVideo.actor}").append("\n")
            .append("类型: ${curVideo.type ?: ""}")
            .create()
        binding.vodSource.text = ApiConfig.get().getSource(curVideo.sourceKey)?.name

        // The poster comes from App's shared vodInfo rather than from curVideo, so it shows
        // whatever picture that shared object holds.
        ImageUtil.loadUrlPlaceholderCropped(curVideo.name, App.getInstance().vodInfo?.pic, binding.vodImage, 10f)

        binding.vodType.text = curVideo.type

        // Enlarges the introduction link's touch target by 10dp, converted to pixels.
        ClickUtils.expandClickArea(binding.introduction, SizeUtils.dp2px(10f))
        binding.introduction.setOnClickListener {
            showIntroductionDialog(curVideo.name, getDesc(curVideo))
        }

        // Only an explicit false hides the poster, score, collect button, name and stars; true and
        // null both show them.
        if (isPreView == false) {
            setViewGone(binding.vodImage)
            setViewGone(binding.vodScore)
            setViewGone(binding.vodCollect)
            setViewGone(binding.vodName)
            setViewGone(binding.star)
        } else {
            setViewVisible(binding.vodImage)
            setViewVisible(binding.vodScore)
            setViewVisible(binding.vodCollect)
            setViewVisible(binding.vodName)
            setViewVisible(binding.star)
        }

        binding.vodName.setOnClickListener {
            showIntroductionDialog(curVideo.name, getDesc(curVideo))
        }
    }

    /**
     * Converts the drawable the poster view currently displays into a bitmap, so the result
     * depends on what the image loader has set by then.
     */
    fun getVodPic(): Bitmap? = ImageUtils.drawable2Bitmap(binding.vodImage.drawable)

    fun refresh(isPreView: Boolean?) {
        bindData(curVideo, isPreView)
    }

    /**
     * Routes each action button to one callback with a key such as "parse" or "player"; calling
     * this again replaces all of these listeners.
     */
    fun setOnClickListener(onclick: (String) -> Unit) {
        binding.parseBtn.setOnClickListener {
            onclick.invoke("parse")
        }
        binding.downLoad.setOnClickListener {
            onclick.invoke("download")
        }
        binding.quickSearch.setOnClickListener {
            onclick.invoke("quicksearch")
        }
        binding.settingBtn.setOnClickListener {
            onclick.invoke("setting")
        }
        binding.vodCollect.setOnClickListener {
            onclick.invoke("collect")
        }
        binding.player.setOnClickListener {
            onclick.invoke("player")
        }
        binding.iconDlna.setOnClickListener {
            // The DLNA icon skips the callback and posts event type 12 on the default EventBus.
            EventBus.getDefault().post(MobileEvent(12, ""))
        }
    }

    fun setParseVisible(visible: Boolean?) {
        // Null hides the button, the same as false.
        binding.parseBtn.visibility = if (visible == true) View.VISIBLE else View.GONE
    }

    fun updateCollect(collect: Boolean? = false) {
        binding.vodCollect.text = if (collect == true) "已收藏" else "加入收藏"
    }

    fun updatePlayer(name: String?) {
        binding.player.text = name
    }

    fun updateScore(score: String) {
        // An empty score shows a dimmed, smaller placeholder and leaves the stars as they were.
        if (score.isEmpty()) {
            binding.vodScore.text = "暂无"
            binding.vodScore.alpha = 0.5f
            binding.vodScore.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 26F)
            return
        }
        binding.vodScore.alpha = 1f
        binding.vodScore.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 36F)
        binding.vodScore.text = score
        // The score is halved for the stars, so "7.0" gives 3.5.
        binding.star.setMark(score.toFloatOrZero() / 2)
    }
}
