/*
 * A bottom sheet that shows a message passed in through newInstance. When its bottom text is
 * tapped, it closes, shows a toast and records the current time in milliseconds under
 * NOTIFICATION_TIME. The text travels through the fragment arguments bundle, so it is read back in
 * onViewCreated rather than held in a field.
 */
package com.github.tvbox.osc.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.github.tvbox.osc.databinding.MobileNotificationDialogBinding
import com.github.tvbox.osc.ui.activity.mobile.dialog.BaseBottomSheetDialogFragment
import com.hjq.toast.Toaster
import com.movie.libutils.FastKVExt.putLong

class NotificationDialog: BaseBottomSheetDialogFragment() {
    /**
     * Set when the view is inflated in onCreateView and null before that, which is why every use
     * goes through a safe call.
     */
    private var binding: MobileNotificationDialogBinding? = null
    companion object {
        fun newInstance(text : String): NotificationDialog {
            val fragment = NotificationDialog()
            val bundle = Bundle()
            bundle.putString("text",text)
            fragment.arguments = bundle
            return fragment
        }
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
            = MobileNotificationDialogBinding.inflate(inflater, container, false).also { binding = it }.root


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val text = arguments?.getString("text")
        binding?.content.let {
            it?.text = text
        }

        binding?.bottomText?.setOnClickListener {
            dismiss()
            Toaster.show("7天内将不再提示~")
            putLong("NOTIFICATION_TIME", System.currentTimeMillis())
        }
    }

}
