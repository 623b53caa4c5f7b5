/*
 * Wraps a search field and a clear button in a FrameLayout and reports each change of the field to
 * one optional callback as an empty flag plus the text. Typing and setText reach that callback
 * through the text watcher, and the clear button also calls it directly after emptying the field.
 */
package com.github.tvbox.osc.ui.view

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import com.velmetra.libs.binding2.CommonSearchViewBinding

class CommonSearchView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    private var binding: CommonSearchViewBinding

    private var actionListener: ((isEmpty: Boolean, text: String) -> Unit)? = null

    init {
        binding = CommonSearchViewBinding.inflate(LayoutInflater.from(context), this, true)
        binding.clear.setOnClickListener {
            binding.searchKeyWord.setText("")
            actionListener?.invoke(true, "")
        }

        // Posted so it runs once the view is attached, dropping any focus the field took while
        // being created.
        binding.searchKeyWord.post {
            binding.searchKeyWord.clearFocus()
        }

        binding.searchKeyWord.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // isEmpty is tested on the untrimmed text while the text passed on is trimmed, so
                // three spaces give isEmpty false with text "".
                actionListener?.invoke(s.isNullOrEmpty(), s?.trim().toString())
            }
        })
    }

    val searchKeyWord: EditText get() = binding.searchKeyWord

    val root: View? get() = binding.root

    fun setText(text: String?) {
        binding.searchKeyWord.setText(text)
    }

    fun setonActionListener(listener: ((isEmpty: Boolean, text: String) -> Unit)?) {
        this.actionListener = listener
    }

    fun setHint(text: String?) {
        binding.searchKeyWord.hint = text
    }
}
