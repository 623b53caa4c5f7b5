/*
 * Ranked list of hot search terms: each string row shows its 1-based position in a colored badge,
 * with the term beside it. The badge color is picked from topColors by position. The first three
 * ranks get their own colors, and every later rank shares the fourth.
 */
package com.github.tvbox.osc.ui.activity.mobile.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.github.tvbox.osc.R
import com.hjq.shape.view.ShapeTextView

class MobileHotSearchAdapter:BaseQuickAdapter<String,QuickViewHolder>() {

    /**
     * Indexes 0 to 2 hold the top-three colors; index 3 is shared by all other ranks.
     */
    private val topColors = intArrayOf(R.color.colorAccent,R.color.orange,R.color.color_1890FF, R.color.white_color_60)

    override fun onBindViewHolder(
        helper: QuickViewHolder,
        position: Int,
        item: String?
    ) {
        helper.getView<ShapeTextView>(R.id.rankTitle).apply {
            // For example, position 0 shows "1" on colorAccent and position 5 shows "6" on
            // white_color_60. The background is set on every bind, so a recycled badge never keeps
            // an earlier rank's color.
            if (position < 3){
                shapeDrawableBuilder?.setSolidColor(helper.itemView.context.resources.getColor(topColors[position]))?.intoBackground()
                helper.setText(R.id.rankTitle,"${position + 1}")
            }else{
                shapeDrawableBuilder?.setSolidColor(helper.itemView.context.resources.getColor(topColors[3] ))?.intoBackground()
                helper.setText(R.id.rankTitle,"${position + 1}")
            }
        }
        helper.setText(R.id.movieName,item)
    }
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.mobile_hot_search_adapter, null)
        return QuickViewHolder(view)
    }


}
