/*
 * Callback for an item tap with its position, view and item.
 */
package com.velmetra.libs.listener

import android.view.View

fun interface OnItemClickListener<T> {
    fun onItemClick(position: Int, view: View, item: T)
}
