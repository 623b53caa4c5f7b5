/*
 * A RecyclerView that, once enabled, settles swipe conflicts with an enclosing ViewPager2. On
 * touch down it asks the parent chain not to intercept. During a move it lets the pager page only
 * when the gesture is mostly horizontal. On up or cancel it hands control back.
 */
package com.github.tvbox.osc.ui.activity.mobile.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.view.ViewParent
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

open class VpRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {
    private var startX = 0
    private var startY = 0
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var enableTouchConflict = false

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (!enableTouchConflict) {
            return super.dispatchTouchEvent(ev)
        }
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                startX = ev.x.toInt()
                startY = ev.y.toInt()
                getVpParent().requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                val endX = ev.x.toInt()
                val endY = ev.y.toInt()
                // Paging stays enabled while the vertical distance is below 2.5 times the
                // horizontal one. For example, with dx 10, dy 20 keeps paging on, while dy 30
                // turns it off.
                val disX = abs(endX - startX)
                val disY = abs(endY - startY)
                ((getVpParent() as? ViewPager2)?.setUserInputEnabled(disY < disX * 2.5))
            }
            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> {
                getVpParent().requestDisallowInterceptTouchEvent(false)
                (getVpParent() as? ViewPager2)?.setUserInputEnabled(true)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    fun enableTouchConflict(enableTouchConflict: Boolean = false) {
        this.enableTouchConflict = enableTouchConflict
    }

    /**
     * Walks up to the nearest ViewPager2 ancestor. If there is none, it returns the direct parent,
     * so the ViewPager2 casts yield null and only the disallow-intercept requests take effect.
     */
    fun getVpParent(): ViewParent {
        var vpParent = parent
        while (vpParent != null) {
            if (vpParent is ViewPager2) {
                return vpParent
            }
            vpParent = vpParent.parent
        }
        return parent
    }
}
