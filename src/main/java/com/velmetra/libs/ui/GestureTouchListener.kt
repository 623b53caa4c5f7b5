package com.velmetra.libs.ui

import android.view.MotionEvent
import android.view.View
import androidx.core.view.GestureDetectorCompat

//GestureDetectorCompat 是 Android GestureDetector 的兼容版本，可以自定义手势检测实现类（implements OnGestureListener），调用其 onTouchEvent() 方法进行传入MotionEvent，根据不同的 MotionEvent 实现了回调方法，比如单击、双击、滑动相关的方法。

class GestureTouchListener(
    @JvmField val detector: GestureDetectorCompat,
) : View.OnTouchListener {

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        detector.onTouchEvent(event)
        // Always claims the touch, whatever the detector reports, so later events of the gesture
        // arrive and the view's own touch handling is skipped.
        return true
    }

}
