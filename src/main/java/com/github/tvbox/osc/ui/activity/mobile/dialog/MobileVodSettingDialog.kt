/*
 * Bottom-sheet dialog that reads and writes playback settings on the shared VodPlayerManager
 * instance: player type with codec, screen scale, speed, and start and end points. Each list marks
 * the current value when the view is created. Each click stores the new value, posts a MobileEvent
 * with a numeric code on the default EventBus, and re-marks its list. The start and end labels are
 * redrawn from VodPlayerManager after each post.
 */
package com.github.tvbox.osc.ui.activity.mobile.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.github.tvbox.osc.bean.VodPlayerManager
import com.github.tvbox.osc.databinding.MobileVodSettingDialogBinding
import com.github.tvbox.osc.ui.activity.mobile.bean.MobileBaseBean
import com.github.tvbox.osc.ui.activity.mobile.event.MobileEvent
import com.github.tvbox.osc.ui.activity.mobile.util.CommonVodSettingConstants
import org.greenrobot.eventbus.EventBus
import xyz.doikki.videoplayer.util.PlayerUtils

class MobileVodSettingDialog : BaseBottomSheetDialogFragment() {
    private lateinit var binding:MobileVodSettingDialogBinding
    /**
     * Read once when the dialog object is constructed, not when the view is created, so it
     * reflects the scale at that moment.
     */
    private val defaultScale = VodPlayerManager.instance.playScale
    private val commonVodSettingConstants = CommonVodSettingConstants()


    /**
     * Maps player type and codec to a list position: type 0 gives 0, type 1 gives 1 with codec
     * "硬解码" and 2 otherwise, and any type n of 2 or more gives n+1, e.g. type 2 gives 3.
     */
    private fun getPlayType(): Int {
        val type = VodPlayerManager.instance.playerType
        val codec = VodPlayerManager.instance.codec
        return if (type == 1) {
            if (codec == "硬解码") {
                1
            } else {
                2
            }
        } else if (type >= 2) {
            type + 1
        } else {
            type
        }
    }


    /**
     * With getIJKCodes, this inverts getPlayType: positions 1 and 2 both mean type 1, only
     * position 2 yields "软解码", and later positions shift down by one, e.g. 3 gives type 2.
     */
    private fun getIJKPlayerType(index: Int): Int {
        var playType = 0
        when (index) {
            0 -> playType = 0
            1, 2 -> playType = 1
            else -> playType = index - 1
        }

        return playType
    }

    private fun getIJKCodes(index: Int): String {
        var codec: String
        when (index) {
            2 -> {
                codec = "软解码"
            }

            else -> {
                codec = "硬解码"
            }
        }
        return codec
    }

    /**
     * Marks the bean whose value equals the clicked position, so the beans' values must match
     * their positions for the mark to land on the clicked row.
     */
    private fun notifyPlayerList(checkedPosition: Int,binding: MobileVodSettingDialogBinding) {
        commonVodSettingConstants.playerSettingList.forEach { bean ->
            bean.itemSelected = bean.value == checkedPosition

        }
        binding.playerSettingList.adapter.notifyDataSetChanged()


    }

    private fun notifyScreenList(scaleFlag: Int,binding: MobileVodSettingDialogBinding) {
        commonVodSettingConstants.screenSettingList.forEach { bean ->
            bean.itemSelected = scaleFlag == bean.value

        }
        binding.screenSettingList.adapter.notifyDataSetChanged()



    }
    private fun notifySpeedChange(name: String, binding: MobileVodSettingDialogBinding) {
        commonVodSettingConstants.speedPlayList.forEach { bean ->
            bean.itemSelected = name == bean.name

        }
        binding.speedSettingList.adapter.notifyDataSetChanged()
    }
    /**
     * endTime is in seconds and vodDuration in milliseconds; with both positive the label is their
     * difference, e.g. 600000 ms minus 90 s gives 510000 ms, formatted by stringForTime, otherwise
     * "片尾".
     */
    private fun showEndTime() {
        val endTime = VodPlayerManager.instance.endTime
        val endTimeText = if (endTime > 0 && VodPlayerManager.instance.vodDuration > 0) {
            PlayerUtils.stringForTime(
                (VodPlayerManager.instance.vodDuration - endTime * 1000L).toFloat()
                    .toInt()
            )
        } else {
            "片尾"
        }
        binding.endTime.setText(endTimeText)
    }
    private fun showStartTime(  ) {
        // startTime is seconds scaled to milliseconds; a value that formats as "00:00", such as 0,
        // is shown as "片头" instead.
        var startTime = PlayerUtils.stringForTime((VodPlayerManager.instance.startTime * 1000))
        if (startTime == "00:00") startTime = "片头"
        binding.startTime.setText(startTime)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = MobileVodSettingDialogBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)



        commonVodSettingConstants.playerSettingList.find {
            it.value == getPlayType()
        }?.apply {
            itemSelected = true
        }


        binding.playerSettingList.setData(
            "播放器",
            "",
            commonVodSettingConstants.playerSettingList
        )

        // Type and codec are both written before code 10 is posted, so both are already set when
        // the event goes out.
        binding.playerSettingList.setOnItemClickListener { _, _, position ->
            VodPlayerManager.instance.playerType = getIJKPlayerType(position)
            VodPlayerManager.instance.codec = getIJKCodes(position)
            EventBus.getDefault().post(MobileEvent(10, ""))
            notifyPlayerList(position, binding)


        }



        commonVodSettingConstants.screenSettingList.find {
            it.value == defaultScale
        }?.apply {
            itemSelected = true
        }

        binding.screenSettingList.setData("画面缩放",
            "",
            commonVodSettingConstants.screenSettingList
        )

        // Unlike the player list, the scale comes from the clicked bean's value rather than the
        // position, and is also the event payload.
        binding.screenSettingList.setOnItemClickListener { adapter, _, position ->
            val data = adapter.getItem(position) as MobileBaseBean
            val scaleFlag = data.value
            VodPlayerManager.instance.playScale = scaleFlag
            EventBus.getDefault().post(MobileEvent(11, scaleFlag))
            notifyScreenList(scaleFlag, binding)

        }

        // Matches on the string form of the float speed, e.g. 1.0f becomes "1.0", so a bean must
        // be named exactly that way to start selected.
        commonVodSettingConstants.speedPlayList.forEach { bean ->
            bean.itemSelected =
                bean.name == VodPlayerManager.instance.speed.toString()

        }

        binding.speedSettingList.setData(
            "倍速播放",
            "",
            commonVodSettingConstants.speedPlayList
        )

        binding.speedSettingList.setOnItemClickListener { adapter, _, position ->
            val data = adapter.getItem(position) as MobileBaseBean
            // The bean name doubles as the speed: a null name throws at !!, and a non-numeric one
            // throws in toFloat.
            val name = data.name!!
            VodPlayerManager.instance.speed = name.toFloat()
            notifySpeedChange(name, binding)
            EventBus.getDefault().post(MobileEvent(15, name))

        }


        // Start handlers post code 16 with true and end handlers with false; a plain click leaves
        // startTime unchanged here and only redraws the label.
        binding.startTime.setOnClickListener { v: View? -> //设置片头
            EventBus.getDefault().post(MobileEvent(16, true))
            showStartTime()
        }
        // Long press clears the point to 0 before posting; returning true consumes the press, so
        // no click follows.
        binding.startTime.setOnLongClickListener { _: View? ->
            VodPlayerManager.instance.startTime = 0
            EventBus.getDefault().post(MobileEvent(16, true))
            showStartTime()
            true
        }
        binding.endTime.setOnClickListener { _: View? ->
            EventBus.getDefault().post(MobileEvent(16, false))
            showEndTime()
        }

        binding.endTime.setOnLongClickListener { _: View? ->
            VodPlayerManager.instance.endTime = 0
            EventBus.getDefault().post(MobileEvent(16, false))
            showEndTime()
            true
        }

        binding.replay.setOnClickListener { _: View? ->
            EventBus.getDefault().post(MobileEvent(17, ""))
        }
        binding.refresh.setOnClickListener { _: View? ->
            EventBus.getDefault().post(MobileEvent(18, ""))
        }


        showEndTime()
        showStartTime()

    }
}
