/*
 * A list row that shows a title and a subtitle. The title starts from the android:title attribute
 * in XML, and the setters replace either text later.
 */
package com.github.tvbox.osc.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.github.tvbox.osc.databinding.SubtileListItemBinding

class SubtitleListItem @JvmOverloads constructor(context: Context, attrs: AttributeSet
?=null) : FrameLayout(context, attrs) {
    private val binding= SubtileListItemBinding.inflate(LayoutInflater.from(context),this,true)

    /**
     * If the attribute is missing, getText returns null and the title starts out blank. The typed
     * array is recycled once the value has been read.
     */
    init {
        // The row's title comes from the layout's android:title.
        val a = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.title))
        binding.title.text = a.getText(0)
        a.recycle()
    }

    fun setTitleAndSubTitle(title: String, subtitle: String) {
        binding.title.text = title
        binding.subTitle.text =  subtitle
    }
    fun setSubTitle(subtitle: String) {
        binding.subTitle.text =  subtitle
    }
}
