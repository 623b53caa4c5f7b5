/*
 * Base bottom dialog that shows a titled RecyclerView of MobileBaseBean rows with single
 * selection. Subclasses call setData with a title and a list. Tapping a row's name view moves the
 * itemSelected flag to that row and forwards the tap to the listener set by
 * setOnItemClickListener. It then dismisses and drops that listener, so the listener fires at most
 * once per registration, and the background color comes from getBackGroundResColor, which
 * subclasses may override.
 */
package com.github.tvbox.osc.ui.activity.mobile.dialog

import com.chad.library.adapter4.BaseQuickAdapter
import com.github.tvbox.osc.R
import com.github.tvbox.osc.databinding.MobileBaseSelectDialogBinding
import com.github.tvbox.osc.ui.activity.mobile.adapter.MobileDialogListAdapter
import com.github.tvbox.osc.ui.activity.mobile.bean.MobileBaseBean

//rv list 样式的dialog
abstract class MobileBaseSelectDialog : BaseBindingDialogFragment<MobileBaseSelectDialogBinding>() {
    val adapter: MobileDialogListAdapter by lazy(LazyThreadSafetyMode.NONE) {
        MobileDialogListAdapter()
    }
    /**
     * Index of the row whose itemSelected flag was last set by a tap, or -1; the next tap clears
     * that flag.
     */
    var mLastClickPos = -1;

    private var onItemClickListener: BaseQuickAdapter.OnItemClickListener<MobileBaseBean>? = null

    override fun initView() {
        binding.RecyclerView.setAdapter(adapter)
    }

    fun <T : MobileBaseBean> setData(title: String?, list: List<T>?) {
        binding.title.setText(title);
        // Copies the list so later changes to the caller's list do not reach the adapter.
        adapter.submitList(if (list == null) null else ArrayList(list))
        adapter.addOnItemChildClickListener(R.id.name) { adapter1, view, position ->
            if (view.id == R.id.name) {
                if (mLastClickPos != -1) {
                    adapter.getItem(mLastClickPos)?.itemSelected = false;
                    adapter1.notifyItemChanged(mLastClickPos)
                }
                adapter.getItem(position)?.itemSelected = true;
                adapter1.notifyItemChanged(position)
                mLastClickPos = position;
                onItemClickListener?.onClick(adapter1, view, position)
                dismiss()
                onItemClickListener = null;
            }
        }
        // Scrolls to the first preselected row; a null list scrolls to 0, and indexOfFirst gives
        // -1 when no row is selected. Posting runs the scroll on a later pass of the view's
        // message queue, after the list is submitted.
        var pos = list?.indexOfFirst { it.itemSelected }
        binding.RecyclerView.post {
            binding.RecyclerView.scrollToPosition(pos ?: 0)
        }
        binding.background.getShapeDrawableBuilder().setSolidColor(getBackGroundResColor()).intoBackground()
    }

    fun setOnItemClickListener(onItemClickListener: BaseQuickAdapter.OnItemClickListener<MobileBaseBean>?) {
        this.onItemClickListener = onItemClickListener
    }

    /**
     * No dimming behind the dialog.
     */
    override fun dimAmount(): Float {
        return 0f;
    }

    open fun getBackGroundResColor(): Int{
        return resources.getColor(R.color.black_color_44)
    }

}
