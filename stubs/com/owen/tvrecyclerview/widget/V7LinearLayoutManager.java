// Stand-in for TvRecyclerView's (com.owen.tvrecyclerview) V7LinearLayoutManager: a vertical list.
package com.owen.tvrecyclerview.widget;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public class V7LinearLayoutManager extends LinearLayoutManager {

    public V7LinearLayoutManager(Context context) {
        super(context);
    }
}
