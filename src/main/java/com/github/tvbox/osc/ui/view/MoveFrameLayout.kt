/*
 * A FrameLayout that the user can drag. Touches move it within its parent's bounds and keep it
 * below the status bar. When a drag that went past 40 pixels ends, the view snaps to the left or
 * right edge and an overridable hook is called. The parent's size is read once, on the first
 * global layout, and clamping depends on those values. dispatchTouchEvent does the dragging and
 * passes touches inside an optional disallow view to normal dispatch. onTouchEvent has its own
 * copy of the move and snap steps. Once a drag is detected, events are consumed, so children and
 * click handling miss the rest of the gesture.
 */
package com.github.tvbox.osc.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.OvershootInterpolator
import android.widget.FrameLayout
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.SizeUtils
import kotlin.math.sqrt

open class MoveFrameLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    /**
     * Both stay 0 until the layout listener has found a parent, and they are not refreshed if the
     * parent is resized later.
     */
    private var parentWidth: Float = 0f
    private var parentHeight: Float = 0f
    private var downX: Float = 0f
    private var downY: Float = 0f
    private var isMoved: Boolean = false
    private var touchSlop: Int = 0
    private var snapEnabled = true
    private var disallowView: View? = null
    private var handleTouch = true
    /**
     * Both hooks run as soon as the snap animation starts, before the view reaches the edge.
     */
    open fun onSnapLeft(){

    }
    open fun onSnapRight(){

    }
    init {
        isClickable = true // 确保视图可以响应点击
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop
        this.setLayoutParams(ViewGroup.LayoutParams(ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT)))
        // The listener is removed only after a parent has been found. Layout passes that run
        // before the view is attached keep it registered.
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val parentView = parent as? ViewGroup
                parentView?.let {
                    // 获取父视图的位置和尺寸
                    val parentLocation =
                        IntArray(2).apply { parentView.getLocationOnScreen(this) }
                    parentHeight = it.measuredHeight.toFloat()
                    parentWidth = it.measuredWidth.toFloat()

                    // 移除监听器，防止多次触发
                    viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            }
        })
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // A null disallow view leaves the Rect empty, and an empty Rect contains no point, so
        // every touch is then handled here.
        handleTouch = !isPointInsideView(disallowView,ev)
        if (!handleTouch){
            return super.dispatchTouchEvent(ev)
        }
        if (handleTouch){
            // Stops the parent, for example a scrolling container, from taking over the gesture
            // while this view is being dragged.
            parent.requestDisallowInterceptTouchEvent(true)
            val x = ev.x
            val y = ev.y
            when (ev.action) {
                MotionEvent.ACTION_DOWN -> {
                    isMoved = false
                    downX = x
                    downY = y
                }

                MotionEvent.ACTION_MOVE -> {
                    val dx = x - downX
                    val dy = y - downY
                    // Dragging only counts after 40 pixels from the down point, for example dx 30
                    // and dy 30 gives about 42.4. Below that, the gesture can still reach children
                    // as a tap.
                    if (!isMoved && sqrt((dx * dx + dy * dy).toDouble()) >= 40.0) {
                        isMoved = true
                    }
                    // 移动视图到新的位置
                    val newX = dx + this.x
                    var newY = dy + this.y

                    // 限制移动在父视图的范围内

                    val maxX = parentWidth - this.width
                    // Example: parent 1000, height 200 and a SizeUtils.dp2px term of 60 give
                    // maxY 740.
                    val maxY = parentHeight - this.height-SizeUtils.dp2px(paddingBottom+15F)

                    // 更新位置
                    if (newY < 0) newY = 0f else if (newY > maxY) newY = maxY
                    if (newY< BarUtils.getStatusBarHeight()) newY = BarUtils.getStatusBarHeight().toFloat()
                    this.x = if (newX < 0) {
                        0f
                    } else if (newX > maxX) {
                        maxX
                    } else {
                        newX
                    }
                    this.y = newY
                }

                MotionEvent.ACTION_UP -> {
                    // Compares the finger's screen x with half the parent's width. With a parent
                    // 1080 wide, a release at rawX 500 snaps left. The right snap stops 12dp short
                    // of the edge.
                    if (snapEnabled&&isMoved){
                        val centerX = parentWidth / 2
                        if (ev.rawX <= centerX) {
                            this.animate()
                                .setInterpolator(OvershootInterpolator())
                                .setDuration(400)
                                .x(0F)
                                .start()
                            this.onSnapLeft()
                        } else {
                            this.animate()
                                .setInterpolator(OvershootInterpolator())
                                .setDuration(400)
                                .x(parentWidth - this.width-SizeUtils.dp2px(12F))
                                .start()
                            this.onSnapRight()
                        }
                    }
                }
            }
        }
        // After a drag, the event is consumed for the rest of the gesture, including the UP event,
        // so a drag never ends in a click on the view or its children.
        return if (!isMoved) {
            super.dispatchTouchEvent(ev)
        } else true
    }

    /**
     * Reached when no child consumed the event; it repeats the drag logic for touches that
     * dispatchTouchEvent did not already move.
     */
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        // This copy applies the offset only when the touch is inside the disallow view. Otherwise
        // it writes the current position back unchanged.
        handleTouch = !isPointInsideView(disallowView,ev)
        parent.requestDisallowInterceptTouchEvent(true)
        val x = ev.x
        val y = ev.y
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                isMoved = false
                downX = x
                downY = y
            }

            MotionEvent.ACTION_MOVE -> {
                val dx = x - downX
                val dy = y - downY
                if (!isMoved && sqrt((dx * dx + dy * dy).toDouble()) >= 40.0) {
                    isMoved = true
                }
                // 移动视图到新的位置
                val newX = if (handleTouch) this.x else dx + this.x
                var newY = if (handleTouch) this.y else dy + this.y

                // 限制移动在父视图的范围内

                val maxX = parentWidth - this.width
                val maxY = parentHeight - this.height-SizeUtils.dp2px(paddingBottom+15F)

                // 更新位置
                if (newY < 0) newY = 0f else if (newY > maxY) newY = maxY
                if (newY< BarUtils.getStatusBarHeight()) newY = BarUtils.getStatusBarHeight().toFloat()
                this.x = if (newX < 0) {
                    0f
                } else if (newX > maxX) {
                    maxX
                } else {
                    newX
                }
                this.y = newY
            }

            MotionEvent.ACTION_UP -> {
                // Same edge choice as in dispatchTouchEvent, but the right snap here goes flush to
                // the parent's edge with no 12dp gap.
                if (snapEnabled&&isMoved){
                    val centerX = parentWidth / 2
                    if (ev.rawX <= centerX) {
                        this.animate()
                            .setInterpolator(OvershootInterpolator())
                            .setDuration(400)
                            .x(0F)
                            .start()
                        this.onSnapLeft()
                    } else {
                        this.animate()
                            .setInterpolator(OvershootInterpolator())
                            .setDuration(400)
                            .x(parentWidth - this.width)
                            .start()
                        this.onSnapRight()
                    }
                }

            }
        }
        return if (!isMoved) {
            super.onTouchEvent(ev) // 调用父类处理其他事件
        } else true
    }

    /**
     * Touches whose screen point falls inside this view's visible rectangle skip the dragging done
     * in dispatchTouchEvent.
     */
    fun setDisallowView(view: View) {
        disallowView = view
    }

}
