/*
 * Shows a video's episodes as a grid, marks the one being played and reports taps so the host can
 * switch episodes. init creates the adapter and, once the root view is laid out, picks a column
 * count from the widest episode name and attaches click handlers. onResume then calls loadData,
 * which sets the selected flags, submits the list and scrolls to the marked episode. The selected
 * flag on each VodSeries object is the shared state that loadData, the click handlers and both
 * notify methods read and rewrite. onDestroyView detaches and drops the adapter.
 */
package com.github.tvbox.osc.ui.activity.mobile.fragment

import android.graphics.Paint
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.SizeUtils
import com.github.tvbox.osc.base.App
import com.github.tvbox.osc.bean.VodInfo
import com.github.tvbox.osc.databinding.MobileVodSeriesLayoutBinding
import com.github.tvbox.osc.ui.activity.mobile.MobileBaseFragment
import com.github.tvbox.osc.ui.activity.mobile.MobileLocalVideoListActivity
import com.github.tvbox.osc.ui.activity.mobile.MobilePlayActivity
import com.github.tvbox.osc.ui.activity.mobile.adapter.MobilePlaySeriesAdapter
import com.github.tvbox.osc.ui.activity.mobile.event.MobileEvent
import com.github.tvbox.osc.util.IDMDownLoadUtil
import com.github.tvbox.osc.viewmodel.SourceViewModel
import com.hjq.toast.Toaster
import org.greenrobot.eventbus.EventBus

class MobileSeriesFragment(
    val vodInfo: VodInfo?,
    val data: List<VodInfo.VodSeries>?
) : MobileBaseFragment<MobileVodSeriesLayoutBinding>() {
    /**
     * Created in init before the empty-data check, so it exists even when there is nothing to
     * show; it is nulled in onDestroyView.
     */
    private var mSeriesAdapter: MobilePlaySeriesAdapter? = null

    /**
     * Scoped to the host activity, so the host must be a MobilePlayActivity or the cast throws on
     * first use.
     */
    private val sourceViewModel by lazy {
        ViewModelProvider(activity as MobilePlayActivity).get(SourceViewModel::class.java)
    }

    companion object {
        fun newInstance(vodInfo: VodInfo?, list: List<VodInfo.VodSeries>?): MobileSeriesFragment {
            return MobileSeriesFragment(vodInfo, list)
        }
    }

    /**
     * Returns true when the fragment is not added, is detached, or its activity is missing,
     * destroyed or finishing; callers stop early in that case.
     */
    private fun check(): Boolean {
        return !isAdded || isDetached || activity?.isDestroyed == true || activity == null || activity?.isFinishing == true
    }

    /**
     * No-argument form used when the framework recreates the fragment; with an empty list, init
     * and loadData both return early.
     */
    constructor() : this(VodInfo(), mutableListOf())

    /**
     * 加载数据，点亮当前播放的一集
     */
    private fun loadData(vodInfo: VodInfo?) {
        if (data.isNullOrEmpty()) return
        var scrollIndex = 0
        // An item matching curVodSeries by both url and name is selected and the loop moves on to
        // the next item; any other item is selected only if its index equals playIndex. A later
        // match overwrites scrollIndex, so the last selected item decides the scroll target.
        vodInfo?.allSeries?.forEachIndexed { index, vodSeries ->
            if (vodSeries.url == vodInfo.curVodSeries?.url && vodSeries.name == vodInfo.curVodSeries?.name) {
                vodSeries.selected = true
                scrollIndex = index
                return@forEachIndexed
            }
            if (vodInfo.playIndex != index) {
                vodSeries.selected = false
            } else {
                vodSeries.selected = true
                scrollIndex = index
            }
        }
        mSeriesAdapter?.submitList(data.toMutableList())
        // Posted so the scroll runs after the RecyclerView has processed the submitted list.
        binding.seriesPlay.post {
            binding.seriesPlay.scrollToPosition(scrollIndex)
        }
    }

    private fun postPlayChangeEvent(vodSeries: VodInfo.VodSeries?) {
        // curIndex is null when vodInfo or allSeries is null, and -1 when no episode matches by
        // url and name.
        val curIndex = vodInfo?.allSeries?.indexOfFirst {
            it.url == vodSeries?.url && it.name == vodSeries?.name
        }
        // The event is posted only when curIndex is null or is a real index; an unmatched episode
        // posts nothing.
        if (
            curIndex == null ||
            curIndex != -1
        ) {
            EventBus.getDefault().post(MobileEvent(7, curIndex))
        }
    }

    override fun init() {
        if (check()) return
        mSeriesAdapter = MobilePlaySeriesAdapter()
        if (data.isNullOrEmpty()) return
        // A default Paint measures each name at its default text size, so this width only compares
        // names and is not the rendered width.
        val paint = Paint()
        val rect = Rect()
        var mTextMaxWidth = 1
        for (s in data) {
            val name: String = s.name
            paint.getTextBounds(name, 0, name.length, rect)
            if (mTextMaxWidth < rect.width()) {
                mTextMaxWidth = rect.width()
            }
        }

        mTextMaxWidth += SizeUtils.dp2px(5f)
        try {
            val binding = binding_
            if (binding != null) {
                if (check()) return
                // Run after layout because root.width is 0 before the view is measured.
                binding.root.post {
                    // 按最长集名宽度计算列数，限制在 2~4 列
                    val measuredWidth = binding.root.width / 3
                    // For example, a 1080 px wide root gives 360 px; with a widest name of 100 px
                    // this yields 3 columns. Values of 1 or less become 2 and values above 4
                    // become 4.
                    var rows = measuredWidth / mTextMaxWidth
                    if (rows <= 1) rows = 2
                    if (rows > 4) rows = 4
                    (binding.seriesPlay.layoutManager as GridLayoutManager).spanCount = rows
                    binding.seriesPlay.adapter = mSeriesAdapter
                    mSeriesAdapter?.setOnItemClickListener { _, _, position ->
                        val selectedIndex = mSeriesAdapter?.items?.indexOfFirst { it.selected }
                        // Clears the previous selection first, so at most one item is marked after
                        // a tap. The list(1) payload asks for a partial rebind of only the changed
                        // rows.
                        if (selectedIndex == null || selectedIndex != -1) {
                            mSeriesAdapter?.items?.get(selectedIndex ?: 0)?.selected = false
                            mSeriesAdapter?.notifyItemChanged(selectedIndex ?: 0, mutableListOf(1))
                        }
                        val vodSeries = mSeriesAdapter?.getItem(position)
                        vodSeries?.selected = true
                        mSeriesAdapter?.notifyItemChanged(position, mutableListOf(1))
                        postPlayChangeEvent(vodSeries)
                    }

                    mSeriesAdapter?.setOnItemLongClickListener { _, _, position ->
                        val vodSeries = mSeriesAdapter?.getItem(position)
                        // A url that names an existing local file is treated as a downloaded video
                        // and offered for deletion. Any other url starts a download of that
                        // position from the app's current VodInfo.
                        if (FileUtils.isFileExists(vodSeries?.url)) {
                            val name = vodSeries?.name
                            AlertDialog.Builder(requireContext())
                                .setTitle("确定要删除${name}吗?")
                                .setMessage("此操作会将视频从您的手机中删除且不可恢复")
                                .setPositiveButton("确定") { _, _ ->
                                    FileUtils.delete(vodSeries?.url)
                                    mSeriesAdapter?.remove(vodSeries ?: return@setPositiveButton)
                                    Toaster.show("删除成功")
                                    // Tells the local video list to reload after the file is
                                    // removed.
                                    EventBus.getDefault().post(MobileLocalVideoListActivity.RefreshAdapterData())
                                }
                                .setNegativeButton("取消") { _, _ ->
                                }
                                .create()
                                .show()
                            // Returning true consumes the long press so it does not also count as
                            // a click.
                            return@setOnItemLongClickListener true
                        }
                        val idmDownLoadUtil = IDMDownLoadUtil()
                        idmDownLoadUtil.downloadFromVodInfo(
                            sourceViewModel,
                            App.getInstance().currentVodInfo,
                            position
                        )
                        return@setOnItemLongClickListener true
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Selection uses equality with selectSeries, then the whole list is redrawn.
     */
    fun notifyDatasetChange(selectSeries: VodInfo.VodSeries?) {
        if (selectSeries == null) return
        data?.forEach {
            it.selected = it == selectSeries
        }
        mSeriesAdapter?.notifyDataSetChanged()
    }

    /**
     * Unlike notifyDatasetChange, only rows that were selected are rebound.
     */
    fun notifyDatasetChange2Default() {
        mSeriesAdapter?.items?.forEachIndexed { index, vodSeries ->
            if (vodSeries.selected) {
                vodSeries.selected = false
                mSeriesAdapter?.notifyItemChanged(index, mutableListOf(1))
            }
        }
    }

    override fun onCreateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): MobileVodSeriesLayoutBinding {
        return MobileVodSeriesLayoutBinding.inflate(layoutInflater, container, false)
    }

    override fun onDestroyView() {
        // The adapter is detached before super so it does not keep the destroyed view alive.
        binding.seriesPlay.adapter = null
        mSeriesAdapter?.onDetachedFromRecyclerView(binding.seriesPlay)
        mSeriesAdapter = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        loadData(vodInfo)
    }
}
