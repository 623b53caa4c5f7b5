/*
 * Sets a horizontal, non-reversed LinearLayoutManager at construction, so covers scroll sideways
 * in adapter order without a layout setting it.
 */
package com.github.tvbox.osc.ui.activity.mobile.view.coverflow

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** The random-movie card's row of covers: a horizontal list. */
class RecyclerCoverFlow @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RecyclerView(context, attrs) {
    init {
        layoutManager = LinearLayoutManager(context, HORIZONTAL, false)
    }
}
