/*
 * Builds the suggestion list from the current keyword and the keywords kept by earlier dismiss
 * calls, and hides itself when that list is empty. filter and showSuggestions fill it,
 * hideSuggestions empties it, and dismiss keeps the top entry for later.
 */
package com.draradex.weblibrary.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder

/**
 * The list under the address box: what was typed, to search it, then the earlier entries that
 * contain it.
 */
class SearchSuggestionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {

    val adapter = SuggestionAdapter()
    /**
     * Keywords kept by dismiss, held in memory only; the set drops repeats and keeps the order in
     * which they were first kept.
     */
    private val entered = LinkedHashSet<String>()

    init {
        layoutManager = LinearLayoutManager(context)
        setAdapter(adapter)
        visibility = GONE
    }

    fun filter(keyword: String) {
        // The match ignores case, but the exact keyword is not listed twice. Example: with "Cat"
        // and "catalog" kept, the keyword "cat" gives cat, Cat, catalog.
        adapter.submitList(listOf(keyword) + entered.filter { it != keyword && it.contains(keyword, true) })
        // The list holds at least the keyword, so after filter the view is shown.
        visibility = if (adapter.items.isEmpty()) GONE else VISIBLE
    }

    fun showSuggestions(keyword: String) = filter(keyword)

    fun hideSuggestions() {
        // Empties the items but leaves the visibility as it is.
        adapter.submitList(emptyList())
    }

    /** Closes the list after a search and keeps what was searched for later suggestions. */
    fun dismiss() {
        // The first item is the keyword from the last filter call, so this keeps what was typed.
        adapter.items.firstOrNull()?.let { entered.add(it) }
        hideSuggestions()
    }

    class SuggestionAdapter : BaseQuickAdapter<String, QuickViewHolder>() {
        override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: String?) {
            (holder.itemView as TextView).text = item
        }

        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
            return QuickViewHolder(
                LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false)
            )
        }
    }
}
