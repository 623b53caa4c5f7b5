/*
 * Queries the media store for videos on a background coroutine, keeps only those whose file still
 * exists, groups them by parent directory into folder rows and submits them on the main thread.
 * The same load runs on create, on pull-to-refresh and whenever a RefreshAdapterData event
 * arrives; the activity listens for that event from onCreate until onDestroy. Tapping the toolbar
 * toggles edit mode, which shows the edit bar with select-all and delete-checked. Back leaves edit
 * mode before it closes the screen.
 */
package com.github.tvbox.osc.ui.activity.mobile

import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.FileUtils
import com.github.tvbox.osc.bean.LocalVideoFolderBean
import com.github.tvbox.osc.bean.LocalVideoListBean
import com.github.tvbox.osc.databinding.MobileLocalVideoActivityBinding
import com.github.tvbox.osc.ui.activity.mobile.adapter.MobileLocalVideoAdapter
import com.hjq.toast.Toaster
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.File

/**
 * The videos on the device's storage, one row per folder; a tap plays the folder as a series of
 * source "local", a long press deletes it, the edit bar deletes the checked folders.
 */
class MobileLocalVideoListActivity : MobileBaseActivity() {

    /** Posted when a local video was deleted elsewhere (the series list of the player). */
    class RefreshAdapterData

    private lateinit var binding: MobileLocalVideoActivityBinding
    private val adapter by lazy(LazyThreadSafetyMode.NONE) { MobileLocalVideoAdapter() }
    /**
     * Kept in step with the adapter's edit model and the edit bar's visibility; it changes only
     * through setEditMode, so all three stay in agreement.
     */
    private var editMode = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MobileLocalVideoActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Paired with the unregister in onDestroy, so onRefresh is called only while the activity
        // exists.
        EventBus.getDefault().register(this)
        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.toolbar.setOnClickListener { setEditMode(!editMode) }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        adapter.setOnItemLongClickListener { _, _, position ->
            adapter.getItem(position)?.let { adapter.showDeleteConfirmDialog(this, it, adapter) }
            true
        }
        binding.selectAll.setOnClickListener {
            // If any row is still unchecked, every row becomes checked; otherwise every row is
            // unchecked. For example, 3 rows with 2 checked become 3 checked, and a second press
            // unchecks all.
            val all = adapter.items.any { !it.isChecked }
            adapter.items.forEach { it.isChecked = all }
            // The checked flags live in the beans rather than the views, so every row is rebound.
            adapter.notifyDataSetChanged()
        }
        binding.delete.setOnClickListener { deleteChecked() }
        binding.refreshLayout.setOnRefreshListener { loadData() }
        loadData()
    }

    private fun setEditMode(edit: Boolean) {
        editMode = edit
        adapter.setEditModel(edit)
        binding.editContainer.visibility = if (edit) View.VISIBLE else View.GONE
        adapter.notifyDataSetChanged()
    }

    private fun deleteChecked() {
        // The selection is taken before the dialog opens, so the confirm acts on what was checked
        // when delete was pressed.
        val checked = adapter.items.filter { it.isChecked }
        if (checked.isEmpty()) {
            Toaster.show("请选择要删除的文件夹")
            return
        }
        AlertDialog.Builder(this)
            .setTitle("确定要删除选中的${checked.size}个文件夹下的所有视频吗")
            .setMessage("谨慎！\n此操作会将这些文件夹下的视频全部从手机中删除且不可恢复")
            .setPositiveButton("确定") { _, _ ->
                checked.forEach {
                    // Only the files the media store listed for this folder are deleted; other
                    // files in the directory are left alone.
                    it.childVideos.forEach { video -> video.path?.let { p -> FileUtils.delete(p) } }
                    // The folder itself goes only once no other file is left in it.
                    File(it.foldPath).delete()
                    adapter.remove(it)
                }
                // Leaving edit mode afterwards hides the edit bar and rebinds the rows without
                // checkboxes.
                setEditMode(false)
                Toaster.show("删除成功")
            }
            .setNegativeButton("取消", null)
            .show()
    }

    private fun loadData() {
        // The content resolver query blocks, so it runs on IO; the adapter and the refresh spinner
        // are views and are touched only back on Main.
        lifecycleScope.launch(Dispatchers.IO) {
            val folders = queryFolders()
            withContext(Dispatchers.Main) {
                adapter.submitList(folders)
                binding.refreshLayout.isRefreshing = false
            }
        }
    }

    /** The video rows of the media store whose files still exist, grouped by their folder. */
    private fun queryFolders(): MutableList<LocalVideoFolderBean> {
        val videos = mutableListOf<LocalVideoListBean>()
        val projection = arrayOf(
            MediaStore.Video.Media._ID, MediaStore.Video.Media.DATA, MediaStore.Video.Media.SIZE,
            MediaStore.Video.Media.DISPLAY_NAME, MediaStore.Video.Media.TITLE, MediaStore.Video.Media.DURATION,
            MediaStore.Video.Media.RESOLUTION, MediaStore.Video.Media.BUCKET_ID,
            MediaStore.Video.Media.BUCKET_DISPLAY_NAME, MediaStore.Video.Media.BOOKMARK
        )
        // A failing query is only logged. The rows read before the failure, possibly none, are
        // still grouped and shown, and the spinner is still stopped.
        try {
            contentResolver.query(
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection, null, null,
                MediaStore.Video.Media.DATE_ADDED + " DESC"
            )?.use { c ->
                while (c.moveToNext()) {
                    // Column indexes follow the projection order, from 0 for _ID up to 9 for
                    // BOOKMARK. Rows without a path are skipped, which later makes path!! safe.
                    val path = c.getString(1) ?: continue
                    // The media store can still list files already removed from disk; those are
                    // dropped here.
                    if (!File(path).exists()) continue
                    videos += LocalVideoListBean().apply {
                        id = c.getInt(0)
                        this.path = path
                        size = c.getLong(2)
                        displayName = c.getString(3)
                        title = c.getString(4)
                        duration = c.getLong(5)
                        resolution = c.getString(6)
                        bucketId = c.getString(7)
                        bucketDisplayName = c.getString(8)
                        bookmark = c.getString(9)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // groupBy keeps first-seen order and the query sorts by DATE_ADDED descending. Folders are
        // therefore ordered by their newest video, and list.first() is each folder's newest video.
        // A path without a parent falls into the "" group.
        return videos.groupBy { File(it.path!!).parent ?: "" }.map { (folder, list) ->
            LocalVideoFolderBean().apply {
                // The title is the bucket name, or the directory name when the bucket name is
                // null. Subtitle and thumbnail come from the newest video.
                title = list.first().bucketDisplayName ?: File(folder).name
                subtitle = list.first().displayName ?: ""
                thumb = list.first().path ?: ""
                foldPath = folder
                childVideos = list.toMutableList()
                // size is the number of videos found in the folder.
                size = list.size
            }
        }.toMutableList()
    }

    /**
     * Delivered on the main thread; loadData itself moves the query to IO.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefresh(event: RefreshAdapterData) {
        loadData()
    }

    override fun onBackPressed() {
        if (editMode) setEditMode(false) else super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
