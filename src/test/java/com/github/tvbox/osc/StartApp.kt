package com.github.tvbox.osc

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.RobolectricTestRunner
import com.github.tvbox.osc.ui.activity.mobile.MobileHomeActivity
import com.orhanobut.hawk.Hawk
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import sourceserver.SourceServer
import java.io.File

/**
 * Starts the app here, under Robolectric (see README): the real App, then the launcher activity from
 * a MAIN/LAUNCHER intent, with the config URL of -Dconfig.url or of the local source server.
 * Leaves target/start/home.png and prints the visible texts. Not a test: surefire runs it only by name.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        val given = System.getProperty("config.url")
        val server = if (given.isNullOrEmpty()) SourceServer.startOnLoopback() else null
        try {
            Hawk.put("api_url", if (given.isNullOrEmpty()) server!!.url("/config.json") else given)
            BannerCache.put()
            val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            val activity = Robolectric.buildActivity(MobileHomeActivity::class.java, launch).setup().get()
            // The config and categories arrive on network threads; let their answers reach the screen.
            repeat(50) {
                Thread.sleep(100)
                shadowOf(Looper.getMainLooper()).idle()
            }
            val root = activity.window.decorView
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2340, View.MeasureSpec.EXACTLY))
            root.layout(0, 0, 1080, 2340)
            val bitmap = Bitmap.createBitmap(1080, 2340, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            val png = File("target/start/home.png").apply { parentFile?.mkdirs() }
            png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("screenshot: " + png.absolutePath)
            printTexts(root)
        } finally {
            server?.stop()
        }
    }

    private fun printTexts(view: View) {
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) println(view.text)
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
