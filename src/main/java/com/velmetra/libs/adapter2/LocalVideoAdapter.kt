/*
 * Lists folders of local videos as cards with a thumbnail, a title line and a two-part subtitle.
 * Tapping a card either opens the folder's videos for playback or, in edit mode, toggles the
 * folder's checked flag. Every bind reads the shared editMode field. setEditModel only stores the
 * value, so rows already on screen keep their old checkbox visibility and click behaviour until
 * they are bound again.
 */
package com.velmetra.libs.adapter2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView

import com.github.tvbox.osc.ui.activity.mobile.MobilePlayActivity as PlayActivity

import com.blankj.utilcode.util.Utils
import com.chad.library.adapter4.BaseQuickAdapter
import com.hlyt.gamehlythz.yscsp.R
import com.velmetra.libs.homedata.LocalPlayHelper
import com.velmetra.libs.text.SpanHelper
import com.velmetra.libs.video.VideoFolder
import com.velmetra.libs.viewholder.BaseViewHolder
import com.movie.libutils.image.ImageLoader

class LocalVideoAdapter : BaseQuickAdapter<VideoFolder, BaseViewHolder>() {

    /**
     * Read on every bind, and read again inside each row's click listener when the tap happens.
     */
    private var editMode = false

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, item: VideoFolder?) {
        // A null item returns early, so the recycled row keeps whatever it showed before.
        item ?: return
        val iv = holder.getView(R.id.thumb) as ImageView
        ImageLoader.loadThumb(item.title, item.thumb, iv, 10F)
        holder.setText(R.id.title, item.subtitle)
        // The subtitle is built as the source title, three line breaks, then the video count; a
        // folder titled Movies with 4 videos reads 来自 Movies, a blank gap, then 共4个视频.
        SpanHelper.with(holder.getView(R.id.subTitle) as TextView)
            .append("来自 ${item.title}")
            .append("\n\n\n")
            .append("共${item.size}个视频")
            .create()
        val ckb = holder.getView(R.id.checkbox) as CheckBox
        ckb.setChecked(item.isChecked)
        // The flag is flipped on the item itself, so the checked state survives recycling and the
        // setChecked call restores it on the next bind.
        ckb.setOnClickListener {
            ckb.isChecked = !item.isChecked
            item.isChecked = !item.isChecked
        }
        holder.getView(R.id.contentLayout).setOnClickListener {
            if (editMode) {
                item.isChecked = !item.isChecked
                ckb.isChecked = item.isChecked
                // Rebinds the row so its views match the changed flag; the return stops an
                // edit-mode tap from also starting playback.
                notifyItemChanged(holder.adapterPosition)
                return@setOnClickListener
            }
            // Playback starts with the application context and play data built from all of the
            // folder's child videos.
            PlayActivity.start(
                Utils.getApp(),
                LocalPlayHelper.buildPlayData(
                    Utils.getApp(),
                    item.childVideos
                )
            )
        }
        // Set last, so the checkbox follows the value editMode has at this bind.
        ckb.visibility = if (editMode) View.VISIBLE else View.GONE
    }

    fun setEditModel(editModel: Boolean) {
        editMode = editModel
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder {
        return BaseViewHolder(
            LayoutInflater.from(context)
                .inflate(R.layout.mobile_local_video_list_item, parent, false)
        )
    }
}
