/*
 * Inflates the bookmark menu and sends clicks on both of its buttons to one listener.
 */
package com.draradex.weblibrary.view

import android.content.Context
import com.draradex.weblibrary.R
import com.velmetra.libs.binding.BookmarkPopLayoutBinding
import com.velmetra.libs.listener.OnItemClickListener
import razerdp.basepopup.BasePopupWindow
import room.entity.BookmarkRecord

/** Long-press menu of a bookmark tile: delete or modify; the listener tells them apart by view id. */
class BookmarkPopView(context: Context) : BasePopupWindow(context) {
    /**
     * Null until setItemClickListener is called, and clicks before that do nothing.
     */
    private var itemClickListener: OnItemClickListener<BookmarkRecord?>? = null

    init {
        setContentView(R.layout.bookmark_poplayout)
        val binding = BookmarkPopLayoutBinding.bind(contentView)
        // Both buttons pass position 0 and a null item, so the caller has to remember which
        // bookmark the menu was opened for.
        binding.delete.setOnClickListener { itemClickListener?.onItemClick(0, it, null) }
        binding.modify.setOnClickListener { itemClickListener?.onItemClick(0, it, null) }
    }

    fun setItemClickListener(listener: OnItemClickListener<BookmarkRecord?>) {
        itemClickListener = listener
    }
}
