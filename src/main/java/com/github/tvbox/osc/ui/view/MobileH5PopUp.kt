/*
 * A popup offering three actions on a web page image: saving it to the shared Pictures collection,
 * reading a QR code from it, and sharing a text. When no image URL was given, saving and QR
 * reading first ask the WebViewImageSaver for one and store it. Saving downloads the image through
 * Glide on a background thread and picks a file extension from the decoded type. It then writes
 * the file through MediaStore on Android 10 and later, or straight into the public Pictures folder
 * before that. A recognized QR code is posted on the EventBus as MobileEvent code 28.
 */
package com.github.tvbox.osc.ui.view

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View
import android.webkit.MimeTypeMap
import android.webkit.WebView
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.Utils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.github.tvbox.osc.R
import com.github.tvbox.osc.databinding.H5PopUpBinding
import com.github.tvbox.osc.ui.activity.mobile.event.MobileEvent
import com.github.tvbox.osc.util.WebViewImageSaver
import com.hjq.toast.Toaster
import com.king.zxing.util.CodeUtils
import org.greenrobot.eventbus.EventBus
import razerdp.basepopup.BasePopupWindow
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.OutputStream

class MobileH5PopUp(
    context: Context?,
    private var imageUrl: String?,
    private val shareData: String,
    private val webView: WebView
) : BasePopupWindow(context) {
    /**
     * Assigned in onViewCreated; reading it earlier throws because it is lateinit.
     */
    private lateinit var binding: H5PopUpBinding

    private val imageSaver: WebViewImageSaver

    init {
        setContentView(R.layout.h5_pop_up)
        setOutSideTouchable(true)
        imageSaver = WebViewImageSaver(context, webView)
    }

    /**
     * Copies in 1 KB chunks until read returns no more bytes, then shows a success toast. It
     * closes only the input stream, so the caller owns and closes outputStream.
     */
    private fun copyFile(
        sourceFile: File,
        outputStream: OutputStream,
    ) {
        val inputStream = FileInputStream(sourceFile)
        try {
            val buffer = ByteArray(1024)
            var byteRead: Int
            while ((inputStream.read(buffer).also { byteRead = it }) > 0) {
                outputStream.write(buffer, 0, byteRead)
            }
            Toaster.show("下载成功~")
        } finally {
            inputStream.close()
        }
    }

    /**
     * 识别图片中的二维码
     */
    private fun recognizeQRCode(imageUrl: String?, listener: QRCodeRecognitionListener?) {
        // A bitmap with no readable code and a failed load both end in onRecognizeFailed, while a
        // cleared load reports nothing.
        Glide.with(context)
            .asBitmap()
            .load(imageUrl)
            .into(object : CustomTarget<Bitmap?>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap?>?
                ) {
                    val result = CodeUtils.parseCode(resource)
                    if (result != null) {
                        listener?.onRecognized(result)
                    } else {
                        listener?.onRecognizeFailed()
                    }
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    listener?.onRecognizeFailed()
                }
            })
    }

    interface QRCodeRecognitionListener {
        fun onRecognized(content: String)
        fun onRecognizeFailed()
    }

    /**
     * Returns the content or file Uri of the saved copy, or null when the MediaStore insert fails.
     */
    private fun saveGifToMediaStore(displayName: String, gifFile: File): Uri? {
        val uri: Uri?
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val values = ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, displayName)
                // The MIME type is only set when the URL contains ".gif"; otherwise no MIME type
                // column is given.
                if (imageUrl?.contains(".gif") == true)
                    put(MediaStore.MediaColumns.MIME_TYPE, "image/gif")
                put(
                    MediaStore.MediaColumns.RELATIVE_PATH,
                    Environment.DIRECTORY_PICTURES
                ) // 将文件保存到 Pictures 目录下
            }
            uri = context.contentResolver.insert(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                values
            )
            if (uri != null) {
                // If the resolver returns no stream, nothing is written and no toast is shown.
                context.contentResolver.openOutputStream(uri).use { outputStream ->
                    if (outputStream != null) {
                        copyFile(gifFile, outputStream)
                    }
                }
            } else {
                Toaster.show("图片保存失败")
            }
        } else {
            val imagesDir =
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
            val destinationFile = File(imagesDir, displayName)
            FileOutputStream(destinationFile).use { copyFile(gifFile, it) }
            uri = Uri.fromFile(destinationFile)
            // The scan broadcast asks the media scanner to index a file that was written outside
            // MediaStore.
            val mediaScanIntent =
                Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri)
            context.sendBroadcast(mediaScanIntent)
        }
        return uri
    }

    private fun saveImage() {
        ThreadUtils.executeByCpu(object : ThreadUtils.SimpleTask<File>() {
            // Runs on a ThreadUtils CPU pool thread, where blocking on get() until Glide delivers
            // the downloaded file does not stall the UI.
            override fun doInBackground(): File {
                return Glide.with(Utils.getApp())
                    .asFile()
                    .load(imageUrl)
                    .submit()
                    .get()
            }

            override fun onSuccess(result: File?) {
                if (result == null) {
                    Toaster.show("图片保存失败")
                    return
                }
                // The display name's extension follows the decoded image type, falling back to ".gif".
                val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
                // inJustDecodeBounds reads only the header, so no pixel memory is allocated. For
                // example, a PNG gives image/png, extension png and a name made of the current
                // millis plus .png, while a type the map does not know also lands on the fallback.
                BitmapFactory.decodeFile(result.path, options)
                val extension = options.outMimeType
                    ?.let { MimeTypeMap.getSingleton().getExtensionFromMimeType(it) } ?: "gif"
                saveGifToMediaStore("${System.currentTimeMillis()}.$extension", result)
            }
        })
    }

    private fun shareText(subject: String?, textToShare: String?) {
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "text/plain"
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, subject)
        shareIntent.putExtra(Intent.EXTRA_TEXT, textToShare)
        // createChooser shows the share sheet with the given title each time instead of going
        // straight to a default app.
        context.startActivity(Intent.createChooser(shareIntent, "分享"))
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        binding = H5PopUpBinding.bind(contentView)
        binding.savePic.setOnClickListener {
            dismiss()
            // The popup closes first. With an empty URL, the save waits for the saver's callback,
            // and the URL it returns is stored so any later tap skips the request.
            if (TextUtils.isEmpty(imageUrl)) {
                imageSaver.requestImageUrl {
                    imageUrl = it
                    saveImage()
                }
            } else {
                saveImage()
            }
        }

        binding.recognizeQR.setOnClickListener {
            dismiss()
            val listener = object : QRCodeRecognitionListener {
                override fun onRecognized(content: String) {
                    dismiss()
                    // Code 28 hands the decoded text to whichever subscriber handles that event.
                    EventBus.getDefault().post(MobileEvent(28, content))
                }

                override fun onRecognizeFailed() {
                    Toaster.show("二维码识别失败")
                }
            }
            if (TextUtils.isEmpty(imageUrl)) {
                imageSaver.requestImageUrl {
                    imageUrl = it
                    recognizeQRCode(imageUrl, listener)
                }
            } else {
                recognizeQRCode(imageUrl, listener)
            }
        }

        binding.share.setOnClickListener {
            dismiss()
            // The subject is also repeated as the first line of the shared text, followed by
            // shareData.
            shareText("我发现了一款好套餐，分享给你", "我发现了一款好套餐，分享给你\n${shareData}")
        }
    }
}
