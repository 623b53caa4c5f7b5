/*
 * Lists the image files found recursively under the public Pictures and DCIM folders. Each is
 * shown through Glide, with a mark on the one matching the stored wallpaper path. Picking a file,
 * by tap or at random, stores its absolute path in App and posts event 51 with false. Reset posts
 * event 51 with true and stores nothing, and every one of these choices closes the dialog.
 */
package com.github.tvbox.osc.ui.dialog

import android.content.Context
import android.os.Environment
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ImageUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.github.tvbox.osc.R
import com.github.tvbox.osc.base.App
import com.github.tvbox.osc.databinding.WallpaperDialogBinding
import com.github.tvbox.osc.ui.activity.mobile.dialog.BaseBindingDialogFragment
import com.github.tvbox.osc.ui.activity.mobile.event.MobileEvent
import org.greenrobot.eventbus.EventBus
import java.io.File

/**
 * Wallpaper picker of the settings page, opened once storage may be read: the pictures on the
 * device, a random one of them, or back to the plain background. Event 51 makes every mobile
 * page reload its wallpaper (payload true resets it).
 */
class WallPaperDialog : BaseBindingDialogFragment<WallpaperDialogBinding>() {
    /**
     * Created on first use, in initView.
     */
    private val adapter by lazy { WallPaperAdapter() }

    override fun getDialogWidth(): Int {
        return -1
    }

    override fun initView() {
        binding.recyclerView.adapter = adapter.apply {
            // getItem can return null, and a null item is ignored.
            setOnItemClickListener { _, _, position -> getItem(position)?.let { choose(it) } }
        }
        // Scanned once each time the view is built; the list does not refresh while the dialog is
        // open.
        adapter.submitList(pictures())
        binding.randomPaper.setOnClickListener {
            // randomOrNull gives null for an empty list, so the button does nothing when no
            // pictures were found.
            adapter.items.randomOrNull()?.let { choose(it) }
        }
        binding.reset.setOnClickListener {
            EventBus.getDefault().post(MobileEvent(51, true))
            dismiss()
        }
    }

    private fun pictures(): List<File> {
        // Pictures come before DCIM, and the true flag takes in subfolders too.
        return listOf(Environment.DIRECTORY_PICTURES, Environment.DIRECTORY_DCIM).flatMap {
            FileUtils.listFilesInDirWithFilter(Environment.getExternalStoragePublicDirectory(it), { file -> ImageUtils.isImage(file) }, true)
        }
    }

    private fun choose(file: File) {
        // The path is stored before the event is posted.
        App.getInstance().setWallpaperPath(file.absolutePath)
        EventBus.getDefault().post(MobileEvent(51, false))
        dismiss()
    }

    class WallPaperAdapter : BaseQuickAdapter<File, QuickViewHolder>() {
        override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: File?) {
            Glide.with(holder.itemView).load(item).centerCrop().into(holder.getView<ImageView>(R.id.imageView))
            // Exact string match against the stored path, which choose also writes as
            // absolutePath.
            holder.setVisible(R.id.iconSelect, item?.absolutePath == App.getInstance().getWallpaperPath())
        }

        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
            return QuickViewHolder(LayoutInflater.from(context).inflate(R.layout.wall_paper_item, parent, false))
        }
    }
}
