/*
 * Drives the gestures on the Quark card's avatar. A confirmed single tap opens the Quark web login
 * page, and a double tap opens it with clearCache set in its extras. A long press copies the
 * stored quark_cookie to the clipboard.
 */
package com.github.tvbox.osc.ui.activity.mobile

import android.os.Bundle
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.SPUtils
import com.github.tvbox.osc.ui.activity.KuaKeH5Activity
import com.hjq.toast.Toaster

class KuaKeGestureListener(private val targetView: View) : GestureDetector.SimpleOnGestureListener() {

    override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
        // 处理单击事件
        targetView as ImageView
        ActivityUtils.startActivity(KuaKeH5Activity::class.java)
        return true
    }

    override fun onLongPress(e: MotionEvent) {
        // 处理长按复制Cookie到剪切板
        targetView as ImageView
        val cookie = SPUtils.getInstance().getString("quark_cookie", "")
        if (cookie.isNullOrEmpty()) {
            Toaster.show("夸克Cookie为空")
        } else {
            // Takes the first __pus pair with its trailing semicolon: for "a=1; __pus=xyz; b=2" it
            // copies "__pus=xyz;". If __pus comes last with no semicolon after it, nothing matches
            // and the whole cookie is copied.
            val regex = """(__pus=[^;]+;)""".toRegex()
            val matchResult = regex.find(cookie)
            if (matchResult != null) {
                val value = matchResult.value
                ClipboardUtils.copyText(value)
            } else {
                ClipboardUtils.copyText(cookie)
            }
            Toaster.show("夸克Cookie已经复制")
        }
    }

    override fun onDoubleTap(e: MotionEvent): Boolean {
        // 处理双击事件
        targetView as ImageView
        val bundle = Bundle().apply {
            putBoolean("clearCache", true)
        }
        ActivityUtils.startActivity(KuaKeH5Activity::class.java, bundle)
        return true
    }

}
