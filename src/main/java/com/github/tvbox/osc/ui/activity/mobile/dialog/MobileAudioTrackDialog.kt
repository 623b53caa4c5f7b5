/*
 * Undimmed dialog, 250dp tall, that lists audio tracks; picking one passes the track and its list
 * position to the registered TrackInfoSelect.
 */
package com.github.tvbox.osc.ui.activity.mobile.dialog

import com.blankj.utilcode.util.SizeUtils
import com.github.tvbox.osc.databinding.MobileDialogTrackLayoutBinding
import xyz.doikki.videoplayer.track.TrackInfoBean

class MobileAudioTrackDialog(private val trackData: List<TrackInfoBean>? = null) :
    BaseBindingDialogFragment<MobileDialogTrackLayoutBinding>() {
    override fun dimAmount(): Float = 0f
    override fun getDialogHeight(): Int = SizeUtils.dp2px(250f)

    override fun initView() {
        binding.trackLayout.setTracks(trackData?.toMutableList()) {
            // The 0 fallback applies only when trackData is null.
            trackInfoSelect?.onTrackSelected(it, trackData?.indexOf(it) ?: 0)
        }
        binding.title.text = "选择音轨"
    }

    private var trackInfoSelect: TrackInfoSelect? = null

    fun setOnTrackInfoSelect(trackInfoSelect: TrackInfoSelect? = null){
        this.trackInfoSelect = trackInfoSelect
    }

    /**
     * Drops the listener so the destroyed dialog no longer holds the caller.
     */
    override fun onDestroy() {
        trackInfoSelect = null
        super.onDestroy()
    }

    /**
     * Has one abstract method, so a lambda can implement it; onPathSelected does nothing by
     * default.
     */
    fun interface TrackInfoSelect {
        fun onTrackSelected(selectTrack: TrackInfoBean, index:Int)
        fun onPathSelected(path: String?) {

        }
    }

}
