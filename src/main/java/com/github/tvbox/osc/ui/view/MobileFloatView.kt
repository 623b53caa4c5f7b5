/*
 * A floating button that, when tapped, animates three child buttons in or out along a
 * ConstraintLayout circle, and posts MobileEvent messages on the default EventBus when two of them
 * are pressed. The expanded flag holds the current state. The tap handler passes it to
 * animateExpand before flipping it, so true means the buttons collapse.
 */
package com.github.tvbox.osc.ui.view

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.SizeUtils
import com.github.tvbox.osc.databinding.MobileFloatViewBinding
import com.github.tvbox.osc.ui.activity.mobile.event.MobileEvent
import org.greenrobot.eventbus.EventBus

class MobileFloatView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : MoveFrameLayout(context, attrs) {
    val binding = MobileFloatViewBinding.inflate(LayoutInflater.from(context), this, true)

    var expanded = false
    /**
     * These are the views resized by animateExpand. Each must carry ConstraintLayout.LayoutParams,
     * or the cast in the update listener fails.
     */
    val buttons = mutableListOf<View>()

    init {
        buttons.add(binding.push)
        buttons.add(binding.quickConnect)
        buttons.add(binding.top)
        setOnClickListener {
            animateExpand(expanded)
            expanded = !expanded
        }
        binding.push.setOnClickListener {
            // Code 25 carries the current clipboard text, while code 27 below carries an empty
            // string.
            EventBus.getDefault().post(MobileEvent(25, ClipboardUtils.getText()))
        }
        binding.quickConnect.setOnClickListener {

        }
        binding.top.setOnClickListener {
            EventBus.getDefault().post(MobileEvent(27, ""))
        }
    }

    fun animateExpand(isOpen: Boolean) {
        // Opening runs from 0 to 90dp in pixels and closing runs from 90dp back to 0, over 300 ms.
        val va = ValueAnimator.ofInt(
            SizeUtils.dp2px(if (isOpen) 90f else 0f),
            SizeUtils.dp2px(if (!isOpen) 90f else 0f)
        )
        va.duration = 300
        va.addUpdateListener {
            val value = it.animatedValue as Int
            buttons.forEach { view ->
                val params = view.layoutParams as ConstraintLayout.LayoutParams
                params.circleRadius = value
                // value is in pixels; it is scaled against the full 90dp radius in pixels, so
                // buttons reach 40dp at full radius. At radius 0 they have size 0.
                val dp = 40 * value / SizeUtils.dp2px(90f).toFloat()
                // Halfway through, value equals 45dp in pixels, so dp is 20 and each button is set
                // to 20dp square.
                params.width = SizeUtils.dp2px(dp)
                params.height = SizeUtils.dp2px(dp)
                view.layoutParams = params
            }
        }
        va.start()
    }
}
