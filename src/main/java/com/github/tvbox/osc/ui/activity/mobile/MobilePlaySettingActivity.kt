/*
 * Builds a playback settings screen in which each row reads a value stored through FastKVExt,
 * shows a label for it, and on click cycles or flips that value, writes it back and refreshes the
 * label. The scale, player and ExoPlayer buffer rows instead open dialogs that are handed the
 * row's text view to update. Player and render changes also call PlayerHelper.applyPlayerConfig.
 * Listeners and labels share state through locals captured once in init, plus the autoFullScreen
 * field, so a click flips the cached copy rather than re-reading storage.
 */
package com.github.tvbox.osc.ui.activity.mobile

import android.os.Bundle
import com.blankj.utilcode.util.DeviceUtils
import com.github.tvbox.osc.api.ApiConfig
import com.github.tvbox.osc.databinding.MobilePlaySettingFragmentBinding
import com.github.tvbox.osc.ext.setViewVisibleOrGone
import com.github.tvbox.osc.ui.activity.mobile.dialog.ExoBufferDialog
import com.github.tvbox.osc.ui.activity.mobile.dialog.MobilePlayerSettingDialog
import com.github.tvbox.osc.ui.activity.mobile.dialog.MobileScaleSettingDialog
import com.github.tvbox.osc.util.FastClickCheckUtil
import com.github.tvbox.osc.util.PlayerHelper
import com.movie.libutils.FastKVExt
import np.dcc.protect.EntryPoint
import kotlin.math.absoluteValue

class MobilePlaySettingActivity : MobileBaseActivity() {
    private lateinit var binding: MobilePlaySettingFragmentBinding
    /**
     * Read once when the activity is constructed; only the llAutoFullScreen listener changes it,
     * and showAutoFullScreenText renders it.
     */
    private var autoFullScreen = FastKVExt.getBoolean("AUTO_FULL_SCREEN", false)

    companion object {
        init {
            EntryPoint.stub(6)
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding must be assigned before init runs, since every step of init goes through it.
        binding = MobilePlaySettingFragmentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
    }


    private fun init() {
        binding.llMediaCodec.setOnClickListener {
            val ijkCodes = ApiConfig.get().ijkCodes
            // With a null or empty codec list the click does nothing and the label keeps its
            // stored name.
            if (ijkCodes != null && !ijkCodes.isEmpty()
            ) {
                val codecName = FastKVExt.getString("ijk_codec", "硬解码")
                var currentIndex = -1
                // Find the stored codec, then advance to the next one in the list
                for (index in 0 until ijkCodes.size) {
                    if (codecName == ijkCodes[index].name) {
                        currentIndex = index
                        break
                    }
                }
                // If the stored name is not in the list, currentIndex stays -1 and nextIndex
                // becomes 0, the first codec; with 3 codecs and currentIndex 2, (2 + 1) % 3 wraps
                // to 0.
                val nextIndex = (currentIndex + 1) % ijkCodes.size
                val codec = ijkCodes[nextIndex]
                binding.tvMediaCodec.text = codec.name
                FastKVExt.putString("ijk_codec", codec.name)
            }
        }
        binding.llScale.setOnClickListener {
            FastClickCheckUtil.check(it)
            val dialog = MobileScaleSettingDialog()
            dialog.show(supportFragmentManager, "")
            // Here the item listener is attached after show, and updateData is given the label
            // view to rewrite.
            dialog.setOnItemClickListener { adapter, view, position ->
                dialog.updateData(position, binding.tvScaleType)
            }
        }
        binding.llPlay.setOnClickListener {
            FastClickCheckUtil.check(it)
            val dialog = MobilePlayerSettingDialog()
            // Unlike the scale row, the listener is set before the dialog is shown.
            dialog.setOnItemClickListener { adapter, view, position ->
                dialog.updateDefaultPlayer(binding.tvPlay, position)
                PlayerHelper.applyPlayerConfig()
            }
            dialog.show(supportFragmentManager, "")
        }
        binding.llRender.setOnClickListener {
            val render = FastKVExt.getInt("play_render", 1)
            // Any stored value other than 0, including the default 1, becomes 0, and 0 becomes 1.
            val view = if (render == 0) 1 else 0
            FastKVExt.putInt("play_render", view)
            binding.tvRenderType.text = PlayerHelper.getRenderTypeName(view)
            PlayerHelper.applyPlayerConfig()
        }

        var fullscreenStyle = FastKVExt.getInt("FULL_SCREEN_STYLE", 0)
        binding.fullscreenStyleText.text = if (fullscreenStyle == 0) "横屏" else "竖屏"
        binding.llFullscreenStyle.setOnClickListener {
            // Maps 0 to 1 and 1 to 0, so the two styles alternate on each click.
            fullscreenStyle = (fullscreenStyle - 1).absoluteValue
            binding.fullscreenStyleText.text = if (fullscreenStyle == 0) "横屏" else "竖屏"
            FastKVExt.putInt("FULL_SCREEN_STYLE", fullscreenStyle)
        }

        binding.llExoBuffer.setOnClickListener {
            ExoBufferDialog(binding.tvExoBuffer).show(supportFragmentManager)
        }

        // The label is null when the stored buffer time, default 90000, matches no entry in data.
        binding.tvExoBuffer.text = ExoBufferDialog.data.firstOrNull {
            it.value == FastKVExt.getInt(
                "EXO_MAX_BUFFER_TIME", 90000
            )
        }?.name

        // Captured by the listener below; each click flips this cached copy and stores it.
        var isForbid = FastKVExt.getBoolean("EXO_CACHE_FORBID", false)
        binding.llExoCache.setOnClickListener {
            isForbid = !isForbid
            FastKVExt.putBoolean("EXO_CACHE_FORBID", isForbid)
            binding.cacheSwitch.text = if (isForbid) "关" else "开"
        }
        binding.cacheSwitch.text = if (isForbid) "关" else "开"

        var isPreview = FastKVExt.getBoolean("show_preview", true)
        binding.tvPreviewSwitch.text = if (isPreview) "开" else "关"
        binding.llPreView.setOnClickListener {
            isPreview = !isPreview
            FastKVExt.putBoolean("show_preview", isPreview)
            binding.tvPreviewSwitch.text = if (isPreview) "开" else "关"
        }
        binding.tvRenderType.text =
            PlayerHelper.getRenderTypeName(
                FastKVExt.getInt("play_render", 1)
            )
        // Shows the stored name or the default even when no entry in ijkCodes has that name.
        binding.tvMediaCodec.text = FastKVExt.getString("ijk_codec", "硬解码")

        // Both full-screen rows are hidden when DeviceUtils.isTablet() returns true.
        setViewVisibleOrGone(binding.llAutoFullScreen, !DeviceUtils.isTablet())
        setViewVisibleOrGone(binding.llFullscreenStyle, !DeviceUtils.isTablet())

        binding.llAutoFullScreen.setOnClickListener {
            autoFullScreen = !autoFullScreen
            FastKVExt.putBoolean(
                "AUTO_FULL_SCREEN", autoFullScreen
            )
            showAutoFullScreenText()
        }
        binding.tvPlay.text = PlayerHelper.getPlayTypeName(
            FastKVExt.getInt("play_type", 2)
        )

        showAutoFullScreenText()

        showMiniText()

        binding.llPlayerSwitch.setOnClickListener {
            // Unlike the other toggles, this one re-reads storage on each click, so
            // showPlayerSwitch always shows the stored value.
            val isOpen = FastKVExt.getBoolean("AUTO_CHAGE_PLAYER", true)
            FastKVExt.putBoolean("AUTO_CHAGE_PLAYER", !isOpen)
            showPlayerSwitch()
        }

        showPlayerSwitch()
    }

    private fun showAutoFullScreenText() {
        if (autoFullScreen) {
            binding.autoFullScreenText.text = "已开启"
        } else {
            binding.autoFullScreenText.text = "已关闭"
        }
    }

    private fun showMiniText() {
        // Each call installs a new click listener that replaces the previous one, so only the
        // latest captured isMiniOpen is flipped; the click then calls back here to re-read storage
        // and redraw.
        var isMiniOpen = FastKVExt.getBoolean("mini_progress", false)
        if (isMiniOpen) {
            binding.tvMiniProgress.text = "开"
        } else {
            binding.tvMiniProgress.text = "关"
        }
        binding.llMiniProgress.setOnClickListener {
            isMiniOpen = !isMiniOpen
            FastKVExt.putBoolean("mini_progress", isMiniOpen)
            showMiniText()
        }
    }

    private fun showPlayerSwitch() {
        binding.playerSwitch.text = if (FastKVExt.getBoolean("AUTO_CHAGE_PLAYER", true)) "开" else "关"
    }

}
