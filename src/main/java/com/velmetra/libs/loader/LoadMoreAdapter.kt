package com.velmetra.libs.loader

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.R
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter

class LoadMoreAdapter(isLoadEndDisplay : Boolean = true) : TrailingLoadStateAdapter<LoadMoreAdapter.LoadMoreViewHolder>(isLoadEndDisplay) {
    /**
     * The default argument inflates the library layout without attaching it to parent, as
     * RecyclerView requires.
     */
    class LoadMoreViewHolder(parent: ViewGroup, view: View = LayoutInflater.from(parent.context).inflate(R.layout.brvah_trailing_load_more, parent, false)) : RecyclerView.ViewHolder(view) {
        val loadCompleteView: View = itemView.findViewById(R.id.load_more_load_complete_view)
        val loadingView: View = itemView.findViewById(R.id.load_more_loading_view)
        val loadFailView: View = itemView.findViewById(R.id.load_more_load_fail_view)
        val loadEndView: View = itemView.findViewById(R.id.load_more_load_end_view)
        /**
         * Text colour is set once when the holder is created, not on each bind.
         */
        val loadingTextView: View = itemView.findViewById<TextView>(R.id.loading_text).apply { setTextColor(Color.WHITE) }
    }

    override fun getStateViewType(loadState: LoadState): Int = R.layout.brvah_trailing_load_more

    /**
     * For NotLoading, Loading and Error exactly one of the four views is shown, and for None all four are hidden.
     * Any other state leaves the views as they were last bound.
     */
    override fun onBindViewHolder(holder: LoadMoreViewHolder, loadState: LoadState) {
        if(loadState is LoadState.NotLoading) {
            // When endOfPaginationReached is true the end view is shown; otherwise the complete view is shown.
            if (loadState.endOfPaginationReached) {
                holder.loadCompleteView.visibility = View.GONE
                holder.loadingView.visibility = View.GONE
                holder.loadFailView.visibility = View.GONE
                holder.loadEndView.visibility = View.VISIBLE
            } else {
                holder.loadCompleteView.visibility = View.VISIBLE
                holder.loadingView.visibility = View.GONE
                holder.loadFailView.visibility = View.GONE
                holder.loadEndView.visibility = View.GONE
            }
        } else if(loadState is LoadState.Loading) { //加载更多视图。
            holder.loadCompleteView.visibility = View.GONE
            holder.loadingView.visibility = View.VISIBLE
            holder.loadFailView.visibility = View.GONE
            holder.loadEndView.visibility = View.GONE
        } else if(loadState is LoadState.Error) {
            holder.loadCompleteView.visibility = View.GONE
            holder.loadingView.visibility = View.GONE
            holder.loadFailView.visibility = View.VISIBLE
            holder.loadEndView.visibility = View.GONE
        } else if(loadState is LoadState.None) {
            holder.loadCompleteView.visibility = View.GONE
            holder.loadingView.visibility = View.GONE
            holder.loadFailView.visibility = View.GONE
            holder.loadEndView.visibility = View.GONE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): LoadMoreViewHolder {
        val holder = LoadMoreViewHolder(parent)
        // Listeners are set once per holder here rather than on each bind. Tapping the fail view
        // calls invokeFailRetry(), and tapping the complete view calls invokeLoadMore().
        holder.loadFailView.setOnClickListener {
            this@LoadMoreAdapter.invokeFailRetry()
        }
        holder.loadCompleteView.setOnClickListener {
            this@LoadMoreAdapter.invokeLoadMore()
        }

        return holder
    }
}
