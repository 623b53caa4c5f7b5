/*
 * Collects a site name and link for a new bookmark in a fixed-width dialog and hands the built
 * record to a caller-set listener rather than storing it. The binding is created in onCreateView,
 * then used by onViewCreated to set the title, hints and confirm handler. The listener must be set
 * before confirm is pressed, or the record is dropped.
 */
package com.draradex.weblibrary.dialog

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.hjq.toast.Toaster
import com.velmetra.libs.binding.ModifyDialogLayoutBinding
import com.velmetra.libs.listener.OnItemClickListener
import com.velmetra.libs.util.DensityUtils
import com.velmetra.libs.web.UrlUtils
import com.draradex.weblibrary.R
import room.entity.BookmarkRecord

class BookmarkAddDialog : DialogFragment() {
    private var clickListener: OnItemClickListener<BookmarkRecord>? = null
    /**
     * Held in a plain field, so it is not restored if the system recreates the dialog; set it
     * after create().
     */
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

    override fun onStart() {
        super.onStart()
        // Width is fixed at 300dp converted to pixels and height follows the content; done in
        // onStart, when the dialog window exists.
        dialog?.window?.setLayout(
            DensityUtils.dpToPx(300f),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.title?.setText("添加书签")
        binding?.movieNameEditText?.hint = "网站名称"
        binding?.movieLink?.hint = "网址链接"
        binding?.confirm?.setOnClickListener {
            onConfirmClick(it)
        }
    }

    private fun onConfirmClick(it: android.view.View) {
        val text = binding?.movieNameEditText?.text
        val name = text?.trim()
        val text1 = binding?.movieLink?.text
        val url = text1?.trim()

        if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(url)) {
            // Links without a scheme get https; the name keeps at most four characters
            val record = BookmarkRecord(
                url = if (url != null && url.startsWith("http")) url.toString() else "https://$url",
                name = name?.take(4).toString(), logoUrl = "",
                System.currentTimeMillis(), null, null,
                UrlUtils.normalize(url.toString())
            )
            // The listener receives position 0 and the confirm button; the dialog does not dismiss
            // itself here.
            clickListener?.onItemClick(0, binding!!.confirm,record)
        } else {
            Toaster.show("请输入完整信息")
        }
    }

    companion object Factory {
        /**
         * The arguments bundle is empty; nothing is read from it.
         */
        fun create() : BookmarkAddDialog {
            val bookmarkAddDialog = BookmarkAddDialog()
            bookmarkAddDialog.arguments = Bundle()
            return bookmarkAddDialog
        }
    }
}
