/*
 * Lets the user edit the name and link of an existing bookmark passed in through arguments, and
 * reports the result through a caller-set listener. onViewCreated reads the record back from
 * arguments, prefills both fields and wires confirm to compare and update it. Unchanged or
 * incomplete input gets a toast instead of a callback.
 */
package com.draradex.weblibrary.dialog

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import com.hjq.toast.Toaster
import com.velmetra.libs.binding.ModifyDialogLayoutBinding
import com.velmetra.libs.listener.OnItemClickListener
import com.velmetra.libs.util.DensityUtils
import com.velmetra.libs.browser.BrowserViewModel
import com.draradex.weblibrary.R
import room.entity.BookmarkRecord

class ModifyDialog : DialogFragment() {
    private var clickListener: OnItemClickListener<BookmarkRecord>? = null
    private val viewModel by activityViewModels<BrowserViewModel>()
    fun setClickListener(clickListener: OnItemClickListener<BookmarkRecord>){
        this.clickListener = clickListener
    }

    private var binding: ModifyDialogLayoutBinding? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            DialogFragment.STYLE_NORMAL,
            R.style.AppBottomSheet
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ModifyDialogLayoutBinding.inflate(inflater,container,false)
        return binding?.root
    }

    /**
     * Width is fixed at 300dp in pixels and height follows the content, applied once the dialog
     * window exists.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(
            DensityUtils.dpToPx(300f),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null bookmark leaves both fields empty.
        val bookmark = arguments?.getSerializable("bookmark") as BookmarkRecord?
        binding?.movieNameEditText?.setText(bookmark?.name)
        binding?.movieLink?.setText(bookmark?.url)
        binding?.confirm?.setOnClickListener {
            onConfirmClick(bookmark,it)
        }
    }

    private fun onConfirmClick(bookmark: BookmarkRecord?,it: android.view.View) {
        val text = binding?.movieNameEditText?.text
        val name = text?.trim()
        val text1 = binding?.movieLink?.text
        val url = text1?.trim()

        // Fields are trimmed, so input of only spaces counts as empty.
        if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(url)) {
            // The comparison uses trimmed text, so adding only trailing spaces counts as no
            // change; e.g. typing "News " over a stored "News" shows the no-change toast.
            if (bookmark?.name == name.toString() && bookmark.url == url.toString()) {
                Toaster.show("没有变化")
            } else {
                // The record is updated in place before the callback, so the listener gets the
                // same object with the new values; the link is stored as typed, with no scheme
                // added.
                bookmark?.url = url.toString()
                bookmark?.name = name.toString()
                clickListener?.onItemClick(0, binding!!.confirm, bookmark!!)
            }
        } else {
            Toaster.show("请输入完整信息")
        }
    }

    companion object Factory {
        /**
         * Stores the record under "bookmark", the key onViewCreated reads; null may be passed.
         */
        fun create(bookmark: BookmarkRecord?) : ModifyDialog {
            val dialog = ModifyDialog()
            val bundle = Bundle()
            bundle.putSerializable("bookmark",bookmark)
            dialog.arguments = bundle
            return dialog
        }
    }
}
