/*
 * Shows a bottom sheet with three lists of live playback settings: player, picture scaling and
 * connection timeout. Each list is built lazily as LiveSettingItem rows whose value is the row
 * index. onCreateView must run first to keep the binding. onViewCreated then marks the current
 * choice from playerManager or FastKV, passes each list to its view with setData and wires the
 * clicks. A click posts a MobileEvent on EventBus, or writes a FastKV key, or both. It then
 * re-marks the same list object and refreshes that view's adapter.
 */
package com.github.tvbox.osc.ui.activity.mobile.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.github.tvbox.osc.bean.LivePlayerManager
import com.github.tvbox.osc.bean.LiveSettingItem
import com.github.tvbox.osc.databinding.MobileLiveSettingDialogBinding
import com.github.tvbox.osc.ext.firstMatching
import com.github.tvbox.osc.ui.activity.mobile.bean.MobileBaseBean
import com.github.tvbox.osc.ui.activity.mobile.event.MobileEvent
import com.hjq.toast.Toaster
import com.movie.libutils.FastKVExt
import org.greenrobot.eventbus.EventBus
import kotlin.LazyThreadSafetyMode

/**
 * The default LivePlayerManager is read in two places: livePlayerScale when the dialog is
 * constructed, and livePlayerType in onViewCreated.
 */
class MobileLiveSettingDialog(
    private val playerManager: LivePlayerManager = LivePlayerManager(),
) : BaseBottomSheetDialogFragment() {
    /**
     * Set in onCreateView; onViewCreated returns early while it is null.
     */
    private var binding: MobileLiveSettingDialogBinding? = null

    // 获取 IJK 的解码方式
    private fun getIJKCodes(position: Int) =
        if (position == 2) "软解码"
        else "硬解码"

    // 获取 IJK 播放器类型
    private fun getIJKPlayerType(position: Int) =
        if (position == 0) 0
        else if (position == 1 || position == 2) 1
        else position - 1

    // 刷新超时时间列表
    private fun notifyOverTimeChange(position: Int, binding: MobileLiveSettingDialogBinding) {
        // Selection matches on value, which equals the index here, so the clicked position is the
        // row it marks; every other row is cleared.
        overTimeList.forEach {
            it.itemSelected = position == it.value
        }
        // Redraws the whole list, because one row was cleared and another was set.
        binding.overTimeList.adapter.notifyDataSetChanged()
    }

    private fun notifyPlayerList(position: Int, binding: MobileLiveSettingDialogBinding) {
        // Works because each value equals its row index, so position 3 marks the fourth player
        // name.
        playerSettingList.forEach { it.itemSelected = it.value == position }
        binding.playerSettingList.adapter.notifyDataSetChanged()
    }

    // 刷新画面缩放列表
    private fun notifyScreenList(scaleFlag: Int, binding: MobileLiveSettingDialogBinding) {
        // Compared by value, not position; the values are 0..5 in row order, so the two coincide.
        screenSettingList.forEach {
            it.itemSelected = scaleFlag == it.value
        }
        binding.screenSettingList.adapter.notifyDataSetChanged()
    }


    // 播放器类型
    private val playerSettingList: MutableList<LiveSettingItem> by lazy(LazyThreadSafetyMode.NONE) {
        // 播放器列表
        val names = listOf("系统", "IJK硬解", "IJK软解", "EXO硬解", "EXO软解")
        val list = mutableListOf<LiveSettingItem>().apply {
            for (i in names.indices) {
                add(LiveSettingItem().also {
                    it.name = names[i]
                    it.itemSelected = false
                    // This index is what livePlayerType is matched against, and it is the position
                    // sent in the code-3 event.
                    it.value = i
                })
            }
        }
        list
    }

    // 默认画面比例
    private val defaultScale: Int = playerManager.livePlayerScale

    // 画面比例
    private val screenSettingList: MutableList<LiveSettingItem> by lazy(LazyThreadSafetyMode.NONE) {
        val names = listOf("默认", "16:9", "4:3", "填充", "原始", "裁剪")

        val firstValue = 0
        val list = mutableListOf<LiveSettingItem>().apply {
            for (i in names.indices) {
                add(LiveSettingItem().also {
                    it.name = names[i]
                    it.itemSelected = false
                    // With firstValue 0, the third name ends up with value 2.
                    it.value = firstValue + i
                })
            }
        }
        list
    }

    // 超时时间
    private val overTimeList: MutableList<LiveSettingItem> by lazy(LazyThreadSafetyMode.NONE) {
        val firstTimeout = 5
        val list = mutableListOf<LiveSettingItem>().apply {
            for (i in 0..5) {
                add(LiveSettingItem().also {
                    // The label counts up in steps of five, from "5" at i=0 to "30" at i=5. The
                    // stored value is the index i, not the labelled number.
                    it.name = "${(firstTimeout + i * 5)}"
                    it.itemSelected = false
                    it.value = i
                })
            }
        }
        list
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val mobileLiveSettingDialogBinding =
            MobileLiveSettingDialogBinding.inflate(inflater, container, false)
        binding = mobileLiveSettingDialogBinding
        return mobileLiveSettingDialogBinding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding =
            this.binding ?: return
        // 初始化播放器列表
        playerSettingList.firstOrNull { it.value == playerManager.livePlayerType }?.run {
            // Stays unmarked if the current player type is none of 0..4.
            itemSelected = true
        }
        binding.playerSettingList.apply {
            setData(
                "播放器",
                "长按设为默认",
                playerSettingList
            )
            // 设置播放器
            setOnItemClickListener { _, _, position ->
                EventBus.getDefault().post(MobileEvent(3, position))
                // A plain click applies the player through event code 3 with the row position, but
                // does not persist it.
                notifyPlayerList(position, binding)
            }
            // 长按设置为默认
            setOnItemLongClickListener { _, _, position ->
                FastKVExt.putInt("live_play_type", position)
                // Unlike a plain click, this also stores the position under live_play_type, then
                // sends the same event.
                EventBus.getDefault().post(MobileEvent(3, position))
                // Indexing by position is valid because the list order matches the row positions.
                Toaster.show("默认播放器设置为${playerSettingList[position].name}")
                notifyPlayerList(position, binding)
                true
            }
        }


        // 设置默认的画面比例
        screenSettingList
            .firstMatching { it.value == defaultScale }
            ?.itemSelected = true
        // 使用 binding 来引用视图
        binding.screenSettingList.apply {
            setData(
                "画面缩放",
                "",
                screenSettingList
            )
            // 设置画面比例
            setOnItemClickListener { adapter, _, position ->
                (adapter.getItem(position) as MobileBaseBean).value?.let { value ->
                    EventBus.getDefault().post(MobileEvent(2, value))
                    // Runs only when the clicked item's value is non-null; that value is sent with
                    // event code 2 and used to re-mark the rows.
                    notifyScreenList(value, binding)
                }
            }
        }

        // 加载保存的超时时间
        val timeout = FastKVExt.getInt("live_connect_timeout", 5)
        // The saved value is used directly as an index into six rows, so it must lie in 0..5. The
        // default 5 selects the last row, labelled "30".
        overTimeList[timeout].itemSelected = true

        // 使用 binding 来引用视图
        binding.overTimeList.apply {
            setData(
                "超时换源",
                "",
                overTimeList
            )
            // 设置超时时间
            setOnItemClickListener { _, _, position ->
                FastKVExt.putInt("live_connect_timeout", position)
                // No event is posted; the new index is only written to FastKV and shown as
                // selected.
                notifyOverTimeChange(position, binding)
            }
        }
    }

}
