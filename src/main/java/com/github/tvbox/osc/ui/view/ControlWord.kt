package com.github.tvbox.osc.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver
import androidx.appcompat.widget.AppCompatTextView

/**
 * The word beside an image control whose art is a placeholder; android:labelFor names the control,
 * a sibling or a child of a sibling. The word shows, hides and dims with the control (the controllers
 * hide their controls one by one), and a tap on it taps the control.
 */
class ControlWord(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs),
    ViewTreeObserver.OnPreDrawListener {
    private var control: View? = null

    init {
        setOnClickListener { control?.performClick() }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        control = (parent as? View)?.findViewById(labelFor)
        viewTreeObserver.addOnPreDrawListener(this)
    }

    override fun onDetachedFromWindow() {
        viewTreeObserver.removeOnPreDrawListener(this)
        super.onDetachedFromWindow()
    }

    override fun onPreDraw(): Boolean {
        val control = control ?: return true
        alpha = control.alpha
        if (visibility == control.visibility) return true
        visibility = control.visibility
        return false
    }
}
