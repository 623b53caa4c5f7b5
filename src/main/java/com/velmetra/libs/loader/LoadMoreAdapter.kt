package com.velmetra.libs.loader

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.R
import com.velmetra.libs.a9.a
import com.velmetra.libs.c9.c

class LoadMoreAdapter(isLoadEndDisplay : Boolean = true) : c<LoadMoreAdapter.LoadMoreViewHolder>(isLoadEndDisplay) {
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

    override fun c(loadState: a): Int = R.layout.brvah_trailing_load_more

    /**
     * For a.c and a.a_2 exactly one of the four views is shown, and for a.b all four are hidden.
     * Any other state leaves the views as they were last bound.
     */
    override fun d(holder: LoadMoreViewHolder, loadState: a) {
        if(loadState is a.c) {
            // When a() is true the end view is shown; otherwise the complete view is shown.
            if (loadState.a()) {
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
        } else if(loadState is a.a_2) { //加载更多视图。
            holder.loadCompleteView.visibility = View.GONE
            holder.loadingView.visibility = View.VISIBLE
            holder.loadFailView.visibility = View.GONE
            holder.loadEndView.visibility = View.GONE
        } else if(loadState is a.b) {
            holder.loadCompleteView.visibility = View.GONE
            holder.loadingView.visibility = View.GONE
            holder.loadFailView.visibility = View.GONE
            holder.loadEndView.visibility = View.GONE
        }
    }

    override fun e(parent: ViewGroup, loadState: a): LoadMoreViewHolder {
        val holder = LoadMoreViewHolder(parent)
        // Listeners are set once per holder here rather than on each bind. Tapping the fail view
        // calls i(), and tapping the complete view calls j().
        holder.loadFailView.setOnClickListener {
            this@LoadMoreAdapter.i()
        }
        holder.loadCompleteView.setOnClickListener {
            this@LoadMoreAdapter.j()
        }

        return holder
    }
}
