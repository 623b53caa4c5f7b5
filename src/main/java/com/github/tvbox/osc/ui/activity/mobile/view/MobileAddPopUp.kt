/*
 * Builds a popup that slides down from the top and offers two actions. "Add source" opens
 * MobileStoreHouseManagerDialog on the current top activity. "Scan QR code" starts
 * CameraScanActivity. The layout is set in init, and the click handlers are attached in
 * onViewCreated once the content view exists.
 */
package com.github.tvbox.osc.ui.activity.mobile.view

import android.content.Context
import android.view.View
import android.view.animation.Animation

import androidx.fragment.app.FragmentActivity

import com.blankj.utilcode.util.ActivityUtils
import com.github.tvbox.osc.R
import com.github.tvbox.osc.databinding.MobileAddPopupLayoutBinding
import com.github.tvbox.osc.ui.activity.CameraScanActivity
import com.github.tvbox.osc.ui.activity.mobile.dialog.MobileStoreHouseManagerDialog

import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

class MobileAddPopUp(context: Context?) : BasePopupWindow(context) {

    init {
        setContentView(R.layout.mobile_add_popup_layout)
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.TO_TOP)
            .toDismiss()
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.FROM_TOP)
            .toShow()
    }

    /**
     * This is assigned only in onViewCreated, so reading it any earlier throws.
     */
    private lateinit var binding: MobileAddPopupLayoutBinding
    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        // A colour int of 0 is fully transparent, so only the layout's own background shows.
        setBackgroundColor(0)
        binding = MobileAddPopupLayoutBinding.bind(contentView)
        binding.addSource.setOnClickListener{
            val dialog=MobileStoreHouseManagerDialog()
            // If the top activity is not a FragmentActivity, the chain below yields null, no
            // dialog is shown and the popup stays open.
            val fragmentActivity=ActivityUtils.getTopActivity() as? FragmentActivity
            val supportFragmentManager=fragmentActivity?.supportFragmentManager
            supportFragmentManager?.let{
                dialog.show(it,"")
                // The popup is dismissed only after the dialog has been handed to a fragment
                // manager.
                dismiss()
            }
        }
        binding.scanQRCode.setOnClickListener{
            // The popup closes before the camera screen starts, so it is not left open behind it.
            dismiss()
            ActivityUtils.startActivity(CameraScanActivity::class.java)
        }
    }

    override fun showPopupWindow(anchorView: View?) {
        super.showPopupWindow(anchorView)
    }


}
