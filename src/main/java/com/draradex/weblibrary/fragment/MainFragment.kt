/*
 * Shows a search box with a suggestion list above a pager of bookmarks, and opens typed or chosen
 * addresses in a new BrowserFragment. Typing filters the suggestions. Submitting a search or
 * tapping a suggestion adds a BrowserFragment into R.id.fragment_container and clears the input.
 * The pager adapter is built only when the activity-shared view model's bookmark state stream
 * reports a count. Later counts resize that same adapter.
 */
package com.draradex.weblibrary.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.velmetra.libs.binding.MainBinding
import com.velmetra.libs.bookmark3.BookmarkPagerAdapter
import com.velmetra.libs.browser.BookmarkState
import com.velmetra.libs.browser.BrowserViewModel
import com.velmetra.libs.util.FragmentNavigator
import com.draradex.weblibrary.HistoryRecordActivity
import com.draradex.weblibrary.R
import kotlinx.coroutines.launch
import room.entity.BookmarkRecord

class MainFragment : Fragment() {
    /**
     * Scoped to the host activity, so every fragment of that activity using activityViewModels
     * gets this same instance and its bookmark state.
     */
    private val viewModel: BrowserViewModel by activityViewModels()
    /**
     * Stays null until the first BookmarkCount state arrives; setColumnCount relies on that null
     * to decide between creating and resizing.
     */
    private var adapter: BookmarkPagerAdapter? = null
    /**
     * Assigned in onCreateView, so any access before the view exists throws.
     */
    private lateinit var binding: MainBinding
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = MainBinding.inflate(inflater, container, false)
        return binding.getRoot()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.backButton.setOnClickListener(View.OnClickListener { v: View? -> this.openHistory(v) })
        // Overscroll is turned off only if the container's first child is a RecyclerView; any
        // other child is left unchanged.
        val mRecyclerView = binding.container.getChildAt(0)
        if (mRecyclerView is RecyclerView) {
            mRecyclerView.overScrollMode = View.OVER_SCROLL_NEVER
        }
        binding.inputEdit.setImeOptions(EditorInfo.IME_ACTION_SEARCH)
        binding.inputEdit.setOnEditorActionListener { v, actionId, event -> onEditorAction(v, actionId, event) }
        binding.inputEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Null or empty text hides the suggestions instead of filtering with an empty keyword.
            override fun afterTextChanged(s: Editable?) {
                s?.let { keyword ->
                    if (keyword.length == 0) {
                        binding.suggestions.visibility = TextView.GONE
                    } else {
                        binding.suggestions.filter(keyword.toString())
                    }
                } ?: run {
                    binding.suggestions.visibility = TextView.GONE
                }
            }
        })
        binding.suggestions.adapter.setOnItemClickListener { adapter, v, position -> onItemClick(adapter, v, position) }
        loadCollections()
    }

    private fun openHistory(view: View?) {
        ActivityUtils.startActivity(HistoryRecordActivity::class.java)
    }

    private fun onEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        // Only the search action is consumed (true); other actions return false so the default
        // editor handling still runs.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            val text = view.getText().toString()
            binding.suggestions.dismiss()
            binding.suggestions.visibility = TextView.GONE
            FragmentNavigator.addFragment(
                requireActivity().getSupportFragmentManager(), BrowserFragment.Companion.newInstance(text), R.id.fragment_container,
                false
            )
            // Clearing the text fires the watcher with empty text, which hides the suggestions
            // again.
            binding.inputEdit.setText("")
            return true
        }
        return false
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Empty text only hides the list and does not filter it, so the adapter still holds the
        // tapped item when it is read by position next.
        binding.inputEdit.setText("")
        FragmentNavigator.addFragment(
            requireActivity().getSupportFragmentManager(),
            BrowserFragment.Companion.newInstance(binding.suggestions.adapter.getItem(position)),
            R.id.fragment_container, false
        )
    }

    /**
     * The first call creates and attaches the adapter; later calls only resize it. For example,
     * counts 3 then 5 build an adapter with 3 and then call setItemCount(5).
     */
    fun setColumnCount(columnCount: Int) {
        if (adapter == null) {
            adapter = BookmarkPagerAdapter(
                requireActivity(),
                columnCount
            )
            binding.container.setAdapter(adapter)
        } else {
            adapter!!.setItemCount(columnCount)
        }
    }

    private fun loadCollections() {
        // The count request is issued before collection starts. The collector runs in the view
        // lifecycle's scope, so it is cancelled when the view is destroyed and never touches a
        // stale binding.
        viewModel.getBookmarkCount()
        // 收集流式操作状态
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.bookmarkState.collect { state ->
                when (state) {
                    is BookmarkState.BookmarkIdle -> showLoading()
                    is BookmarkState.BookmarksEvent -> showBookmarks(state.bookmarks)
                    is BookmarkState.BookmarkError -> showMessage(state.message)
                    is BookmarkState.BookmarkCount -> setColumnCount(state.count)
                }
            }
        }
    }

    fun showBookmarks(result: List<BookmarkRecord?>?) {

    }

    private fun showMessage(message: String) {

    }

    private fun showLoading() {

    }


    companion object {
    }
}
