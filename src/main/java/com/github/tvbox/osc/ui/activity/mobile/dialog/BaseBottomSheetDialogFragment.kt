/*
 * Base bottom-sheet dialog fragment for view pagers that uses the AppBottomSheet style, opens the
 * sheet fully expanded on each start and dismisses the dialog once the sheet is dragged to hidden.
 * Subclasses get hooks for loading data after the view exists and for adjusting the sheet
 * behavior, plus a LoadSir wrapper for switching between success, empty and loading states.
 */
package com.github.tvbox.osc.ui.activity.mobile.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.Px
import biz.laenger.android.vpbs.ViewPagerBottomSheetDialogFragment
import biz.laenger.android.vpbs.VpBottomSheetBehavior
import com.github.tvbox.osc.R
import com.github.tvbox.osc.callback.EmptyCallback
import com.github.tvbox.osc.callback.LoadingCallback
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import np.dcc.protect.EntryPoint

open class BaseBottomSheetDialogFragment : ViewPagerBottomSheetDialogFragment() {
    private var mLoadService: LoadService<Any>? = null

    companion object {
        init {
            EntryPoint.stub(13)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppBottomSheet)
    }
    open fun initData() {}
    @Px
    open fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }
    override fun onStart() {
        super.onStart()
        // design_bottom_sheet is the sheet container inside the dialog; the !! assumes onStart
        // runs with a dialog present.
        val bottomSheet = dialog!!.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
        val behavior: VpBottomSheetBehavior<FrameLayout> = VpBottomSheetBehavior.from(bottomSheet)
        // Setting this on every start makes the sheet open at full height instead of its peek
        // height.
        behavior.setState(VpBottomSheetBehavior.STATE_EXPANDED)
        // Called after the expanded state is set, so an override can change that state or other
        // behavior settings.
        onBehaviorGet(behavior)
        // 监听拖拽，若向下拖拽到一定程度时，close BottomSheet Dialog
        behavior.setBottomSheetCallback(object : VpBottomSheetBehavior.BottomSheetCallback(){
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Reaching STATE_HIDDEN leaves an invisible sheet, so the dialog itself is
                // dismissed.
                if (newState == VpBottomSheetBehavior.STATE_HIDDEN) {
                    dialog?.dismiss()
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {

            }
        })
    }
    open fun <T : View> onBehaviorGet(behavior: VpBottomSheetBehavior<T>) {

    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after the superclass setup, so subclasses can use the created view in initData().
        initData()
    }
    open fun setLoadSir(view: View?) {
        // Registers only once, and later calls with another view are ignored; the empty lambda
        // means retry clicks on a callback page do nothing.
        if (mLoadService == null) {
            mLoadService = LoadSir.getDefault().register(view) { }
        }
    }
    open fun showSuccess() {
        // This and the other state switches do nothing until setLoadSir has been called.
        if (mLoadService != null) mLoadService!!.showSuccess()
    }

    open fun showEmpty() {
        if (mLoadService != null) mLoadService!!.showCallback(EmptyCallback::class.java)
    }

    open fun showLoading() {
        if (mLoadService != null) mLoadService!!.showCallback(LoadingCallback::class.java)
    }
}
