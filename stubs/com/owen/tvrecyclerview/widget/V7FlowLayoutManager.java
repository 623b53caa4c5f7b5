// Stand-in for TvRecyclerView's (com.owen.tvrecyclerview) V7FlowLayoutManager: items in the given
// number of lines, scrolling in the given orientation.
package com.owen.tvrecyclerview.widget;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

public class V7FlowLayoutManager extends GridLayoutManager {

    /**
     * @param orientation RecyclerView.HORIZONTAL (0) or RecyclerView.VERTICAL (1)
     * @param lines       rows of a horizontal list, columns of a vertical one
     */
    public V7FlowLayoutManager(Context context, int orientation, int lines) {
        super(context, lines, orientation, false);
    }
}
