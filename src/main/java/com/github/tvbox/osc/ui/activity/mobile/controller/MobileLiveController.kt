/*
 * Drives the on-screen controls of a live video player, with a title bar, a seek bar, a play/pause
 * button, a fullscreen toggle, DLNA and channel-choice buttons, and a lock icon. The base
 * controller's show and hide calls are mirrored onto the bound views, and setProgress feeds the
 * duration, position and buffered percentage into the seek bar and time labels. Dragging the seek
 * bar computes a target position that is applied when the touch ends. attachVideoView must be
 * called before play/pause, seeking and the fullscreen toggle can act. The binding is created in
 * initView, so members that use binding!! need initView to have run first.
 */
package com.github.tvbox.osc.ui.activity.mobile.controller

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.SeekBar
import androidx.fragment.app.FragmentActivity
import com.github.tvbox.osc.R
import com.github.tvbox.osc.databinding.MobileDlnaDialogBinding
import com.github.tvbox.osc.databinding.MobileLiveControllerBinding
import com.github.tvbox.osc.ext.setViewGone
import com.github.tvbox.osc.ext.setViewInvisible
import com.github.tvbox.osc.ext.setViewVisible
import com.github.tvbox.osc.player.controller.BaseController
import com.github.tvbox.osc.ui.activity.mobile.MobileLiveActivity
import com.github.tvbox.osc.ui.activity.mobile.dialog.BaseBindingDialogFragment
import com.github.tvbox.osc.ui.activity.mobile.dialog.MobileDlnaDialog
import com.github.tvbox.osc.ui.activity.mobile.event.MobileEvent
import com.movie.libutils.FastKVExt
import com.player.pluginlibrary.AbstractPlayer
import org.greenrobot.eventbus.EventBus
import xyz.doikki.videoplayer.player.VideoView
import xyz.doikki.videoplayer.util.PlayerUtils

class MobileLiveController @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null): BaseController(context, attrs) {
    private var binding: MobileLiveControllerBinding? = null
    private var listener: LiveControlListener? = null
    private var mCurVideoView: VideoView<AbstractPlayer>? = null
    /**
     * Pending seek target, with -1 meaning none. It is written by onProgressChanged and read when
     * the drag ends.
     */
    private var newSeekPosition: Long? = -1L

    override fun hide() {
        super.hide()
        hideControlView()
    }

    override fun onOrientationLandscape(activity: Activity?) {
        super.onOrientationLandscape(activity)
        // Only MobileLiveActivity gets the orientation pushed into its onConfigurationChanged, so
        // it can lay itself out as if rotated.
        if (activity is MobileLiveActivity) {
            val newConfig = resources.configuration
            val ori = Configuration.ORIENTATION_LANDSCAPE
            newConfig.orientation = ori
            activity.onConfigurationChanged(newConfig)
        }
    }

    override fun onOrientationPortrait(activity: Activity?) {
        super.onOrientationPortrait(activity)
        if (activity is MobileLiveActivity) {
            val newConfig = resources.configuration
            val ori = Configuration.ORIENTATION_PORTRAIT
            newConfig.orientation = ori
            activity.onConfigurationChanged(newConfig)
        }
    }

    override fun show() {
        super.show()
        showControlView()
    }

    override fun hideStatusText() {
        super.hideStatusText()
        setViewInvisible(binding?.statusText)
    }

    override fun showStatusText(text: String?) {
        binding?.statusText?.text = text
        setViewVisible(binding?.statusText)
    }
    override fun showNetSpeed(show: Boolean) {
        // The binding!! calls here and below throw if initView has not yet inflated the layout.
        binding!!.netSpeed.visibility = if (show) View.VISIBLE else View.INVISIBLE
    }

    override fun setNetSpeedText(netSpeed: String?) {
        binding!!.netSpeed.text = netSpeed
    }

    override fun setProgress(duration: Int, position: Int) {
        super.setProgress(duration, position)
        val binding = binding
        // A duration of 0 disables dragging and also makes onProgressChanged return early.
        binding?.seekBar?.isEnabled = (duration != 0)
        binding?.seekBar?.max = duration
        val endTime = PlayerUtils.stringForTime(duration)
        binding?.endTime?.text = endTime
        binding?.seekBar?.progress = position
        val percent = mControlWrapper.bufferedPercentage
        // At 95% or more the buffer bar is filled to max. For example, with duration 60000 at 96%
        // it shows 60000 rather than 57600.
        if (percent >= 95) {
            val max = binding?.seekBar?.max?: 0
            binding?.seekBar?.secondaryProgress = max
        } else {
            // Buffered percent is scaled to the bar's max, so 40% marks 40% of a bar whose max is
            // the duration.
            binding?.seekBar?.secondaryProgress = (duration.toLong() * percent / 100).toInt()
        }
        val startTime = PlayerUtils.stringForTime(position)
        binding?.startTime?.text = startTime

    }

    override fun initView() {
        // The layout is inflated straight into this view, which is why getLayoutId has no layout
        // to return.
        binding = MobileLiveControllerBinding.inflate(LayoutInflater.from(context), this, true)
        super.initView()
        setEnableInNormal(true)

        binding?.btnPlay?.setOnClickListener {
            // Any other play state, or no attached video view, leaves the click without effect.
            when (mCurVideoView?.currentPlayState) {
                // paused
                4 -> mCurVideoView?.resume()
                // playing
                3 -> mCurVideoView?.pause()
            }
        }

        binding?.seekBar?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener{
            override fun onProgressChanged(
                seekBar: SeekBar?,
                progress: Int,
                fromUser: Boolean
            ) {
                // This guard prevents a division by zero below.
                if (seekBar?.max == 0) {
                    return
                }

                // fromUser is not checked, so progress set by setProgress also updates
                // newSeekPosition. Example: duration 600000, max 600000, progress 30000 gives
                // 30000 * 600000 / 600000 = 30000.
                val duration = mControlWrapper.duration
                val newPosition = (duration * progress)
                newSeekPosition = newPosition / seekBar!!.max
                val startTime = PlayerUtils.stringForTime(newSeekPosition?.toInt() ?: -1)
                binding?.startTime?.text = startTime
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                // The fade-out is paused so the controls stay up while the thumb is held, and it
                // is restarted after the seek.
                stopFadeOut()
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                // A seek happens only once a target has been computed, so it is skipped while the
                // value is still -1.
                if(newSeekPosition == null || newSeekPosition != -1L) {
                    mCurVideoView?.seekTo(newSeekPosition ?: -1L)
                    startFadeOut()
                }
            }

        })

        binding?.expand?.setOnClickListener {
            // With no attached video view, isFullScreen == false evaluates to false, so the
            // listener is asked to leave fullscreen.
            listener?.onFullScreenChange(mCurVideoView?.isFullScreen == false)
        }

        binding?.iconBack?.setOnClickListener {
            if (context is FragmentActivity) {
                (context as FragmentActivity).onBackPressed()
            }
        }

        binding!!.iconDlna.setOnClickListener {
            val dialog: BaseBindingDialogFragment<MobileDlnaDialogBinding> = MobileDlnaDialog()
            // If mContext is not a FragmentActivity, the dialog receives a null fragment manager.
            val activity= mContext as? FragmentActivity
            dialog.show(activity?.supportFragmentManager)
        }

        binding!!.chooseChannel.setOnClickListener {
            // The channel choice is handled by whichever EventBus subscriber reacts to event code
            // 41.
            EventBus.getDefault().post(MobileEvent(41, ""))
        }
    }

    private fun showControlView() {
        // While locked, only the lock icon is shown, and the other controls keep their current
        // visibility.
        if (isLocked()) {
            setViewVisible(binding?.iconLock)
            return
        }
        binding?.run {
            setViewVisible(iconBack)
            setViewVisible(iconDlna)
            setViewVisible(screenSize)
            setViewVisible(vodName)
            setViewVisible(expand)
            setViewVisible(expand)
            // The seek bar appears only when the duration exceeds 120000. A duration of 90000
            // keeps it hidden.
            setSeekBarVisibility(mControlWrapper.duration > 120000L)
            setViewVisible(btnPlay)
        }

        // The channel chooser is offered only in fullscreen.
        if ( mCurVideoView?.isFullScreen == true) {
            setViewVisible(binding!!.chooseChannel)
        } else {
            setViewGone(binding!!.chooseChannel)
        }
    }

    override fun getLayoutId(): Int {
        return 0
    }

    fun showScreenSize(screenSize: String?) {
        binding?.screenSize?.text=screenSize
    }

    fun startFullScreen() {
        // A stored FULL_SCREEN_STYLE of 0, which is also the default, passes true to
        // startFullScreen.
        startFullScreen(FastKVExt.getInt("FULL_SCREEN_STYLE", 0) == 0)
        setViewVisible(binding!!.chooseChannel)
    }

    fun stopFullScreenByUser() {
        stopFullScreen()
        setViewGone(binding!!.chooseChannel)
    }

    fun setTitle(playTitleInfo: String?) {
        binding?.vodName?.text=playTitleInfo
    }

    fun getTitle(): String {
        return binding!!.vodName.text.toString()
    }

    private fun hideControlView() {
        // The lock icon is hidden here as well, even though showControlView shows it only when
        // locked.
        setViewGone(binding?.iconLock)
        binding?.run {
            setViewGone(iconBack)
            setViewGone(iconDlna)
            setViewGone(vodName)
            setViewGone(expand)
            setViewGone(seekBar)
            setViewGone(startTime)
            setViewGone(endTime)
            setViewGone(btnPlay)
            setViewGone(screenSize)
            setViewGone(chooseChannel)
        }
    }

    fun setControllerListener(listener: LiveControlListener?) {
        this.listener = listener
    }
    fun setSeekBarVisibility(isVisibility: Boolean) {
        binding?.run {
            if (isVisibility) {
                setViewVisible(seekBar)
                setViewVisible(startTime)
                setViewVisible(endTime)
            } else {
                // The seek bar and start time stay invisible and keep their space, while the end
                // time is removed from the layout.
                setViewInvisible(seekBar)
                setViewInvisible(startTime)
                setViewGone(endTime)
            }
        }
    }
    fun attachVideoView (videoView: VideoView<AbstractPlayer>?) {
        mCurVideoView = videoView
    }

    fun hideController() {
        // This goes through mControlWrapper rather than calling hide directly on this controller.
        mControlWrapper?.hide()
    }

    fun showTinyStyle() {
        setPlayerState(10)
    }

    fun showPauseBtn() {
        val pauseBtn = binding?.btnPlay
        pauseBtn?.setImageResource(R.drawable.mobile_pause_btn)
    }

    fun showPlayBtn() {
        val playBtn = binding?.btnPlay
        playBtn?.setImageResource(R.drawable.mobile_play_btn)
    }

    interface LiveControlListener {
        /**
         * The empty default body lets implementers leave this method out.
         */
        fun onFullScreenChange(needFullScreen: Boolean) { }
    }
}
