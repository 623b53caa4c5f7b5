/*
 * Base class for the mobile screens. It sets the bar and cutout layout on create and resume, keeps
 * each instance on the EventBus between onPostCreate and onDestroy, and paints the window
 * background from the saved wallpaper path. On resume it also shows a text watermark until a
 * stored flag says it has been shown, and it reloads the wallpaper unless a subclass turns that
 * off through needChangeWallPaperWhenResume. A MobileEvent of type 51 reloads the wallpaper, or
 * clears it when the payload is true. Subclasses enable LoadSir state views by calling setLoadSir
 * first; the show methods do nothing before that.
 */
package com.github.tvbox.osc.ui.activity.mobile

import android.graphics.Bitmap
import android.graphics.drawable.Animatable
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.github.tvbox.osc.R
import com.github.tvbox.osc.base.App
import com.github.tvbox.osc.callback.EmptyCallback
import com.github.tvbox.osc.callback.LoadingCallback
import com.github.tvbox.osc.ui.activity.mobile.event.MobileEvent
import com.github.tvbox.osc.ui.activity.mobile.view.WaterMark
import com.github.tvbox.osc.util.AES
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import com.movie.libutils.FastKVExt
import np.dcc.protect.EntryPoint
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import per.goweii.statusbarcompat.StatusBarCompat
import xyz.doikki.videoplayer.util.CutoutUtil
import java.io.BufferedReader
import java.io.File
import java.io.IOException
import java.io.InputStreamReader
import java.nio.charset.StandardCharsets

abstract class MobileBaseActivity : AppCompatActivity() {
    companion object {
        init {
            EntryPoint.stub(23)
        }
    }
    /**
     * Null until setLoadSir runs; the safe calls turn showSuccess, showEmpty and showLoading into
     * no-ops before then.
     */
    private var loadService: LoadService<Any>? = null


    // Reads the raw resource and splits its content on "=="
    private fun getRawString(): Array<String> {
        return try {
            val reader = BufferedReader(
                InputStreamReader(resources.openRawResource(R.raw.md52), StandardCharsets.UTF_8)
            )
            val builder = StringBuilder()
            while (true) {
                // Lines are appended with no separator, so line breaks in the resource are gone
                // before the split.
                val line = reader.readLine() ?: break
                builder.append(line)
            }
            // dropLastWhile removes trailing empty pieces; for example, "a==b==" splits to [a, b,
            // ""] and ends up as [a, b].
            builder.toString().split(Regex("==")).dropLastWhile { it.isEmpty() }.toTypedArray()
        } catch (e: IOException) {
            e.printStackTrace()
            // On a read failure, the result is an empty array.
            arrayOf()
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showBars()
    }

    // Registered after the page's own onCreate, which may register it already; event 51 then
    // reaches the page on view.
    public override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    public override fun onDestroy() {
        super.onDestroy()
        // The check avoids a second unregister when a subclass such as ApkListActivity has already
        // unregistered in finish.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
    }

    public override fun onPause() {
        super.onPause()
    }

    public override fun onResume() {
        super.onResume()
        showWaterMark()
        showBars()
        // A subclass returns false from needChangeWallPaperWhenResume to keep its current
        // background on resume.
        if (needChangeWallPaperWhenResume()) {
            changeWallpaper(false)
        }
    }

    fun setWindowBrightness(brightness: Float) {
        val layoutParams: WindowManager.LayoutParams = window.attributes
        // screenBrightness takes a value from 0 to 1 for this window, or a negative value to
        // follow the system setting.
        layoutParams.screenBrightness = brightness
        // Assigning the attributes back is what applies the change; editing the object alone does
        // not.
        window.attributes = layoutParams
    }

    // Shows the watermark until it has been displayed once, hiding it after 5 seconds
    private fun showWaterMark() {
        // The first resource segment is both the key of the stored flag and the first argument to
        // AES.decrypt; if decrypt returns null, the watermark text is empty.
        if (!FastKVExt.getBoolean(getRawString()[0], false)) {
            WaterMark.getInstance()
                .setText(AES.decrypt(getRawString()[0], getRawString()[1]) ?: "")
                .setTextColor(-1364283730)
                .setTextSize(14f)
                .setRotation(-30f)
                .show(this)
            // The flag is written only when this timer fires, so if the process ends within 5
            // seconds the watermark shows again on the next resume.
            Handler(Looper.getMainLooper()).postDelayed({
                WaterMark.getInstance().remove()
                FastKVExt.putBoolean(getRawString()[0], true)
            }, 5000L)
        }
    }

    open fun showSuccess() {
        loadService?.showSuccess()
    }

    open fun setLoadSir(view: View?) {
        if (loadService == null) {
            // Only the first call registers; later calls with another view are ignored, and the
            // reload listener is empty.
            loadService = LoadSir.getDefault().register(view) { }
        }
    }

    open fun showEmpty() {
        loadService?.showCallback(EmptyCallback::class.java)
    }

    open fun showLoading() {
        loadService?.showCallback(LoadingCallback::class.java)
    }


    open fun needChangeWallPaperWhenResume(): Boolean {
        return true
    }

    @Subscribe
    fun changeWallPaper(event: MobileEvent) {
        if (event.eventType == 51) {
            // Only a Boolean true payload resets the wallpaper; null or any other value reloads
            // the saved one.
            changeWallpaper(event.payload == true)
        }
    }


    fun showBars() {
        CutoutUtil.adaptCutoutAboveAndroidP(this, true)
        StatusBarCompat.transparent(this)
        BarUtils.setStatusBarVisibility(this, true)
        // The navigation bar follows showNavi, which subclasses can override to hide it.
        BarUtils.setNavBarVisibility(this, showNavi())
    }


    open fun showNavi(): Boolean {
        return true
    }


    fun hideBars() {
        BarUtils.setStatusBarVisibility(this, false)
        BarUtils.setNavBarVisibility(this, false)
        CutoutUtil.adaptCutoutAboveAndroidP(this, true)
    }

    fun changeWallpaper(reset: Boolean, useCache: Boolean = true) {
        val drawable = File(App.getInstance().getWallpaperPath())
        // hasWallpaper first follows whether the file exists, and a reset then forces it to false.
        App.getInstance().setHasWallpaper(drawable.exists())
        if(reset){
            App.getInstance().setHasWallpaper(false)
            // A reset clears both the path held by App and the stored "wallpaper" key, then falls
            // back to main_bg_color without loading anything.
            App.getInstance().setWallpaperPath("")
            FastKVExt.putString("wallpaper", "")
            window.setBackgroundDrawableResource(R.color.main_bg_color)
            return
        }

        // The image is loaded at screen size; with useCache false, both the memory and disk caches
        // are bypassed, so a file replaced at the same path is read fresh.
        Glide.with(this)
            .load(App.getInstance().getWallpaperPath())
            .override(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight())
            .skipMemoryCache(!useCache)
            .diskCacheStrategy(if(useCache) DiskCacheStrategy.AUTOMATIC else DiskCacheStrategy.NONE)
            .centerCrop()
            .into(object : CustomTarget<Drawable>() {

                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    // Animated drawables are started and used as they are, without blur.
                    if (resource is Animatable) {
                        resource.start()
                        window.setBackgroundDrawable(resource)
                    }else{
                        // Blur stays on unless IS_BLUR_BACKGROUND has been stored as false.
                        if (FastKVExt.getBoolean("IS_BLUR_BACKGROUND", true)) {
                            val temp = ImageUtils.drawable2Bitmap(resource)
                            // A sample size of 4 keeps a quarter of the width and height, so
                            // 1080x1920 becomes 270x480, before blurring at scale 0.5 and radius
                            // 8.
                            val scale = ImageUtils.compressBySampleSize(temp, 4)
                            val blur = ImageUtils.fastBlur(scale, 0.5f, 8f)
                            // A new half-screen RGB_565 bitmap, whose pixels start out zero and so
                            // black, is drawn over the blur at alpha 80 out of 255, which darkens
                            // it.
                            val output = ImageUtils.addImageWatermark(
                                blur,
                                Bitmap.createBitmap(
                                    ScreenUtils.getScreenWidth() / 2,
                                    ScreenUtils.getScreenHeight() / 2,
                                    Bitmap.Config.RGB_565
                                ), 0, 0, 80
                            )
                            window.setBackgroundDrawable(BitmapDrawable(resources, output))
                        } else {
                            window.setBackgroundDrawable(resource)
                        }
                    }

                }


                // Nothing is released here; the last drawable stays as the window background.
                override fun onLoadCleared(placeholder: Drawable?) {

                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                    // When loading fails, for example because the file is missing, the plain
                    // main_bg_color is used.
                    window.setBackgroundDrawableResource(R.color.main_bg_color)
                }

            })
    }
}
