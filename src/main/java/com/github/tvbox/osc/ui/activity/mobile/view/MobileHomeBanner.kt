/*
 * Holds a list of banners and the index of the one shown. show sets the title and image for index
 * modulo the list size, then posts the next Runnable to run 3000 ms later whenever there is more
 * than one banner. This keeps the rotation going from setData until release removes the pending
 * callback. A tap reads the current index to pick what to open.
 */
package com.github.tvbox.osc.ui.activity.mobile.view

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SizeUtils
import com.github.tvbox.osc.bean.AbsRoot
import com.github.tvbox.osc.databinding.MobileHomeBannerViewBinding
import com.github.tvbox.osc.ui.activity.H5ADActivity
import com.movie.libutils.ImageUtil

/**
 * The banner at the top of the home recommendations: one banner at a time, turning to the next
 * every few seconds until [release]. A tap opens the banner's link: type "2" in the app's web
 * page, any other in whichever app handles it.
 */
class MobileHomeBanner @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val binding = MobileHomeBannerViewBinding.inflate(android.view.LayoutInflater.from(context), this)
    private val image = ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
    private val title = TextView(context).apply { gravity = Gravity.BOTTOM or Gravity.START }
    /**
     * Empty until setData is called; every read goes through getOrNull or the size checks in show.
     */
    private var data: List<AbsRoot.AbsBean> = emptyList()
    /**
     * After show runs, it always lies in 0 until data.size.
     */
    private var current = 0
    /**
     * One Runnable instance is kept so that removeCallbacks finds the same object. current + 1 may
     * pass the end of the list, and show wraps it.
     */
    private val next = Runnable { show(current + 1) }

    init {
        // Fixed height of 160 dp; setData sets it to 0 when there is nothing to show.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, SizeUtils.dp2px(160f))
        binding.bannerView.addView(image, RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        binding.bannerView.addView(title, RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        // getOrNull makes a tap harmless while the list is empty.
        binding.bannerView.setOnClickListener { data.getOrNull(current)?.let { open(it) } }
    }

    fun setData(list: List<AbsRoot.AbsBean>?) {
        data = list ?: emptyList()
        visibility = if (data.isEmpty()) GONE else VISIBLE
        // A list keeps a gone row's height, so an empty banner also takes none.
        layoutParams.height = if (data.isEmpty()) 0 else SizeUtils.dp2px(160f)
        // Starts again at the first banner and, through show, cancels the turn pending from the
        // old list.
        show(0)
    }

    fun release() {
        removeCallbacks(next)
    }

    private fun show(index: Int) {
        // Cancelling first means only one turn is ever queued, even if show is called while one is
        // pending.
        removeCallbacks(next)
        if (data.isEmpty()) return
        // With 3 banners and current at 2, the next turn calls show(3), and 3 % 3 = 0 goes back to
        // the first banner.
        current = index % data.size
        val bean = data[current]
        title.text = bean.title
        ImageUtil.loadUrl(bean.title, bean.image, image)
        // A single banner is shown without rotating.
        if (data.size > 1) postDelayed(next, 3000)
    }

    private fun open(bean: AbsRoot.AbsBean) {
        // A banner with an empty link ignores taps.
        if (bean.jumpLink.isEmpty()) return
        if (bean.jumpType == "2") {
            ActivityUtils.startActivity(Intent(context, H5ADActivity::class.java).apply {
                putExtra(H5ADActivity.URL, bean.jumpLink)
                putExtra(H5ADActivity.TITLE, bean.title)
                putExtra(H5ADActivity.WARNING_TEXT, bean.warningText)
            })
        } else {
            ActivityUtils.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(bean.jumpLink)))
        }
    }
}
