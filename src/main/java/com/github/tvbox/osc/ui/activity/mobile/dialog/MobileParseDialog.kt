/*
 * Bottom sheet that inflates the parse layout and shows its parse view in four columns.
 */
package com.github.tvbox.osc.ui.activity.mobile.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.github.tvbox.osc.databinding.MobileParseDialogLayoutBinding

class MobileParseDialog : com.github.tvbox.osc.ui.activity.mobile.dialog.BaseBottomSheetDialogFragment() {

    /**
     * Assigned only in onCreateView, so if initData ran before that, the lateinit access would
     * throw.
     */
    private lateinit var binding: MobileParseDialogLayoutBinding

    override fun initData() {
        super.initData()
        binding.parseView.setSpanCount(4)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = MobileParseDialogLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

}
