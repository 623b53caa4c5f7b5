/*
 * Loads images into ImageView instances through Glide and builds a generated fallback tile for
 * failed loads. Most loaders combine a center crop with rounded corners, converting the radius
 * from dp to pixels. Many pass createTextDrawable as the error drawable, so a failed image is
 * replaced by a colored square showing the first letters of the title. That tile gets its text
 * from abbreviate and its color from pickColor, which hashes the name into a hue through
 * hashToColor, so the same name always yields the same color. Many public loaders are thin aliases
 * that forward to loadUrl or loadUrlPlaceholderCropped.
 */
package com.movie.libutils

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.core.graphics.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.github.tvbox.osc.R
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.movie.libutils.view.TextDrawable
import java.io.File
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

class ImageUtil {
    companion object {

        /**
         * Loads a drawable resource with a center crop and all corners rounded by radius dp. A
         * null resId returns before Glide is touched, so the view keeps whatever it already
         * showed.
         */
        fun showResource(name: String?, resId: Int?, imageView: ImageView, radius: Float) {
            resId ?: return
            val multiTransformatiton = MultiTransformation(
                CenterCrop(),
                          RoundedCornersTransformation(SizeUtils.dp2px(radius), 0,
                                                       RoundedCornersTransformation.CornerType.ALL)
            )
            val requestOptions = RequestOptions.bitmapTransform(multiTransformatiton)
            // The error drawable is built eagerly here, before the load starts, even when the load
            // later succeeds.
            Glide.with(imageView).load(resId).apply(requestOptions)
                .error(createTextDrawable(name.orEmpty())).into(imageView)
        }

        /**
         * Fixes the palette at 128 hues with half saturation and half lightness, so tile colors
         * differ only in hue.
         */
        fun pickColor(name: String): Int {
            val paletteSize = 128
            //色盘总数
            val staturation = 0.5f  //饱和度
            val paletteLuminance = 0.5f//明度
            return hashToColor(name, paletteSize, staturation, paletteLuminance)
        }

        /**
         * Strips everything from the first '(' to the last ')' because the regex is greedy, then
         * keeps the first three characters: "Alpha (HD)" becomes "Alpha " and then "Alp", while
         * "A(x)B(y)" becomes just "A".
         */
        fun abbreviate(name: String, size: Int? = 4): String {
            val newName = name.replace("\\(.*\\)".toRegex(), "")
            return newName.take(3)
        }

        fun createTextDrawable(name: String, cornerSize: Float? = 0f): Drawable {
            val text: String
            val color: Int

            var newName = name
            // An empty name falls back to a fixed default name, so the tile always has text and a
            // color.
            if (android.text.TextUtils.isEmpty(newName)) {
                newName = "影视仓"
            }

            text = abbreviate(newName)
            color = pickColor(newName)
            val drawable = TextDrawable(text, color, cornerSize)
            // TextDrawable reports -1 for its intrinsic size, so fixed 256 by 256 pixel bounds
            // give the tile a size of its own; at that height the text is drawn 51.2 px tall.
            drawable.setBounds(0, 0, 256, 256)
            return drawable
        }

        /**
         * Applies the same crop and rounding as showResource but loads from a file; the fallback
         * tile uses the file name, or the default name when the file is null.
         */
        fun loadFile(file: File?, imageView: ImageView, radius: Float) {
            val multiTransformatiton = MultiTransformation(
                CenterCrop(),
                          RoundedCornersTransformation(SizeUtils.dp2px(radius), 0,
                                                       RoundedCornersTransformation.CornerType.ALL)
            )
            val requestOptions = RequestOptions.bitmapTransform(multiTransformatiton)
            Glide.with(imageView).load(file).apply(requestOptions)
                .error(createTextDrawable(file?.name.orEmpty())).into(imageView)
        }

        /**
         * Unlike the other loaders this one sets no error drawable, and it hands the model to
         * Glide exactly as given.
         */
        fun loadObject(file: Any?, imageView: ImageView, radius: Float) {
            val multiTransformatiton = MultiTransformation(
                CenterCrop(),
                          RoundedCornersTransformation(SizeUtils.dp2px(radius), 0,
                                                       RoundedCornersTransformation.CornerType.ALL)
            )
            val requestOptions = RequestOptions.bitmapTransform(multiTransformatiton)
            Glide.with(imageView).load(file).apply(requestOptions).into(imageView)
        }

        fun loadUrlWithPlaceholder(
            name: String?, url: String?, imageView: ImageView, radius: Float
        ) {
            // A null or empty url skips the load entirely, leaving the view's current image in
            // place. The fallback tile gets the same radius converted to pixels, so its corners
            // match the rounded image.
            if (!url.isNullOrEmpty()) {
                val multiTransformatiton = MultiTransformation(
                    CenterCrop(),
                              RoundedCornersTransformation(SizeUtils.dp2px(radius), 0,
                                                           RoundedCornersTransformation.CornerType.ALL)
                )
                val requestOptions = RequestOptions.bitmapTransform(multiTransformatiton)
                Glide.with(imageView).load(url).apply(requestOptions)
                    .error(createTextDrawable(name.orEmpty(),
                                                    SizeUtils.dp2px(radius)
                                                        .toFloat())).into(imageView)
            }
        }

        fun loadUrl(name: String?, url: String?, imageView: ImageView) {
            // The url is trimmed before loading, and no transformation is requested here.
            Glide.with(imageView).load(url?.trim()).error(createTextDrawable(name.orEmpty()))
                .into(imageView)
        }

        fun loadUrlRounded(name: String?, url: String?, imageView: ImageView, cornerSize: Float) {
            // Rounds the corners without cropping, and draws the fallback tile with the same pixel
            // radius.
            Glide.with(imageView).load(url?.trim())
                .error(createTextDrawable(name.orEmpty(), SizeUtils.dp2px(cornerSize).toFloat()))
                .transform(RoundedCorners(SizeUtils.dp2px(cornerSize))).into(imageView)
        }

        fun loadUrlPlaceholderCropped(name: String?, url: String?, imageView: ImageView, cornerSize: Float) {
            // Shows the loading placeholder while the request runs. CenterCrop runs before
            // RoundedCorners, so the corners are cut on the already cropped bitmap. The fallback
            // tile here has square corners.
            Glide.with(imageView).load(url?.trim())
                .placeholder(R.drawable.img_loading_placeholder)
                .error(createTextDrawable(name.orEmpty()))
                .transform(CenterCrop(), RoundedCorners(SizeUtils.dp2px(cornerSize))).into(imageView)
        }

        fun loadLiveIcon(url: String?, imageView: ImageView) {
            // Live icons use a fixed 8 dp radius, and on failure they show a static resource
            // instead of a text tile.
            Glide.with(imageView).load(url?.trim())
                .error(R.drawable.live_default_icon)
                .transform(RoundedCorners(SizeUtils.dp2px(8f)))
                .into(imageView)
        }

        fun loadCroppedRounded(name: String?, url: String?, imageView: ImageView, cornerSize: Float) {
             // Nothing is loaded for a null or empty url, and no error drawable is set.
             if (!url.isNullOrEmpty()){
                 Glide.with(imageView).load(url.trim())
                     .transform(CenterCrop(), RoundedCorners(SizeUtils.dp2px(cornerSize))).into(imageView)
             }
        }

        /**
         * The loaders from here down to loadRoundImage are aliases. loadImage, loadImageWithTitle
         * and loadPoster end in a plain trimmed load with a text fallback. The rounded poster,
         * thumb and radius variants all use loadUrlPlaceholderCropped, and loadRoundImage passes
         * no name.
         */
        fun loadImage(name: String?, url: String?, imageView: ImageView) = loadUrl(name, url, imageView)

        fun loadImage(name: String?, url: String?, imageView: ImageView, radius: Float) =
            loadUrlPlaceholderCropped(name, url, imageView, radius)

        fun loadImageWithTitle(title: String?, url: String?, imageView: ImageView) = loadUrlWithName(title, url, imageView)

        fun loadPoster(name: String?, url: String?, imageView: ImageView) = loadUrl(name, url, imageView)

        fun loadRoundedPoster(name: String?, url: String?, imageView: ImageView, radius: Float) =
            loadUrlPlaceholderCropped(name, url, imageView, radius)

        fun loadRoundedPosterSafe(name: String?, url: String?, imageView: ImageView, radius: Float) =
            loadUrlPlaceholderCropped(name, url, imageView, radius)

        fun loadRoundedThumb(title: String?, url: String?, imageView: ImageView, radius: Float) =
            loadUrlPlaceholderCropped(title, url, imageView, radius)

        fun loadRoundImage(url: String?, imageView: ImageView, radius: Float) =
            loadCroppedRounded(null, url, imageView, radius)

        /**
         * Issues the same request as loadUrl: a trimmed url, no transformation, and a text tile on
         * error.
         */
        fun loadUrlWithName(name: String?, url: String?, imageView: ImageView) {
            Glide.with(imageView).load(url?.trim()).error(createTextDrawable(name.orEmpty()))
                .into(imageView)
        }
        
        /**
         * Rounds only the two top corners, after a center crop. An empty url loads nothing, and no
         * error drawable is set.
         */
        fun loadTopRounded(url: String?, imageView: ImageView, radius: Float) {
             if (!url.isNullOrEmpty()){
                 val multiTransformatiton = MultiTransformation(
                     CenterCrop(),
                     RoundedCornersTransformation(SizeUtils.dp2px(radius), 0,
                                                  RoundedCornersTransformation.CornerType.TOP)
                 )
                 val requestOptions = RequestOptions.bitmapTransform(multiTransformatiton)
                 Glide.with(imageView).load(url).apply(requestOptions).into(imageView)
             }
        }

        /**
         * Maps any seed to a hue by taking hashCode modulo paletteSize and spreading the result
         * over 360 degrees. With 128 steps each step is 2.8125 degrees, so a hash of 130 gives 130
         * % 128 = 2 and a hue of 5.625. The abs comes after the modulo because Kotlin's % keeps
         * the sign: a hash of -130 gives -2, then 2, which is the same hue.
         */
        fun hashToColor(seed: Any, paletteSize: Int = 128, staturation: Float = 0.5f, paletteLuminance: Float = 0.5f): Int {
            val deter = Math.abs(seed.hashCode() % paletteSize)
            val singleStep = 360f / paletteSize
            // 设置hsl三个值
            val hsl = floatArrayOf(deter * singleStep, staturation, paletteLuminance)
            return ColorUtils.HSLToColor(hsl)
        }
    }
}
