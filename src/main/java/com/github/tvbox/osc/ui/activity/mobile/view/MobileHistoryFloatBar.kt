package com.github.tvbox.osc.ui.activity.mobile.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.github.tvbox.osc.databinding.MobileHistoryFloatBarBinding

/** The home page's bar for the last watched video; it holds its layout and stays hidden. */
class MobileHistoryFloatBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    val binding = MobileHistoryFloatBarBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        visibility = GONE
    }
}
