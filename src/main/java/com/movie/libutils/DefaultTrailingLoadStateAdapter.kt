/*
 * Draws the trailing row of a paged list as four stacked child views from the list library's
 * layout. Exactly one is shown for each of the library's four states, and any other state hides
 * them all. Holders wire their taps into the base adapter's retry and load-more calls once, when
 * they are created, so binding only toggles visibility.
 */
package com.movie.libutils

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.R
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter

/**
 * The "load more" row under a list: loading, failed (tap retries), more to come (tap loads) or
 * the end, in the list library's own row layout.
 */
class DefaultTrailingLoadStateAdapter @JvmOverloads constructor(isLoadEndDisplay: Boolean = true) :
    TrailingLoadStateAdapter<DefaultTrailingLoadStateAdapter.TrailingLoadStateVH>(isLoadEndDisplay) {

    /**
     * Looks up the four child views once per holder, so each bind only sets visibility.
     */
    class TrailingLoadStateVH(view: View) : RecyclerView.ViewHolder(view) {
        val loading: View = view.findViewById(R.id.load_more_loading_view)
        val fail: View = view.findViewById(R.id.load_more_load_fail_view)
        val complete: View = view.findViewById(R.id.load_more_load_complete_view)
        val end: View = view.findViewById(R.id.load_more_load_end_view)
    }

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): TrailingLoadStateVH =
        TrailingLoadStateVH(
            LayoutInflater.from(parent.context).inflate(R.layout.brvah_trailing_load_more, parent, false)
        ).apply {
            // Only the fail and complete views respond to taps. Loading and end have no listener.
            fail.setOnClickListener { invokeFailRetry() }
            complete.setOnClickListener { invokeLoadMore() }
        }

    override fun onBindViewHolder(holder: TrailingLoadStateVH, loadState: LoadState) {
        holder.loading.visibility = if (loadState is LoadState.Loading) View.VISIBLE else View.GONE
        holder.fail.visibility = if (loadState is LoadState.Error) View.VISIBLE else View.GONE
        // NotLoading is split by endOfPaginationReached: with false the tappable complete view
        // shows, and with true the end view shows instead.
        holder.complete.visibility =
            if (loadState is LoadState.NotLoading && !loadState.endOfPaginationReached) View.VISIBLE else View.GONE
        holder.end.visibility =
            if (loadState is LoadState.NotLoading && loadState.endOfPaginationReached) View.VISIBLE else View.GONE
    }
}
