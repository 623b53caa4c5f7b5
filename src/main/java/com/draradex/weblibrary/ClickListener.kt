package com.draradex.weblibrary

import android.view.View

/**
 * 自定义的item的点击监听器
 */
interface ClickListener<T> {

    /**
     * item的点击事件的回调
     *
     * @param position 点击item的位置
     * @param view 被点击的item的View
     * @param data 点击item数据
     */
    fun onItemClick(position: Int, view: View, data: T)
}
