/*
 * Shows a title and a description in a bottom sheet. setTitleAndDesc only stores the strings, and
 * onViewCreated copies them into the views once. Therefore it must be called before the view is
 * created, and later calls do not change the text already shown.
 */
package com.github.tvbox.osc.ui.activity.mobile.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.github.tvbox.osc.bean.Movie
import com.github.tvbox.osc.databinding.MobileIntroductionDialogBinding

class MobileIntroductionDialog : BaseBottomSheetDialogFragment() {
    private var video: Movie.Video? = null
    private var desc: String? = ""
    private var title: String? = ""
    private lateinit var binding: MobileIntroductionDialogBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = MobileIntroductionDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.desc.text = desc
        binding.title.text = title
    }

    fun setTitleAndDesc(title: String?, desc: String?) {
        this.title = title
        this.desc = desc
    }

}
