package com.github.tvbox.osc.ui.activity.mobile

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.SPUtils
import com.github.tvbox.osc.api.ALiToken
import com.hjq.toast.Toaster

class AliTokenGestureListener(private val targetView: View) : GestureDetector.SimpleOnGestureListener() {

    override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
        // This cast has no effect if it succeeds, but it throws ClassCastException when targetView
        // is not an ImageView.
        targetView as ImageView
        // Fires only after the double-tap timeout, so a double tap never also opens the login page.
        ALiToken.openLoginPage()
        return true
    }

    override fun onLongPress(e: MotionEvent) {
        // 处理长按复制
        targetView as ImageView
        // An empty default makes a missing key behave the same as a stored empty token.
        val cookie = SPUtils.getInstance().getString("ali_token", "")
        if (cookie.isNullOrEmpty()) {
            Toaster.show("阿里云token为空")
        } else {
            ClipboardUtils.copyText(cookie)
            Toaster.show("阿里云token已经复制")
        }
    }

    override fun onDoubleTap(e: MotionEvent): Boolean {
        targetView as ImageView
        // A double tap refreshes the saved token instead of logging in again.
        ALiToken.refreshToken(true)
        return true
    }

}
