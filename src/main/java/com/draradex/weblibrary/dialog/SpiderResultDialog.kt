package com.draradex.weblibrary.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.velmetra.libs.binding.BottomSheetLayoutBinding
import com.velmetra.libs.bus.EventDispatcher
import com.velmetra.libs.event.SpiderEvent
import com.draradex.weblibrary.R

/**
 * Shows an editable title and link and posts a SpiderEvent when either button is pressed.
 */
class SpiderResultDialog : BottomSheetDialogFragment() {

    private var binding: BottomSheetLayoutBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppBottomSheet)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = BottomSheetLayoutBinding.inflate(inflater,container,false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing arguments show as empty fields rather than "null".
        binding?.movieNameEditText?.setText(arguments?.getString("title") ?: "")
        binding?.movieLink?.setText(arguments?.getString("url") ?: "")

        binding?.playButton?.setOnClickListener {
            onPlayClick(it)
        }

        binding?.downloadButton?.setOnClickListener {
            onOpenClick(it)
        }
    }

    private fun onPlayClick(it: android.view.View) {
        // Values are read from the fields at click time, so edits made in the dialog are what gets
        // posted.
        val title: String = binding?.movieNameEditText?.text.toString()
        val url: String = binding?.movieLink?.text.toString()
        val headers = arguments?.getSerializable("headers") as HashMap<String,String>

        EventDispatcher.getDefault().post(
            SpiderEvent().apply {
                setUrl(url)
                setHeaders(headers)
                setTitle(title)
                // Type 1 marks the play button. onOpenClick posts the same event with type 2, so
                // subscribers tell the two actions apart only by this number.
                setType(1)
            })
    }

    private fun onOpenClick(it: android.view.View) {
        val title: String = binding?.movieNameEditText?.text.toString()
        val url: String = binding?.movieLink?.text.toString()
        val headers = arguments?.getSerializable("headers") as HashMap<String,String>

        EventDispatcher.getDefault().post(
            SpiderEvent().apply {
                setUrl(url)
                setHeaders(headers)
                setTitle(title)
                setType(2)
            })
    }

    companion object Factory {
        fun create(title: String, url: String,headers: HashMap<String,String>) : SpiderResultDialog {
            val dialog = SpiderResultDialog()
            val bundle = Bundle()
            bundle.putString("title",title)
            bundle.putString("url",url)
            // Headers travel as a Serializable HashMap. Both click handlers read them back under
            // this key.
            bundle.putSerializable("headers",headers)

            dialog.arguments = bundle
            return dialog
        }
    }
}
