/*
 * Shows one page of saved bookmarks in a list, starting at an offset passed in when the fragment
 * is created, and lets the user open, add, edit or delete them. The offset is read from the
 * arguments in onCreate, and the page is fetched on an IO coroutine, wrapped and handed to the
 * adapter on the main thread. Item clicks either open the URL or, for the id -1 entry, show an add
 * dialog, and long presses on selected items open a delete or modify popup. Every change goes
 * through the activity-scoped BrowserViewModel, and the adapter list is updated directly rather
 * than reloaded.
 */
package com.draradex.weblibrary.fragment

import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.draradex.weblibrary.adapter.BookmarkAdapter
import com.velmetra.libs.binding.BookmarkFragmentBinding
import com.velmetra.libs.browser.BrowserViewModel
import com.draradex.weblibrary.entity.BookmarkWrapper
import com.velmetra.libs.util.DensityUtils
import com.draradex.weblibrary.R
import com.draradex.weblibrary.acitivity.MainActivity
import com.draradex.weblibrary.dialog.BookmarkAddDialog
import com.draradex.weblibrary.dialog.ModifyDialog
import com.draradex.weblibrary.view.BookmarkPopView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import room.entity.BookmarkRecord

class BookmarkFragment : Fragment() {

    companion object {
        /**
         * The offset goes into the arguments Bundle so it survives fragment recreation, and
         * onCreate reads it back.
         */
        fun newInstance(offset: Int) = BookmarkFragment().apply {
            arguments = Bundle().apply {
                putInt("offset", offset)
            }
        }
    }

    private lateinit var binding: BookmarkFragmentBinding

    /**
     * Stays 0 when the fragment was created without arguments.
     */
    private var offset = 0

    private val pageSize: Int = 20

    /**
     * Scoped to the activity, so this instance is shared with other fragments of the same
     * activity.
     */
    private val viewModel: BrowserViewModel by activityViewModels()

    private val adapter: BookmarkAdapter by lazy {
        BookmarkAdapter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            offset = it.getInt("offset")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return BookmarkFragmentBinding.inflate(layoutInflater, container, false).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // binding is lateinit, so touching it before this line throws.
        binding = BookmarkFragmentBinding.bind(view)

        binding.favoritesRecyclerView.adapter = adapter

        adapter.setOnItemClickListener { baseRecyclerViewAdapter, view, position ->
            val item = baseRecyclerViewAdapter.getItem(position) as BookmarkWrapper
            // Any URL containing "alipay" is handed to an ACTION_VIEW intent for another app
            // instead of being loaded in MainActivity.
            if (item.record.url.contains("alipay")) {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        (Uri.parse(item.record.url))
                    )
                )
            } else if (item.record.id == -1L) {
                // Placeholder entry: open the dialog for adding a new bookmark
                val bookmarkAddDialog = BookmarkAddDialog.create()
                bookmarkAddDialog.setClickListener { position, view, record ->
                    viewModel.addBookmark(record)
                    // The new bookmark is inserted at the placeholder's current index, which
                    // pushes the placeholder down one slot so it stays last.
                    adapter.add(adapter.itemIndexOfFirst(item), BookmarkWrapper(record))
                }
                bookmarkAddDialog.show(childFragmentManager, "")
            } else {
                val bookmarkItem = adapter.getItem(position) as BookmarkWrapper?
                MainActivity.startWithUrl(bookmarkItem?.record?.url)
            }
        }

        adapter.setOnItemLongClickListener { baseRecyclerViewAdapter, view, position ->
            val item = adapter.getItem(position) as BookmarkWrapper?
            if (item == null || !item.isSelected || item.record.id == -1L) {
                return@setOnItemLongClickListener true
            }
            val pop = BookmarkPopView(requireContext())
            pop.setPopupGravity(Gravity.TOP)
            pop.setOffsetY(DensityUtils.dp2px(16f))
            pop.setItemClickListener { position, view, record ->
                pop.dismiss()
                when (view.id) {
                    R.id.delete -> {
                        // The row is removed right away, without waiting for the delete coroutine
                        // to finish.
                        baseRecyclerViewAdapter.remove(item)
                        deleteBookmark(item.record)
                    }
                    R.id.modify -> {
                        val modifyDialog = ModifyDialog.create(item.record)
                        modifyDialog.setClickListener { _, _, bookmarkRecord ->
                            updateBookmark(bookmarkRecord)
                            modifyDialog.dismiss()
                            // The wrapper keeps its identity and only its record is swapped, so
                            // itemIndexOfFirst(item) finds the row even if positions changed since
                            // the long press.
                            item.record = bookmarkRecord
                            baseRecyclerViewAdapter.notifyItemChanged(
                                baseRecyclerViewAdapter.itemIndexOfFirst(item)
                            )
                        }
                        modifyDialog.show(childFragmentManager, "")
                    }
                }
            }
            pop.showPopupWindow(view)
            true
        }

        binding.favoritesRecyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                // With 8dp above and below each item, neighbouring items end up 16dp apart.
                outRect.top = DensityUtils.dp2px(8f)
                outRect.bottom = DensityUtils.dp2px(8f)
            }
        })

        // 获取书签
        lifecycleScope.launch(Dispatchers.IO) {
            // The query runs on the IO dispatcher, and the list is built and submitted on Main
            // because the adapter updates views.
            val bookmarks = viewModel.fetchBookmarksPage(offset, pageSize)
            withContext(Dispatchers.Main) {
                val groups: MutableList<BookmarkWrapper> =
                    bookmarks.map {
                        BookmarkWrapper(it)
                    }.toMutableList()

                // A page shorter than pageSize is treated as the last one, so only it gets the id
                // -1 placeholder that opens the add dialog. A full page gets no placeholder.
                if (groups.size < pageSize) {
                    groups.add(
                        BookmarkWrapper(
                            BookmarkRecord("", "", "", -1L, "").apply {
                                id = -1L
                            }
                        )
                    )
                }

                // submitList replaces the whole adapter list with this page.
                adapter.submitList(groups)
            }
        }

    }

    private fun deleteBookmark(item: BookmarkRecord) {
        // Launched in the view's lifecycle scope, so the call is cancelled if the view is
        // destroyed first.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.deleteBookmark(item)
        }
    }

    private fun updateBookmark(item: BookmarkRecord) {
        // Unlike deleteBookmark, this calls the view model directly without launching a coroutine
        // here.
        viewModel.updateBookmark(item)
    }

}
