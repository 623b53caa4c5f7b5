/*
 * Builds the side settings panel shown during playback. It marks the current speed, scale and
 * decoder values from VodPlayerManager as selected, writes the user's choices back to that shared
 * manager, and posts MobileEvent codes so the player side can react. The setting lists come from a
 * CommonVodSettingConstants instance owned by this dialog, so selection flags are set on its items
 * before each list is handed to its layout. Closing the dialog calls updatePlayConfig on the
 * manager. bindPlayerView has to run before initView for the start and end labels to use the
 * player's duration.
 */
package com.github.tvbox.osc.ui.activity.mobile.view

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.github.tvbox.osc.R
import com.github.tvbox.osc.bean.VodPlayerManager
import com.github.tvbox.osc.databinding.MobileSettingPopUpBinding
import com.github.tvbox.osc.ui.activity.mobile.adapter.MobileSettingItemAdapter
import com.github.tvbox.osc.ui.activity.mobile.bean.MobileBaseBean
import com.github.tvbox.osc.ui.activity.mobile.dialog.BaseBindingDialogFragment
import com.github.tvbox.osc.ui.activity.mobile.event.MobileEvent
import com.github.tvbox.osc.ui.activity.mobile.util.CommonVodSettingConstants
import com.player.pluginlibrary.AbstractPlayer

import org.greenrobot.eventbus.EventBus

import xyz.doikki.videoplayer.player.VideoView
import xyz.doikki.videoplayer.util.CutoutUtil
import xyz.doikki.videoplayer.util.PlayerUtils

/**
 * 手机端播放设置-弹窗
 */
class MobilePlaySettingPopUp: BaseBindingDialogFragment<MobileSettingPopUpBinding>() {

    /**
     * Player whose duration feeds the start and end time labels; it stays null until
     * bindPlayerView is called, and then the duration is taken as 0.
     */
    private var playerView: VideoView<AbstractPlayer>?=null

    /**
     * Owns the item lists and their itemSelected flags for this dialog instance, and the click
     * handlers below change these same objects.
     */
    private val commonVodSettingConstants : CommonVodSettingConstants = CommonVodSettingConstants()

    override fun initView() {
        binding.copy.setOnClickListener {
            EventBus.getDefault().post(MobileEvent(20,""))
        }
        // Posts code 21, then refreshes the label from the collect state before dismissing, so the
        // text reflects whatever isCollect holds at that moment.
        binding.collectBtn.setOnClickListener {
            EventBus.getDefault().post(MobileEvent(21,""))
            showCollectBtn()
            dismiss()
        }
        binding.floatBtn.setOnClickListener {
            EventBus.getDefault().post(MobileEvent(30,""))
            dismiss()
        }
        binding.parseLayout.setSpanCount(1)


        // Runs before any list is bound, so the start and end item names are already rewritten by
        // then.
        updateStartEndTimeUI()

        // Pre-selects the speed item whose name, parsed as a float, equals the current speed; for
        // example name "1.5" matches speed 1.5f. If nothing matches, no item is selected.
        val selectItem = commonVodSettingConstants.speedPlayList.find { it.name.toFloat() == VodPlayerManager.getInstance().speed }
        selectItem?.itemSelected = true
        binding.speedPlayLayout.setData("播放速度","",commonVodSettingConstants.speedPlayList)
        binding.speedPlayLayout.getShapeRecyclerView().getShapeDrawableBuilder().setSolidColor(0).intoBackground()
        (binding.speedPlayLayout.getShapeRecyclerView().layoutParams as ViewGroup.MarginLayoutParams).topMargin = 0
        // Single choice: every flag is cleared, the tapped item is selected, and its parsed name
        // becomes the new speed (0.0f when the item or its name is null). Code 15 is posted with
        // that value, then the whole list is redrawn.
        binding.speedPlayLayout.setOnItemClickListener { adapter, view, position ->
            binding.speedPlayLayout.adapter.items.forEach{
                it.itemSelected = false
            }
            val item = (adapter as MobileSettingItemAdapter).getItem(position)
            item?.itemSelected = true
            val playValue  = if (item == null || item.name == null) {
                0.0f
            } else {
                item.name.toFloat()

            }

            VodPlayerManager.getInstance().speed = playValue
            EventBus.getDefault().post( MobileEvent(15, item?.name?.toFloat()))
            adapter.notifyDataSetChanged()
        }

        val screenSettingValue = VodPlayerManager.getInstance().playScale
        // Matches on the item's value field rather than its name; with no match the list shows
        // nothing selected.
        val screenSettingItem = commonVodSettingConstants.screenSettingList.find { it.value == screenSettingValue}
        screenSettingItem?.itemSelected = true
        binding.scaleLayout.setData("画面缩放","",commonVodSettingConstants.screenSettingList)
        binding.scaleLayout.getShapeRecyclerView().getShapeDrawableBuilder().setSolidColor(0).intoBackground()
        (binding.scaleLayout.getShapeRecyclerView().layoutParams as ViewGroup.MarginLayoutParams).topMargin = 0
        binding.scaleLayout.setOnItemClickListener { adapter, view, position ->
            binding.scaleLayout.adapter.items.forEach{
                it.itemSelected = false
            }
            val item = (adapter as MobileSettingItemAdapter).getItem(position)
            item?.itemSelected = true
            // A null item stores scale 0. Code 11 carries no payload, so the receiver has to read
            // the new scale from the manager.
            VodPlayerManager.getInstance().playScale = item?.value?:0
            EventBus.getDefault().post( MobileEvent(11, ""))
            adapter.notifyDataSetChanged()
        }


        // Selects the first decode item whose name appears inside the stored codec string; for
        // example codec "硬解码" contains "硬解".
        val decodeSelectItem = commonVodSettingConstants.decodeList.find {
            VodPlayerManager.getInstance().codec.contains(it.name)
        }
        decodeSelectItem?.itemSelected = true

        // Render items sit at fixed indices: index 2 stands for renderType 1 and index 3 for
        // renderType 0, the same mapping the click handler writes back. Any other render type
        // marks neither.
        when(VodPlayerManager.getInstance().renderType) {
            0 -> commonVodSettingConstants.decodeList[3].itemSelected = true
            1 -> commonVodSettingConstants.decodeList[2].itemSelected = true
        }

        binding.vodDecodeLayout.setData("解码方式","",commonVodSettingConstants.decodeList)
        binding.vodDecodeLayout.getShapeRecyclerView().getShapeDrawableBuilder().setSolidColor(0).intoBackground()
        binding.vodDecodeLayout.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener<MobileBaseBean> {
            override fun onClick(adapter: BaseQuickAdapter<MobileBaseBean, *>, view: View, position: Int) {
                val item =  binding.vodDecodeLayout.adapter.getItem(position)

                // Tapping an option that is already selected returns at once, so the same event is
                // not posted again.
                if(item!=null&&item.itemSelected){
                    return
                }
                // 同组选项互斥：选中一项时取消另一项
                binding.vodDecodeLayout.adapter.items.let {
                    when (item?.name) {
                        "S渲染" -> it.firstOrNull { it.name == "T渲染" }?.itemSelected = false
                        "T渲染" -> it.firstOrNull { it.name == "S渲染" }?.itemSelected = false
                        "硬解" -> it.firstOrNull { it.name == "软解" }?.itemSelected = false
                        "软解" -> it.firstOrNull { it.name == "硬解" }?.itemSelected = false
                        else -> {

                        }
                    }
                }
                // The tapped item is selected only after its partner in the same pair is cleared;
                // names outside the two pairs clear nothing.
                item?.itemSelected  = true
                adapter.notifyDataSetChanged()
                // Position, not name, decides what is written: 0 and 1 set the codec string and
                // post code 23, while 2 and 3 set renderType and post code 24.
                when (position) {
                    0 -> {
                        VodPlayerManager.getInstance().codec = "硬解码"
                        EventBus.getDefault().post(MobileEvent(23, ""))
                    }
                    1 -> {
                        VodPlayerManager.getInstance().codec = "软解码"
                        EventBus.getDefault().post(MobileEvent(23, ""))
                    }
                    2 -> {
                        VodPlayerManager.getInstance().renderType = 1
                        EventBus.getDefault().post(MobileEvent(24, ""))
                    }
                    3 -> {
                        VodPlayerManager.getInstance().renderType = 0
                        EventBus.getDefault().post(MobileEvent(24, ""))
                    }
                }
            }

        })
        binding.downloadBtn.setOnClickListener {
            EventBus.getDefault().post(MobileEvent(54,""))
            dismiss()
        }

        // Sets the starting text of the collect button from the current collect state.
        showCollectBtn()
    }

    private fun showCollectBtn(){
        if(VodPlayerManager.getInstance().vodStatus.isCollect){
            binding.collectBtn.setText("已收藏")
        }else{
            binding.collectBtn.setText("收藏")
        }
    }


    fun bindPlayerView(mCurVideoView : VideoView<AbstractPlayer>?){
        playerView = mCurVideoView
    }


    /**
     * Rewrites the names of the first two start/end items. It returns early when the duration is
     * negative and leaves the end label untouched when endTime is 0.
     */
    private fun updateStartEndTimeUI(){
        val duration =  playerView?.duration?:0L
        if(duration<0){
            return
        }
        val vodStatus = VodPlayerManager.getInstance()
        // startTime is scaled by 1000 before formatting, so 90 becomes 90000.
        val startTime =  PlayerUtils.stringForTime(vodStatus.startTime * 1000)
        commonVodSettingConstants.startEndTimeList[0].name = "片头 $startTime"
        if(vodStatus.endTime == 0){
            return
        }
        // The end label shows where the ending begins: duration minus endTime scaled by 1000. For
        // example, 3600000 - 120 * 1000 = 3480000.
        val endTime =  PlayerUtils.stringForTime(((playerView?.duration?:0L) - vodStatus.endTime * 1000L).toFloat().toInt())
        commonVodSettingConstants.startEndTimeList[1].name = "片尾 $endTime"

    }

    override fun getWindowAnimationStyleResId(): Int {
        return R.style.dialog_translate_right_animation
    }

    override fun gravity(): Int {
        return Gravity.END
    }



    /**
     * Applies the collected settings through the manager before the base class finishes
     * dismissing.
     */
    override fun onDismiss(dialog: DialogInterface) {
        VodPlayerManager.getInstance().updatePlayConfig()
        super.onDismiss(dialog)
    }


    override fun getDialogWidth(): Int {
       return SizeUtils.dp2px(350f)
    }

    override fun getDialogHeight(): Int {
        return WindowManager.LayoutParams.MATCH_PARENT
    }


    /**
     * Hides both system bars on the dialog window and adapts it to display cutouts for this
     * full-height side panel.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val window = dialog.window
        if (window != null) {
            BarUtils.setNavBarVisibility(window, false)
            BarUtils.setStatusBarVisibility(window,false)
        }
        CutoutUtil.adaptCutoutAboveAndroidP(dialog, true)
        return dialog
    }


}
