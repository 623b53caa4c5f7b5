/*
 * Handles gestures on the UC card's avatar. A confirmed single tap opens the UC web login page,
 * and a double tap opens it with clearCache set. A long press copies the stored uc_cookie. The
 * fragment is held only to supply a context for the double-tap intent.
 */
package com.github.tvbox.osc.ui.activity.mobile

import android.content.Intent
import android.os.Bundle
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.SPUtils
import com.github.tvbox.osc.ui.activity.UCH5Activity
import com.hjq.toast.Toaster

class UcGestureListener(private val targetView: View, private val fragment: MyInfoFragment) : GestureDetector.SimpleOnGestureListener() {

    override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
        // 处理单击事件
        targetView as ImageView
        ActivityUtils.startActivity(UCH5Activity::class.java)
        return true
    }

    override fun onLongPress(e: MotionEvent) {
        // 处理长按复制Cookie到剪切板
        targetView as ImageView
        val cookie = SPUtils.getInstance().getString("uc_cookie", "")
        if (cookie.isNullOrEmpty()) {
            Toaster.show("UcCookie为空")
        } else {
            // Same rule as the Quark card. The first "__pus=…;" pair is copied when present, and
            // otherwise the full cookie. So a cookie ending in "__pus=xyz" with no semicolon is
            // copied whole.
            val regex = """(__pus=[^;]+;)""".toRegex()
            val matchResult = regex.find(cookie)
            if (matchResult != null) {
                val value = matchResult.value
                ClipboardUtils.copyText(value)
            } else {
                ClipboardUtils.copyText(cookie)
            }
            Toaster.show("UcCookie已经复制")
        }
    }

    override fun onDoubleTap(e: MotionEvent): Boolean {
        // 处理双击事件
        targetView as ImageView
        val bundle = Bundle().apply {
            putBoolean("clearCache", true)
        }
        // The clearCache flag travels as an intent extra on an intent built from the fragment's
        // context. requireContext throws if the fragment is no longer attached.
        val intent = Intent(fragment.requireContext(), UCH5Activity::class.java)
        intent.putExtras(bundle)
        ActivityUtils.startActivity(intent)
        return true
    }

}
