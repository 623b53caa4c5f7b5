/*
 * Shows a video's details before playback: its name, a poster, a blurred backdrop, director, actor
 * and description text, an optional score and a collect button. setData fills all of these and
 * sets the click listeners. A tap on the whole view opens an introduction dialog with the same
 * text. The collect button posts a MobileEvent and then reads the shared VodPlayerManager status
 * to update its label. The backdrop is loaded through Glide as a bitmap, shrunk and blurred. When
 * there is no URL or the load fails, a placeholder image is blurred the same way.
 */
package com.github.tvbox.osc.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ImageUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.github.tvbox.osc.base.App
import com.github.tvbox.osc.bean.Movie
import com.github.tvbox.osc.bean.VodPlayerManager
import com.github.tvbox.osc.databinding.MobilePlayPreivewViewBinding
import com.github.tvbox.osc.ext.setViewGone
import com.github.tvbox.osc.ext.setViewVisible
import com.github.tvbox.osc.ui.activity.mobile.dialog.MobileIntroductionDialog
import com.github.tvbox.osc.ui.activity.mobile.event.MobileEvent
import com.github.tvbox.osc.util.DefaultConfig
import com.movie.libutils.ImageUtil
import org.greenrobot.eventbus.EventBus

/**
 *@describe 播放前预览
 */
class MobilePlayPreviewView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    /**
     * Inflated into this view at construction, so every child view exists before setData or the
     * update methods run.
     */
    private var binding = MobilePlayPreivewViewBinding.inflate(LayoutInflater.from(context),this,true)

    private fun buildDescription(curVideo: Movie.Video?): String {
        // A null video gives an empty string. Otherwise it builds three labelled lines, and only
        // the description is cleaned, so a description of "<p>Hello world</p>" shows as
        // "Helloworld".
        return curVideo?.let {
            "[导演]: ${it.director}\n[演员]: ${it.actor}\n[简介]: ${it.des.cleanDescription()}"
        } ?: ""
    }

    // 去掉 HTML 标签和所有空白字符
    private fun String?.cleanDescription(): String {
        // The lazy match removes each tag on its own, so "<b>x</b> y" becomes "xy". The second
        // replace drops spaces between words too. A null receiver gives "".
        return this?.replace(Regex("\\<.*?\\>"), "")?.replace(Regex("\\s"), "") ?: ""
    }

    /**
     * A null or empty score hides the view. "8.5" shows as "豆瓣：8.5分".
     */
    fun updateScore(it: String?) {
        if (it.isNullOrEmpty()) {
            binding.score.setViewGone()
        } else {
            binding.score.text = "豆瓣：${it}分"
            binding.score.setViewVisible()
        }
    }

    @SuppressLint("SetTextI18n")
    fun updateCollectButton() {
        // The label comes from the shared VodPlayerManager status, not from any state held in this
        // view.
        if (VodPlayerManager.instance.vodStatus.isCollect) {
            binding.collectBtn.text = "已收藏"
        } else {
            binding.collectBtn.text = "收藏"
        }
    }

    companion object {
        /**
         * Click handlers live in the companion and take the view as a parameter. The dialog is
         * shown only when the view's context is a FragmentActivity; in any other context the tap
         * does nothing.
         */
        private fun showIntroduction(
            viewBinding: MobilePlayPreviewView,
            curVideo: Movie.Video?,
            it: View?
        ) {
            val mobileIntroductionDialog = MobileIntroductionDialog()
            mobileIntroductionDialog.setTitleAndDesc(curVideo?.name, viewBinding.buildDescription(curVideo))
            (viewBinding.context as? FragmentActivity)?.let {
                it.supportFragmentManager?.let {
                    mobileIntroductionDialog.show(it, MobileIntroductionDialog::class.java.simpleName)
                }
            }


        }

        private fun onCollectClick(viewBinding: MobilePlayPreviewView,v: View?) {
            // Posts event code 21 with an empty payload, then refreshes the label from the shared
            // status straight away.
            EventBus.getDefault().post(MobileEvent(21, ""))
            viewBinding.updateCollectButton()
        }


    }
    /**
     * A null or empty picture skips the network load and goes straight to the blurred placeholder.
     */
    private fun loadBlurPoster(pic: String?){
        if (pic.isNullOrEmpty()){
            loadBlurPlaceholder()
            return
        }
        // A CustomTarget is used so the bitmap comes back here to be blurred, not placed directly
        // into the ImageView.
        Glide.with(binding.blurPoster).asBitmap().load(DefaultConfig.resolveImageUrl(pic))
            .into(object : CustomTarget<Bitmap>(){
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    // Zero-sized bitmaps are skipped. Otherwise the bitmap is downsampled by 4,
                    // then blurred with scale 0.1 and radius 8. Any exception is caught, and the
                    // ImageView keeps what it already showed.
                    if (resource.width>0&&resource.height>0){
                        try {
                            val blurBitmap =
                                ImageUtils.fastBlur(ImageUtils.compressBySampleSize(resource, 4), 0.1f, 8f)
                            binding.blurPoster.setImageBitmap(blurBitmap)
                        }catch (e:Exception){

                        }

                    }
                }

                override fun onLoadCleared(placeholder: Drawable?) {

                }

                // A failed poster load falls back to the blurred placeholder.
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                    loadBlurPlaceholder()
                }
            })
    }
    private fun loadBlurPlaceholder(){
        // Runs the same downsample and blur on a bundled drawable. It has no try block and no
        // failure override.
        Glide.with(binding.blurPoster).asBitmap().load(com.github.tvbox.osc.R.drawable.img_loading_placeholder)
            .into(object : CustomTarget<Bitmap>(){
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    if (resource.width>0&&resource.height>0){
                        val blurBitmap = ImageUtils.fastBlur(ImageUtils.compressBySampleSize(resource, 4), 0.1f, 8f)
                        binding.blurPoster.setImageBitmap(blurBitmap)
                    }
                }

                override fun onLoadCleared(placeholder: Drawable?) {

                }
            })
    }

    /**
     * Can be called again for a new video. Each call overwrites the texts and replaces both click
     * listeners. The sharp poster uses the pic from App's current vod info, while the blurred
     * backdrop uses curVideo's own pic.
     */
    fun setData(curVideo: Movie.Video?) {
        binding.vodName.text = curVideo?.name
        ImageUtil.loadUrlPlaceholderCropped(curVideo?.name,App.getInstance().getVodInfo()?.pic,binding.poster,10F)
        loadBlurPoster(curVideo?.pic)
        binding.desc.text = buildDescription(curVideo)
        setViewVisible()
        setOnClickListener {
            showIntroduction(this,curVideo,it)
        }
        binding.collectBtn.setOnClickListener {
            onCollectClick(this,it)
        }
    }
}
