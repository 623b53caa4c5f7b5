package com.github.tvbox.osc.ui.dialog

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils

class BannerItemDecoration (private val msdn: MobileShopDialogNew) :
    RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        outRect.left = SizeUtils.dp2px(10f)
        outRect.right = SizeUtils.dp2px(10f)
        outRect.top = SizeUtils.dp2px(10f)
        // The 20 bottom offset applies only when the view's position equals the layout manager's
        // last item position. For example, with 5 items, position 4 matches. With no layout
        // manager, 0 never equals -1.
        if ((msdn.binding.recyclerView.layoutManager?.getPosition(view) ?: 0) == (msdn.binding.recyclerView.layoutManager?.itemCount?.minus(1) ?: -1)) {
            outRect.bottom = SizeUtils.dp2px(20f)
        } else {
            outRect.bottom = 0
        }
    }
}
