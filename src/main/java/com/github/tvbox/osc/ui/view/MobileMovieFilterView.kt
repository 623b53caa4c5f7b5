/*
 * An empty FrameLayout subclass with the usual view constructors; it adds no behaviour of its own.
 */
package com.github.tvbox.osc.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class MobileMovieFilterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
}
