/*
 * A TvRecyclerView that calls an optional callback for every touch event dispatched to it, before
 * normal handling. Callers can use this to react to any touch on the list.
 */
package com.github.tvbox.osc.ui.activity.mobile.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import com.owen.tvrecyclerview.widget.TvRecyclerView

class TouchRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) :
    TvRecyclerView(context, attrs) {
    private var mLastX = 0
    private var mLastY = 0
    private var onTouch: (() -> Unit)? = null
    private var touchSlideLinearLayout: FrameLayout? = null

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        onTouch?.invoke()
        return super.dispatchTouchEvent(event)
    }

    /**
     * Replaces any earlier callback; only one is kept.
     */
    fun setOnTouchEventListener (onTouch: () -> Unit) {
        this.onTouch = onTouch
    }
}
