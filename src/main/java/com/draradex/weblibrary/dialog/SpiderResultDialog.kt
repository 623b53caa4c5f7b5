/*
 * Shows a sniffed media title and link in a bottom sheet, lets the user edit both, and broadcasts
 * the choice as a SniffEvent on the default EventBus. The play button posts type 1 and the
 * download button posts type 2, each carrying the headers given to create(). The dialog neither
 * dismisses nor acts on the event itself, so only registered subscribers react.
 */
package com.draradex.weblibrary.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.velmetra.libs.binding.BottomSheetLayoutBinding
import com.draradex.weblibrary.event.SniffEvent
import org.greenrobot.eventbus.EventBus
import com.draradex.weblibrary.R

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
        // Missing arguments fall back to empty text.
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
        // Values are read from the fields at click time, so the user's edits are what get posted.
        val title: String = binding?.movieNameEditText?.text.toString()
        val url: String = binding?.movieLink?.text.toString()
        // Headers come from the arguments on every click rather than being cached.
        val headers = arguments?.getSerializable("headers") as HashMap<String,String>

        // Type 1 marks the play path; subscribers tell it apart from the type 2 post by this
        // number.
        EventBus.getDefault().post(SniffEvent(type = 1, url = url, title = title, headers = headers))
    }

    private fun onOpenClick(it: android.view.View) {
        val title: String = binding?.movieNameEditText?.text.toString()
        val url: String = binding?.movieLink?.text.toString()
        val headers = arguments?.getSerializable("headers") as HashMap<String,String>

        EventBus.getDefault().post(SniffEvent(type = 2, url = url, title = title, headers = headers))
    }

    companion object Factory {
        /**
         * Stores title, url and headers under the keys that onViewCreated and the click handlers
         * read back.
         */
        fun create(title: String, url: String,headers: HashMap<String,String>) : SpiderResultDialog {
            val dialog = SpiderResultDialog()
            val bundle = Bundle()
            bundle.putString("title",title)
            bundle.putString("url",url)
            bundle.putSerializable("headers",headers)

            dialog.arguments = bundle
            return dialog
        }
    }
}
