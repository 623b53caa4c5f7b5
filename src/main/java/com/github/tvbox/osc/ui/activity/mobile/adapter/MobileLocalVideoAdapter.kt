/*
 * Binds local video folders into list rows and handles their selection and deletion. Each row
 * shows a rounded thumbnail, the bean's subtitle as its title, and a text block with the source
 * title and the video count. The checkbox mirrors the bean's isChecked flag, and both the checkbox
 * and the row can toggle that flag. The editModel flag decides whether a row tap selects the row
 * or plays the folder's scanned child videos, and whether the checkbox is shown.
 */
package com.github.tvbox.osc.ui.activity.mobile.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.Utils
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.github.tvbox.osc.R
import com.github.tvbox.osc.bean.LocalVideoFolderBean
import com.github.tvbox.osc.ui.activity.mobile.MobilePlayActivity
import com.github.tvbox.osc.ui.activity.mobile.util.VideoScanner
import com.hjq.toast.Toaster
import com.movie.libutils.ImageUtil
import java.io.File

class MobileLocalVideoAdapter : BaseQuickAdapter<LocalVideoFolderBean, QuickViewHolder>() {
    /**
     * Read at bind time and inside each row's tap listener. False means taps play videos and
     * checkboxes are hidden.
     */
    private var editModel = false

    /**
     * Only stores the flag and does not notify. Bound rows keep their checkbox visibility until
     * they are rebound, but their tap listeners read the new value at once.
     */
    fun setEditModel(editModel: Boolean) {
        this.editModel = editModel
    }

    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: LocalVideoFolderBean?
    ) {
        // A null item returns early, so the recycled view keeps whatever it last showed.
        if (item == null) return
        ImageUtil.loadRoundedThumb(
            item.title,
            item.thumb,
            holder.getView(R.id.thumb),
            10f
        )
        holder.setText(R.id.title, item.subtitle)
        // Example: a bean titled Movies with size 3 shows "来自 Movies", three line breaks, then
        // "共3个视频".
        SpanUtils.with(holder.getView(R.id.subTitle))
            .append("来自 ${item.title}")
            .append("\n\n\n")
            .append("共${item.size}个视频")
            .create()
        val checkBox = holder.getView<CheckBox>(R.id.checkbox)
        checkBox.isChecked = item.isChecked
        // By the time this runs, the CheckBox has already toggled itself. Setting it to the
        // negated old flag keeps that toggled state, and the bean is then flipped to match.
        checkBox.setOnClickListener {
            checkBox.isChecked = !item.isChecked
            item.isChecked = !item.isChecked
        }
        // In edit mode a tap toggles the selection and rebinds the row. Otherwise the folder's
        // child videos are scanned and played.
        holder.getView<View>(R.id.contentLayout).setOnClickListener {
            if (editModel) {
                item.isChecked = !item.isChecked
                checkBox.isChecked = item.isChecked
                notifyItemChanged(holder.adapterPosition)
                return@setOnClickListener
            }
            MobilePlayActivity.startActivityWithVodInfo(
                Utils.getApp(),
                VideoScanner.scanVideos(Utils.getApp(),item.childVideos)
            )
        }
        // Recomputed on every bind, so a change of edit mode shows on each row as it is rebound.
        checkBox.isVisible = editModel
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(
            LayoutInflater.from(context).inflate(R.layout.mobile_local_video_list_item, parent, false)
        )
    }

    /**
     * The bean is removed from the adapter passed in, which need not be this instance.
     */
    internal fun showDeleteConfirmDialog(
        context: Context,
        deleteData: LocalVideoFolderBean,
        adapter: MobileLocalVideoAdapter
    ) {
        // Deletes the folder's videos from storage, then the folder once nothing else is left in
        // it, and removes the bean from the given adapter. Cancel does nothing.
        AlertDialog.Builder(context)
            .setTitle("确定要删除${deleteData.title}文件夹下的所有视频吗")
            .setMessage("谨慎！\n此操作会将当前文件夹下的视频全部从手机中删除且不可恢复")
            .setPositiveButton("确定") { dialogInterface, i ->
                if (!deleteData.childVideos.all { video -> video.path == null || FileUtils.delete(video.path) }) {
                    // Any failed file delete lands here. Because all stops at the first failure,
                    // earlier files are already gone while the folder and the row stay. Videos
                    // with a null path count as deleted.
                    Toaster.show("删除失败")
                    return@setPositiveButton
                }
                File(deleteData.foldPath).delete()
                // The bean is removed whether or not the folder delete returned true.
                adapter.remove(deleteData)
                Toaster.show("删除成功")
            }
            .setNegativeButton("取消") { dialogInterface, i ->
            }
            .create()
            .show()
    }
}
