package com.github.tvbox.osc.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.github.tvbox.osc.R
import xyz.doikki.videoplayer.track.TrackInfoBean

/** One row per audio or subtitle track: its name, selected while it is the track in use. */
class StringAdapter : BaseQuickAdapter<TrackInfoBean, QuickViewHolder>() {
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: TrackInfoBean?) {
        holder.setText(R.id.name, item?.name)
        holder.getView<android.view.View>(R.id.name).isSelected = item?.selected == true
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) =
        QuickViewHolder(LayoutInflater.from(context).inflate(R.layout.mobile_track_list_item, parent, false))
}
