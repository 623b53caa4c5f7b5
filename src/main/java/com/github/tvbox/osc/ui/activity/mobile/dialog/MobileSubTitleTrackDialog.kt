/*
 * Lists the player's subtitle tracks and also lets the user pick a subtitle file from a local
 * folder. Both kinds of choice are reported through the TrackInfoSelect listener from
 * MobileAudioTrackDialog, which must be set via setOnTrackInfoSelect before the user taps, or the
 * choice is dropped.
 */
package com.github.tvbox.osc.ui.activity.mobile.dialog

import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.SizeUtils
import com.github.tvbox.osc.R
import com.github.tvbox.osc.databinding.MobileDialogTrackLayoutBinding
import com.github.tvbox.osc.ext.setViewVisible
import com.obsez.android.lib.filechooser.ChooserDialog
import java.io.File
import xyz.doikki.videoplayer.track.TrackInfoBean

class MobileSubTitleTrackDialog(
    private val trackData: List<TrackInfoBean>? = null
) : BaseBindingDialogFragment<MobileDialogTrackLayoutBinding>() {

    private var trackInfoSelect: MobileAudioTrackDialog.TrackInfoSelect? = null

    /**
     * The height is fixed at 250dp, converted to pixels for the current screen density.
     */
    override fun getDialogHeight(): Int = SizeUtils.dp2px(250f)

    override fun dimAmount(): Float = 0.0f

    override fun initView() {
        // The reported index is the track's position in trackData, and it falls back to 0 when
        // trackData is null.
        binding.trackLayout.setTracks(trackData?.toMutableList()) {
            trackInfoSelect?.onTrackSelected(
                it,
                trackData?.indexOf(it) ?: 0
            )
        }
        binding.title.text = "选择字幕"
        binding.localFolder.setViewVisible()
        binding.localFolder.setOnClickListener {
            // Makes sure the "subtitles" folder under subtitlePath exists so the chooser can open
            // there.
            val file = File(MobileBackUpDialog.subtitlePath + "subtitles")
            FileUtils.createOrExistsDir(file.path)
            ChooserDialog(context, R.style.FileChooserDialogStyle)
                .withFilter(
                    false, false,
                    "srt", "ass", "scc", "stl", "ttml",
                )
                .withStartFile(file.path)
                .withChosenListener { _, file ->
                    trackInfoSelect?.onPathSelected(file.path)
                }
                .build()
                .show()
            // This dialog closes as soon as the chooser appears. The chosen path still reaches
            // trackInfoSelect because the chooser's lambda holds this instance.
            dismiss()
        }
    }

    fun setOnTrackInfoSelect(
        select: MobileAudioTrackDialog.TrackInfoSelect? = null
    ) {
        trackInfoSelect = select
    }

    override fun onDestroy() {
        super.onDestroy()
    }

}
