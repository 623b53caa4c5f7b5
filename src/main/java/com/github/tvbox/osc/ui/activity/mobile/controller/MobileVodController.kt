/*
 * Drives the on-screen controls over a mobile video player, with buttons, seek bar, clock,
 * battery, net speed, danmaku and track pickers. It works through the attached VideoView, the
 * mControlWrapper from BaseController, the VodPlayerManager singleton that holds shared settings,
 * and EventBus events. Base-class play-state callbacks decide what is shown, and setProgress runs
 * on each progress tick to update the bar, save the position and trigger the outro skip through
 * VodControlListener. When a new player arrives, updateTrack fetches its tracks, applies the
 * indexes stored in playConfig and wires the dialogs that write a new choice back. initView must
 * run before anything reads binding, and most actions do nothing until attachVideoView supplies a
 * view.
 */
package com.github.tvbox.osc.ui.activity.mobile.controller

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.SeekBar
import androidx.fragment.app.FragmentActivity
import androidx.media3.ui.CaptionStyleCompat
import androidx.media3.ui.SubtitleView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.TimeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.github.tvbox.osc.base.App
import com.github.tvbox.osc.bean.VodPlayerManager
import com.github.tvbox.osc.cache.CacheManager
import com.github.tvbox.osc.data.AppDataManager
import com.github.tvbox.osc.databinding.MobileVodControllerBinding
import com.github.tvbox.osc.ext.getFragmentManager
import com.github.tvbox.osc.ext.setViewGone
import com.github.tvbox.osc.ext.setViewInvisible
import com.github.tvbox.osc.ext.setViewVisible
import com.github.tvbox.osc.ext.setViewVisibleOrGone
import com.github.tvbox.osc.player.controller.BaseController
import com.github.tvbox.osc.service.PlaybackService
import com.github.tvbox.osc.ui.activity.mobile.MobilePlayActivity
import com.github.tvbox.osc.ui.activity.mobile.dialog.MobileAudioTrackDialog
import com.github.tvbox.osc.ui.activity.mobile.dialog.MobileBackUpDialog
import com.github.tvbox.osc.ui.activity.mobile.dialog.MobileDlnaDialog
import com.github.tvbox.osc.ui.activity.mobile.dialog.MobileSubTitleTrackDialog
import com.github.tvbox.osc.ui.activity.mobile.event.MobileEvent
import com.github.tvbox.osc.ui.activity.mobile.view.MobileIntroductionPopUpForPad
import com.github.tvbox.osc.ui.activity.mobile.view.MobilePlaySettingPopUp
import com.github.tvbox.osc.ui.dialog.TimeCountDownDialog
import com.github.tvbox.osc.util.MD5
import com.github.tvbox.osc.util.PlayerHelper
import com.github.tvbox.osc.util.TimeFormat
import com.hjq.toast.Toaster
import com.movie.libutils.ImageUtil
import com.movie.libutils.FastKVExt.getBoolean
import com.movie.libutils.FastKVExt.getInt
import com.obsez.android.lib.filechooser.ChooserDialog
import com.player.pluginlibrary.AbstractPlayer
import java.io.File
import java.lang.ref.WeakReference
import kotlin.LazyThreadSafetyMode
import master.flame.danmaku.ui.widget.DanmakuView
import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import xyz.doikki.videoplayer.player.VideoView
import xyz.doikki.videoplayer.track.TrackInfoBean
import xyz.doikki.videoplayer.util.MediaSessionHelper
import xyz.doikki.videoplayer.util.PlayerTrackUti
import xyz.doikki.videoplayer.util.PlayerUtils

/**
 * getLayoutId returns 0, and the layout is instead inflated with view binding in initView.
 */
class MobileVodController @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : BaseController(context, attrs) {

    companion object {
        /**
         * Keys in the playConfig JSON under which the chosen track index is stored;
         * DialogTrackSelectListener writes them and changeAudioTrack and changeSubTitleTrack read
         * them back.
         */
        const val SUBTITLE_TRACK = "subtitle_track"
        const val AUDIO_TRACK = "audio_track"
    }

    private lateinit var binding: MobileVodControllerBinding

    private var listener: VodControlListener? = null
    /**
     * -1 means the seek bar has not yet computed a target; onStopTrackingTouch returns early on
     * that value.
     */
    private var newSeekPosition: Long? = -1

    /**
     * True while long-press speed-up is active; it stops fastSpeedPlay from applying the speed
     * twice and tells setProgress to refresh the speed label.
     */
    private var isFastSpeed = false

    /**
     * One-shot guard so the outro skip in setProgress calls onNextEpisode only once; startProgress
     * sets it back to true.
     */
    private var skipEnd = true

    /**
     * Set through setDanMuIconShow and read by showControlView to show or hide the danmaku switch.
     */
    private var isCanDanmuShow = false

    var isDisableVideo = false

    fun getIsDisableVideo() = isDisableVideo

    /**
     * Only showFloatStyle sets this, and nothing in this class sets it back to false; while it is
     * true, showControlView keeps back, expand, float, DLNA, logic buttons, disable-video and
     * countdown hidden.
     */
    var isFloatStyle = false

    /**
     * Created on first access with no synchronization, and kept for the controller's lifetime;
     * onPlayStateChanged swaps the player it points at.
     */
    val playerTrackUtil: PlayerTrackUti by lazy(LazyThreadSafetyMode.NONE) { PlayerTrackUti() }

    val danmuView: DanmakuView get() = binding.danmaku

    val expandView: ImageView get() = binding.expand

    val subTitleView: SubtitleView get() = binding.subTitleView

    private lateinit var mBatteryReceiver: BatteryReceiver

    /**
     * Formatted time strings cached by setProgress so that fastSpeedPlay can build its label
     * without querying the player.
     */
    private var totalTime: String? = ""
    private var curTime: String? = ""

    /**
     * Supplied by attachVideoView; every use is null-safe, so the buttons do nothing until a view
     * is attached.
     */
    private var mCurVideoView: VideoView<AbstractPlayer>? = null
    /**
     * Reflects the last call to showPauseBtn or showPlayBtn, not a direct query of the player; the
     * play buttons and stopSlide use it.
     */
    private var mIsPlaying = false

    /**
     * A missing playConfig gives 0, the first track, and a stored -1 selects nothing. With 3
     * tracks, a stored 1 selects the second track, while a stored 5 is clamped to 3, fails the
     * size check, and selects nothing.
     */
    private fun changeAudioTrack(audioTracks: List<TrackInfoBean>) {
        if (audioTracks.isEmpty()) return
        val playConfig = VodPlayerManager.getInstance().playConfig
        //自动选择音轨
        val defaultAudioTrack = playConfig?.optInt(AUDIO_TRACK, -1) ?: 0
        val finalAudioTrack = defaultAudioTrack.coerceAtMost(audioTracks.size)
        if (finalAudioTrack != -1 && finalAudioTrack < audioTracks.size) {
            audioTracks[finalAudioTrack]
                .apply {
                    selected = true
                }.let { playerTrackUtil.changeTrack2(it) }
        }
    }

    /**
     * Called by updateTrack only with the subtitle subset of a non-empty fetch; if that subset is
     * empty, the method returns and nothing is selected.
     */
    private fun changeSubTitleTrack(
        subtitleTracks: List<TrackInfoBean>
    ) {
        if (subtitleTracks.isEmpty()) {
            return
        }
        val playConfig = VodPlayerManager.getInstance().playConfig
        //自动选择字幕轨道
        val defaultTrack = playConfig?.optInt(SUBTITLE_TRACK, 0) ?: 0
        // A stored 0, or an index past the end of this list, leaves the choice to
        // playerTrackUtil.selectChineseSubtitle. Any other stored value is used as the index directly.
        val finalTrack = if (defaultTrack == 0 || defaultTrack >= subtitleTracks.size) {
            playerTrackUtil.selectChineseSubtitle(subtitleTracks.toMutableList())
        } else {
            defaultTrack
        }
        subtitleTracks[finalTrack]
            .apply { selected = true }
            .let {
                playerTrackUtil.changeTrack2(it)
            }
    }

    /**
     * A duration of exactly 0 counts as not portrait. Otherwise a missing size counts as portrait:
     * 1080x1920 gives true, 1920x1080 gives false, and with no attached view the width falls to 0,
     * which gives true.
     */
    private fun checkVideoIsPortrait() = run {
        if (mCurVideoView?.duration == 0L) {
            return@run false
        }
        val width = mCurVideoView?.videoSize?.get(0) ?: 0
        val height = mCurVideoView?.videoSize?.get(1) ?: 0
        //宽小于高（或还没有宽度）时视为竖屏视频
        width < height || width == 0
    }

    /**
     * The label text is refreshed on every call, but the 3x speed and the visible label are
     * applied only while progress is running and speed-up is not already on; stopFastSpeedPlay
     * undoes both.
     */
    private fun fastSpeedPlay() {
        val speedStr = "当前3倍速播放中"
        binding.speedPlayText.text = "$speedStr $curTime/$totalTime"
        if (mIsStartProgress && !isFastSpeed) {
            isFastSpeed = true
            mControlWrapper.setSpeed(3f)
            setViewVisible(binding.speedPlayText)
            if (VodPlayerManager.getInstance().hasDanMu)
                danmuView.setSpeed(3f)
        }
    }

    /**
     * The type to switch to when the player button is tapped: 1 becomes 2, 2 becomes 1, and any
     * other value becomes 2, so taps alternate between the two.
     */
    private val playerType: Int
        get() {
            val type = VodPlayerManager.getInstance().playerType
            return when (type) {
                1 -> 2
                2 -> 1
                else -> 2
            }
        }

    override fun getLayoutId(): Int {
        return 0
    }

    /**
     * The clock stays visible only in full screen with video_show_time on (the default is true);
     * every other control is hidden until show calls showControlView.
     */
    private fun hideControlView() {
        setViewGone(binding.iconLock)
        setViewGone(binding.iconBack)
        setViewGone(binding.iconDlna)
        setViewGone(binding.vodName)
        setViewGone(binding.expand)
        setViewGone(binding.seekBar)
        setViewGone(binding.startTime)
        setViewGone(binding.endTime)
        setViewGone(binding.btnPlay)
        setViewVisibleOrGone(
            binding.time,
            mControlWrapper.isFullScreen && getBoolean("video_show_time", true)
        )
        setViewGone(binding.ivBattery)
        setViewGone(binding.logicBtnContainer.logicBtnContainer)
        setViewGone(binding.screenSize)
        setViewInvisible(binding.iconFloat)
        setViewInvisible(binding.playContainer)
        setViewGone(binding.iconDanmuSwitch)
        setViewInvisible(binding.disableVideoBtn)
        setViewGone(binding.countDown)
        setViewGone(binding.iconIntroduce)
    }

    /**
     * The App params get the wrapper's current position right away, while the passed progress is
     * written on an IO thread under the MD5 of progressKey, and only when AppDataManager reports
     * isOpen. setProgress calls this only for videos longer than 60000 ms.
     */
    private fun saveProgress(progress: Long) {
        App.getInstance().params
            .addProperty("position", mControlWrapper.currentPosition)

        try {
            ThreadUtils
                .executeByIo(object : ThreadUtils.SimpleTask<Any?>() {
                    override fun doInBackground(): Any? {
                        if (null != mControlWrapper && AppDataManager.getInstance().isOpen) {
                            CacheManager.save(
                                MD5.encode(mControlWrapper.progressKey),
                                progress
                            )
                        }
                        return null
                    }

                    override fun onSuccess(t: Any?) {
                    }
                })
        } catch (ignored: Exception) {
        }

    }

    /**
     * The lock icon is always shown; when locked, the method returns after that, so only the lock
     * can be tapped.
     */
    private fun showControlView() {
        setViewVisible(binding.root)
        setViewVisible(binding.iconLock)
        if (isLocked()) return
        setViewVisible(binding.iconBack)
        setViewVisible(binding.vodName)
        setViewVisible(binding.seekBar)
        setViewVisible(binding.startTime)
        setViewVisible(binding.endTime)
        setViewVisible(binding.time)
        // This overrides the visible state set above, so float style keeps the back icon hidden.
        setViewVisibleOrGone(binding.iconBack, !isFloatStyle)
        if (!isFloatStyle) {
            setViewVisible(binding.expand)
            setViewVisible(binding.iconFloat)
            // DLNA, the logic button bar and battery appear only in full screen, and only when
            // float style is off.
            if (mCurVideoView?.isFullScreen == true) {
                setViewVisible(binding.iconDlna)
                setViewVisible(binding.logicBtnContainer.logicBtnContainer)
                //全屏才有的按钮
                setViewVisible(binding.ivBattery)
            }
        }
        setViewVisibleOrGone(binding.iconIntroduce, DeviceUtils.isTablet())
        setViewVisible(binding.btnPlay)
        // The resolution label needs a known video width greater than 0.
        setViewVisibleOrGone(
            binding.screenSize,
            mControlWrapper.videoSize.get(0) > 0
        )
        binding.playContainer.visibility =
            if (mCurVideoView?.isFullScreen == true || isFloatStyle) View.VISIBLE else View.GONE
        binding.iconDanmuSwitch.visibility = if (!isCanDanmuShow) GONE else VISIBLE
        setViewVisibleOrGone(binding.disableVideoBtn, !isFloatStyle)
        setViewVisibleOrGone(binding.countDown, !isFloatStyle)
    }

    //切换为竖屏样式
    private fun showPortraitStyle() {
        // Hides the controls, asks the activity for the orientation change and shrinks danmaku
        // text to 0.85, compared with 1 in showFullWindowStyle.
        hide()
        //切换全屏状态
        (context as? MobilePlayActivity)?.change2OritationScreen()
        //切换弹幕文字大小
        danmuView.config?.setScaleTextSize(.85f)
    }

    /**
     * Player and danmaku speed go back to the listener's speed, or 1 when there is no listener.
     */
    private fun stopFastSpeedPlay() {
        // onTouchEvent calls this on every non-gesture up or cancel, so the flag keeps ordinary
        // taps from resetting a speed the user chose.
        if (isFastSpeed) {
            isFastSpeed = false
            try {
                val speed = listener?.getPlaySpeed() ?: 1f
                mControlWrapper.setSpeed(speed)
                setViewInvisible(binding.speedPlayText)
                if (VodPlayerManager.getInstance().hasDanMu) danmuView.setSpeed(speed)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * The icon follows danMuTextShow even when no danmaku is loaded, but the view is shown or
     * hidden only when hasDanMu is set.
     */
    private fun updateDanmuSwitchIco() {
        val show = VodPlayerManager.getInstance().danMuTextShow
        binding.iconDanmuSwitch.setImageResource(
            if (show)
                com.github.tvbox.osc.R.drawable.ic_control_danmu_on
            else com.github.tvbox.osc.R.drawable.ic_control_danmu_off
        )
        if (!VodPlayerManager.getInstance().hasDanMu) {
            return
        }
        if (show) {
            danmuView.show()
        } else {
            danmuView.hide()
        }
    }

    /**
     * 更新字幕样式
     */
    private fun updateSubtitleStyle() {
        val subtitleStyle = CaptionStyleCompat(
            Color.WHITE,
            Color.TRANSPARENT,
            Color.TRANSPARENT,
            CaptionStyleCompat.EDGE_TYPE_OUTLINE,
            Color.BLACK,
            Typeface.SANS_SERIF
        )
        // Applied once from initView: white text with no background or window colour, a black
        // outline and a sans-serif font.
        binding.subTitleView.setStyle(subtitleStyle)
    }

    /**
     * onPlayStateChanged calls this only when the track helper gets a different player. The audio,
     * intro and outro listeners are set right away, while the subtitle listeners are set inside
     * the fetchTracks callback.
     */
    private fun updateTrack() {
        var audioTracks: List<TrackInfoBean> = listOf()
        var subtitleTracks: List<TrackInfoBean> = listOf()

        // An empty fetch hides both track buttons. Otherwise the subtitle button is always shown,
        // even with no subtitle tracks, and the audio button is shown only when there are at least
        // 2 audio tracks.
        playerTrackUtil.fetchTracks {
            if (it.isEmpty()) {
                setViewGone(binding.logicBtnContainer.subtitleTrack)
                setViewGone(binding.logicBtnContainer.audioTrack)
            } else {
                audioTracks = it.filter { t -> t.isAudioTrack }
                subtitleTracks = it.filter { t -> t.isSubTitle }
                binding.logicBtnContainer.subtitleTrack.visibility = VISIBLE
                binding.logicBtnContainer.audioTrack.visibility =
                    if (audioTracks.size <= 1) GONE else VISIBLE
                changeAudioTrack(audioTracks)
                changeSubTitleTrack(subtitleTracks)
            }
            binding.logicBtnContainer.subtitleTrack.setOnClickListener {
                // With no subtitle tracks, the button opens a file chooser at the subtitles folder
                // under MobileBackUpDialog.subtitlePath, creating the folder if needed and
                // limiting it to the listed extensions; the picked file goes to onPathSelected.
                if (subtitleTracks.isEmpty()) {
                    val subDir = File(
                        "${MobileBackUpDialog.subtitlePath}subtitles"
                    )
                    FileUtils.createOrExistsDir(subDir.path)
                    ChooserDialog(
                        context,
                        com.github.tvbox.osc.R.style.FileChooserDialogStyle
                    )
                        .withFilter(false, false, "srt", "ass", "scc", "stl", "ttml")
                        .withStartFile(subDir.path)
                        .withChosenListener { _, path ->
                            DialogTrackSelectListener(
                                playerTrackUtil
                            ).onPathSelected(path.path)
                        }
                        .build().show()
                    hide()
                } else {
                    // The dialog is kept in a field so that destroyListener can detach its
                    // selection listener.
                    mobileSubTitleTrackDialog = MobileSubTitleTrackDialog(subtitleTracks).apply {
                        setOnTrackInfoSelect(DialogTrackSelectListener(playerTrackUtil))
                        show((mContext as? FragmentActivity)?.supportFragmentManager)
                    }
                    hide()
                }
            }
            // A long press toggles the subtitle view between visible and invisible without
            // changing the selected track; returning true consumes the long click, so no click
            // follows.
            binding.logicBtnContainer.subtitleTrack.setOnLongClickListener {
                if (binding.subTitleView.visibility == View.VISIBLE) {
                    setViewInvisible(binding.subTitleView)
                } else {
                    setViewVisible(binding.subTitleView)
                }
                true
            }
        }
        // audioTracks is the local assigned in the fetchTracks callback; until that callback has
        // run, the dialog receives the initial empty list.
        binding.logicBtnContainer.audioTrack.setOnClickListener {
            // The audio dialog is built on each click with the list held then.
            mobileAudioTrackDialog = MobileAudioTrackDialog(
                audioTracks
            )
            mobileAudioTrackDialog?.setOnTrackInfoSelect(DialogTrackSelectListener(playerTrackUtil))
            mobileAudioTrackDialog?.show((mContext as? FragmentActivity)?.supportFragmentManager)
            hide()
        }
        binding.logicBtnContainer.startTime.setOnClickListener {
            // The intro mark is the current position; since the display multiplies it by 1000, it
            // is kept in seconds.
            VodPlayerManager.getInstance().startTime = (
                    PlayerUtils.getSeconds(
                        mControlWrapper.currentPosition.toInt()
                    )
                )
            binding.logicBtnContainer.startTime.text =
                "片头 ${PlayerUtils.stringForTime(VodPlayerManager.getInstance().startTime * 1000)}"
        }
        binding.logicBtnContainer.endTime.setOnClickListener {
            // The outro mark is stored as time remaining: a duration of 2,700,000 ms and a
            // position of 2,580,000 ms leave 120,000 ms, about 120 s. The label shows the current
            // position, the same point updateLogicBtnController later rebuilds from vodDuration.
            val endTime =
                PlayerUtils.getSeconds(
                    (
                            (mControlWrapper?.duration ?: 0L) -
                                    (mControlWrapper?.currentPosition
                                        ?: 0L)
                            )
                        .toInt()
                )
            VodPlayerManager.getInstance().endTime = endTime
            binding.logicBtnContainer.endTime.text =
                "片尾 ${PlayerUtils.stringForTime(mControlWrapper.currentPosition.toInt())}"
        }
        binding.logicBtnContainer.startTime.setOnLongClickListener {
            // Resetting to 0 turns the feature off, because setProgress skips only when endTime >
            // 0 and updateLogicBtnController relabels only positive values.
            VodPlayerManager.getInstance().startTime = 0
            binding.logicBtnContainer.startTime.text = "片头"
            Toaster.showShort("片头已重置")
            true
        }

        binding.logicBtnContainer.endTime.setOnLongClickListener {
            VodPlayerManager.getInstance().endTime = 0
            binding.logicBtnContainer.endTime.text = "片尾"
            Toaster.showShort("片尾已重置")
            true
        }
    }

    /**
     * Held so that destroyListener can clear their listeners; each one is replaced whenever its
     * track button opens a new dialog.
     */
    private var mobileAudioTrackDialog: MobileAudioTrackDialog? = null
    private var mobileSubTitleTrackDialog: MobileSubTitleTrackDialog? = null

    fun attachVideoView(videoView: VideoView<AbstractPlayer>?) {
        this.mCurVideoView = videoView
    }

    /**
     * Detaches the selection callbacks from any dialog still held; the callbacks already hold the
     * track helper only through a weak reference.
     */
    fun destroyListener() {
        mobileSubTitleTrackDialog?.setOnTrackInfoSelect(null)
        mobileAudioTrackDialog?.setOnTrackInfoSelect(null)
    }

    /**
     * Base hiding first, then this class's own views; show reverses it through showControlView.
     */
    override fun hide() {
        super.hide()
        hideControlView()
    }

    /**
     * The net speed label is tied to the loading indicator: it is hidden here and shown in
     * showLoading.
     */
    override fun hideLoading() {
        super.hideLoading()
        setViewGone(binding.netSpeed)
    }

    override fun hideStatusText() {
        setViewGone(binding.statusText)
    }

    override fun initView() {
        // Inflated before anything else because every override here reads binding, which is
        // lateinit and throws if read before it is assigned.
        binding = MobileVodControllerBinding.inflate(LayoutInflater.from(context), this, true)
        super.initView()
        setEnableInNormal(true)
        // Orientation following is enabled on tablets whose PAD_SETTING is 0, or on any device
        // with AUTO_FULL_SCREEN on.
        setEnableOrientation(
            (getInt("PAD_SETTING", 0) == 0 && DeviceUtils.isTablet()) || getBoolean(
                "AUTO_FULL_SCREEN", false
            )
        )

        // The clock updates itself every 1000 ms by re-posting to the main thread;
        // onDetachedFromWindow removes it, which ends the loop.
        runnable = Runnable {
            binding.time.text = TimeUtils.getNowString(TimeUtils.getSafeDateFormat("HH:mm"))
            ThreadUtils.runOnUiThreadDelayed(runnable, 1000)
        }

        // The net speed label loops the same way, once a second.
        netSpeedRunnable = Runnable {

            // For isJianPian or isThunder sources the speed comes from
            // PlayerUtils.getNetSpeed(context) instead of the player's tcpSpeed.
            binding.netSpeed.text = if (!VodPlayerManager.getInstance().isJianPian && !VodPlayerManager.getInstance().isThunder) {
                com.github.tvbox.osc.util.PlayerHelper.formatSpeed(mCurVideoView?.tcpSpeed ?: 0L)
            } else {
                PlayerHelper.formatSpeed(PlayerUtils.getNetSpeed(context))
            }
            ThreadUtils.runOnUiThreadDelayed(netSpeedRunnable, 1000)
        }

        // The centre button and iconPlay share one toggle whose choice between pause and resume
        // follows mIsPlaying.
        binding.btnPlay.setOnClickListener {
            if (mIsPlaying) {
                mCurVideoView?.pause()
            } else mCurVideoView?.resume()
        }

        binding.iconPlay.setOnClickListener {
            if (mIsPlaying) {
                mCurVideoView?.pause()
            } else {
                mCurVideoView?.resume()
            }
        }

        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // fromUser is not checked, so progress set from setProgress also updates
            // newSeekPosition. A max of 0 returns early. With a duration of 600,000 ms, progress
            // 250 and max 1000, the target is 150,000 ms, shown at once in startTime.
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                if (seekBar != null && seekBar.max == 0) return
                newSeekPosition = mControlWrapper.duration * progress / (seekBar?.max)!!
                binding.startTime.text =
                    PlayerUtils.stringForTime(newSeekPosition?.toInt() ?: -1)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                // Fade-out is paused while dragging and restarted after the seek, so the controls
                // stay up during the gesture.
                stopFadeOut()
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                if (newSeekPosition == -1L) return
                mCurVideoView?.seekTo(newSeekPosition ?: -1)
                startFadeOut()
                // Danmaku is moved to the same target only when danmaku is loaded.
                if (VodPlayerManager.getInstance().hasDanMu)
                    danmuView.seekTo(newSeekPosition ?: 0)
            }

        })

        //自动切换全屏
        binding.expand.setOnClickListener {
            // In full screen, tapping leaves it through onBackPressed. Otherwise,
            // FULL_SCREEN_STYLE 1 or a portrait video goes full screen without asking for
            // landscape, and any other video takes the landscape path with the top activity.
            if (mCurVideoView?.isFullScreen == true) {
                onBackPressed()
            } else {
                if (getInt("FULL_SCREEN_STYLE", 0) == 1) {
                    startFullScreen(false)
                    showFullWindowStyle()
                } else if (checkVideoIsPortrait()) {
                    startFullScreen(false)
                    showFullWindowStyle()
                } else {
                    onOrientationLandscape(ActivityUtils.getTopActivity())
                }
            }
        }
        binding.iconBack.setOnClickListener {
            (context as? FragmentActivity)?.onBackPressed()
        }

        binding.logicBtnContainer.choosePlay.setOnClickListener {
            EventBus.getDefault().post(MobileEvent(14, ""))
        }
        binding.iconDlna.setOnClickListener {
            MobileDlnaDialog().show((mContext as? FragmentActivity)?.supportFragmentManager)
            hide()
        }
        // Writes the alternated type into VodPlayerManager, posts event 10 and refreshes the
        // player label.
        binding.logicBtnContainer.player.setOnClickListener {
            VodPlayerManager.getInstance().let {
                it.playerType = playerType
            }
            EventBus.getDefault().post(MobileEvent(10, ""))
            updateLogicBtnController()
        }
        binding.logicBtnContainer.refresh.setOnClickListener {
            EventBus.getDefault().post(MobileEvent(18, ""))
        }
        binding.logicBtnContainer.replay.setOnClickListener {
            EventBus.getDefault().post(MobileEvent(17, ""))
        }
        // Built here with the battery icon; onAttachedToWindow registers it and
        // onDetachedFromWindow unregisters it.
        mBatteryReceiver = BatteryReceiver(binding.ivBattery)
        binding.playPre.setOnClickListener {
            listener?.onPrevEpisode()
        }
        binding.playNext.setOnClickListener {
            listener?.onNextEpisode(false)
        }
        ClickUtils.expandClickArea(binding.iconDlna, SizeUtils.dp2px(30f))
        binding.iconLock.setOnClickListener {
            // hide hides the lock icon too, so the line after the branch shows it again in both
            // states.
            setLocked(!isLocked())
            if (isLocked()) {
                binding.iconLock.setImageResource(com.github.tvbox.osc.R.drawable.mobile_icon_lock)
                hide()
            } else {
                binding.iconLock.setImageResource(com.github.tvbox.osc.R.drawable.mobile_icon_unlock)
                show()
            }
            setViewVisible(binding.iconLock)
        }
        binding.iconFloat.setOnClickListener {
            EventBus.getDefault().post(MobileEvent(30, ""))
        }
        binding.iconIntroduce.setOnClickListener {
            val introduction = MobileIntroductionPopUpForPad.newInstance()
            (context as? MobilePlayActivity)?.supportFragmentManager?.let {
                introduction.show(it, "MobileIntroductionPopUpForPad")
            }
        }
        // Flips the shared danMuTextShow setting, then syncs the icon and danmaku view to it.
        binding.iconDanmuSwitch.setOnClickListener {
            val enable = !VodPlayerManager.getInstance().danMuTextShow
            VodPlayerManager.getInstance().danMuTextShow = enable
            updateDanmuSwitchIco()
        }
        // The small progress label is shown only with the mini_progress setting; setProgress fills
        // in its text.
        binding.miniProgress.visibility =
            if (getBoolean("mini_progress", false)) View.VISIBLE else View.GONE
        // Both loops start here; onAttachedToWindow removes any pending post before starting them
        // again.
        ThreadUtils.runOnUiThread(runnable)
        ThreadUtils.runOnUiThread(netSpeedRunnable)
        updateSubtitleStyle()

        // Each tap flips isDisableVideo and applies it through setVideoDisable.
        binding.disableVideoBtn.setOnClickListener {
            isDisableVideo = !isDisableVideo
            setVideoDisable(isDisableVideo)
        }

        binding.countDown.setOnClickListener {
            TimeCountDownDialog().show(context.getFragmentManager())
        }
        // The settings pop-up is bound to the current video view and shown on the top activity's
        // fragment manager; the controls then hide.
        binding.logicBtnContainer.setting.setOnClickListener {
            MobilePlaySettingPopUp().apply {
                bindPlayerView(mCurVideoView)
                show((ActivityUtils.getTopActivity() as FragmentActivity).supportFragmentManager)
            }
            hide()
        }
    }

    /**
     * Assigned in initView and used by the attach and detach callbacks to start and stop the
     * per-second updates.
     */
    private lateinit var runnable: Runnable
    private lateinit var netSpeedRunnable: Runnable

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // ACTION_BATTERY_CHANGED is a sticky broadcast, so registering delivers the current level
        // right away.
        context.registerReceiver(
            mBatteryReceiver,
            IntentFilter(Intent.ACTION_BATTERY_CHANGED)
        )
        // Any pending clock and net speed posts are removed before starting again, so attaching
        // twice does not run two refresh loops.
        ThreadUtils.getMainHandler().removeCallbacks(runnable)
        ThreadUtils.runOnUiThread(runnable)
        ThreadUtils.getMainHandler().removeCallbacks(netSpeedRunnable)
        ThreadUtils.runOnUiThread(netSpeedRunnable)
    }

    /**
     * The base result is ignored. Returns true when the press was used to leave full screen, and
     * false to let the caller handle it.
     */
    override fun onBackPressed(): Boolean {
        super.onBackPressed()
        return if (mCurVideoView?.isFullScreen == true) {
            showPortraitStyle()
            stopFullScreenByUser()
            true
        } else {
            false
        }
    }

    /**
     * Stops the battery updates and both loops, and clears the size listener on the attached video
     * view.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        context.unregisterReceiver(mBatteryReceiver)
        ThreadUtils.getMainHandler().removeCallbacks(runnable)
        ThreadUtils.getMainHandler().removeCallbacks(netSpeedRunnable)
        mCurVideoView?.setOnVideoSizeChangeListener(null)
    }

    override fun onLongPress(event: MotionEvent) {
        super.onLongPress(event)
        // Speed-up starts only when the long press is reported with a down action; onTouchEvent
        // ends it.
        if (event.action == MotionEvent.ACTION_DOWN) {
            fastSpeedPlay()
        }
    }

    /**
     * On a tablet, while the activity still has its onCreate flag, the first landscape callback
     * only clears the flag. After that, a landscape video with FULL_SCREEN_STYLE not 1 uses the
     * base landscape handling, and any other case goes full screen without asking for landscape.
     */
    override fun onOrientationLandscape(activity: Activity?) {
        if ((activity as? MobilePlayActivity)?.isOnCreate() == true && DeviceUtils.isTablet()) {
            (activity as? MobilePlayActivity)?.setOnCreate(false)
            return
        }
        if (!checkVideoIsPortrait() && getInt("FULL_SCREEN_STYLE", 0) != 1) {
            super.onOrientationLandscape(activity)
            showFullWindowStyle()
        } else {
            startFullScreen(false)
            showFullWindowStyle()
        }
    }

    /**
     * Returns to portrait style only when orientation following is enabled, FULL_SCREEN_STYLE is
     * not 1 and the video is not portrait; portrait videos stay as they are.
     */
    override fun onOrientationPortrait(activity: Activity?) {
        if (enableOrientation && getInt("FULL_SCREEN_STYLE", 0) != 1 &&
            !checkVideoIsPortrait()
        ) {
            super.onOrientationPortrait(activity)
            showPortraitStyle()
        }
    }

    /**
     * Same rules as onOrientationLandscape, except that the onCreate skip also requires the
     * current configuration to be portrait.
     */
    override fun onOrientationReverseLandscape(activity: Activity?) {
        if ((activity as? MobilePlayActivity)?.isOnCreate() == true && DeviceUtils.isTablet() && resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            (activity as? MobilePlayActivity)?.setOnCreate(false)
            return
        }
        if (!checkVideoIsPortrait() && getInt(
                "FULL_SCREEN_STYLE", 0
            ) != 1
        ) {
            super.onOrientationReverseLandscape(activity)
            showFullWindowStyle()
        } else {
            startFullScreen(false)
            showFullWindowStyle()
        }
    }

    /**
     * States are the base's numeric codes. -1 reports the error to the listener. 0, 1 and 6 show
     * buffering. 2 rebinds tracks. 3 syncs danmaku, starts progress, hides the controls and
     * records the duration in VodPlayerManager and App params. 4 stops progress and shows the
     * controls with the play button. Any code not listed hides loading and status.
     */
    override fun onPlayStateChanged(playState: Int) {
        super.onPlayStateChanged(playState)
        when (playState) {
            // 播放出错
            -1 -> {
                showStatusText("播放失败，请刷新重试")
                hideLoading()
                listener?.onPlayError()
            }

            0, 1, 6 -> {
                showLoading()
                showStatusText("开始缓冲~~")
            }

            2 -> {
                // Comparing players makes updateTrack run once per player instance; a repeated
                // state 2 with the same player changes nothing.
                if (playerTrackUtil.getPlayer() != mCurVideoView?.player) {
                    playerTrackUtil.setPlayer(mCurVideoView?.player)
                    updateTrack()
                }
            }

            3 -> {
                danmuView.seekTo(mCurVideoView?.currentPosition ?: 0L)
                startProgress()
                hide()
                hideStatusText()
                showPauseBtn()
                VodPlayerManager.getInstance().vodDuration = mControlWrapper.duration
                updateLogicBtnController()
                App.getInstance().params.addProperty(
                    "duration", mControlWrapper.duration
                )
            }

            4 -> {
                stopProgress()
                show()
                showPlayBtn()
            }

            7 -> {
                showStatusText("")
                hideStatusText()
            }

            // Re-checks shape when state 9 arrives: a portrait video in full screen is switched to
            // full-window style, and the expand icon is swapped to match the shape.
            9 -> {
                if (mControlWrapper.isFullScreen && checkVideoIsPortrait()) {
                    startFullScreen(false)
                    showFullWindowStyle()
                }
                if (checkVideoIsPortrait()) {
                    expandView.setImageResource(com.github.tvbox.osc.R.drawable.mobile_full_screen_icon2)
                } else {
                    expandView.setImageResource(com.github.tvbox.osc.R.drawable.mobile_icon_expand)
                }

            }

            else -> {
                hideLoading()
                hideStatusText()
            }
        }

    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // The gesture detector sees the event first; only events it does not consume can end
        // speed-up, and the base still gets every event.
        val gestureDetected = mGestureDetector.onTouchEvent(event)
        if (!gestureDetected) {     // 非手势事件抬起或取消时结束倍速播放
            when (event.action) {
                MotionEvent.ACTION_UP,
                MotionEvent.ACTION_CANCEL -> {
                    stopFastSpeedPlay()
                }
            }
        }
        return super.onTouchEvent(event)
    }

    fun setControllerListener(listener: VodControlListener?) {
        this.listener = listener
    }

    fun setDanMuIconShow(showIco: Boolean) {
        this.isCanDanmuShow = showIco
    }

    /**
     * A null speed means 1. The player and VodPlayerManager get the full value, but danmaku is
     * capped at 3, so 4x plays danmaku at 3x.
     */
    fun setPlaySpeed(speed: Float?) {
        this.mControlWrapper.setSpeed(speed ?: 1f)
        VodPlayerManager.getInstance().speed = speed ?: 1f
        this.danmuView.setSpeed(
            (speed ?: 1f)
                .coerceAtMost(3f)
        )
    }

    override fun setProgress(duration: Int, position: Int) {
        super.setProgress(duration, position)
        // A duration of 0 disables the seek bar.
        binding.seekBar.isEnabled = duration != 0
        totalTime = PlayerUtils.stringForTime(duration)
        binding.endTime.text = totalTime
        // With duration 1,200,000 ms, position 300,000 ms and max 1000, progress is 250.
        val progress = (position * 1.0 / duration * binding.seekBar.max).toInt()
        binding.seekBar.progress = progress
        val percentage = mControlWrapper.bufferedPercentage
        // Buffering of 95% or more fills the secondary bar; below that, the percentage is
        // multiplied by 10, so 40 gives 400.
        if (percentage >= 95) {
            //解决缓冲进度不能100%问题
            binding.seekBar.secondaryProgress = binding.seekBar.max
        } else {
            binding.seekBar.secondaryProgress = percentage * 10
        }
        if (duration > 60000) saveProgress(position.toLong())
        curTime = PlayerUtils.stringForTime(position)
        binding.startTime.text = curTime
        if (isFastSpeed) {
            val speedStr = "当前3倍速播放中"
            binding.speedPlayText.text = "$speedStr $curTime/$totalTime"
        }
        val endTime = VodPlayerManager.getInstance().endTime
        // With endTime 90, duration 2,700,000 and position 2,610,000, the sum 2,700,000 reaches
        // the duration, so the next episode starts and skipEnd blocks repeats until startProgress.
        if (skipEnd && endTime > 0 && position + endTime * 1000 >= duration && duration > 0) {
            listener?.onNextEpisode(true)
            skipEnd = false
        }
        binding.miniProgress.text = "$curTime/$totalTime"
        MediaSessionHelper.updatePlaybackState(3)
    }

    fun setTitle(playTitleInfo: String?) {
        binding.vodName.text = playTitleInfo
    }

    /**
     * Disabling sends the task to the background, while enabling stops PlaybackService; then the
     * player's video output is switched off or back on.
     */
    fun setVideoDisable(isDisabled: Boolean) {
        if (isDisabled) {
            ActivityUtils.getTopActivity().moveTaskToBack(true)
        } else {
            PlaybackService.stop()
        }
        isDisableVideo = isDisabled
        mCurVideoView?.player?.setVideoEnable(!isDisabled)
    }

    override fun show() {
        super.show()
        showControlView()
    }

    /**
     * Switches permanently to float layout: the logic bar, expand and DLNA are hidden and the play
     * container is shown.
     */
    fun showFloatStyle() {
        isFloatStyle = true
        setViewGone(binding.logicBtnContainer.logicBtnContainer)
        setViewInvisible(binding.expand)
        setViewVisible(binding.playContainer)
        setViewGone(binding.iconDlna)
    }

    /**
     * Hides the controls, asks the activity for full screen and sets danmaku text back to scale 1.
     */
    fun showFullWindowStyle() {
        hide()
        (context as? MobilePlayActivity)?.change2FullScreen()
        //全屏增大弹幕文字
        danmuView.config?.setScaleTextSize(1f)
    }

    override fun showLoading() {
        super.showLoading()
        // Seeds the net speed label with the player's current tcpSpeed so it is not blank before
        // the next loop tick.
        binding.netSpeed.text =
            PlayerHelper.formatSpeed(mCurVideoView?.tcpSpeed ?: 0L)
        setViewVisible(binding.netSpeed)
    }

    /**
     * The cover is 200 dp tall with its width keeping the bitmap's ratio, so a 400x300 bitmap gets
     * a width of 200 dp times 4/3. The background is a blurred, downsampled copy.
     */
    fun showMp3Bg(drawable: Bitmap?) {
        if (drawable == null) return
        binding.mp3Bg.layoutParams.height = SizeUtils.dp2px(200f)
        binding.mp3Bg.layoutParams.width =
            (binding.mp3Bg.layoutParams.height * (1f * drawable.width / drawable.height)).toInt()
        binding.mp3Bg.setImageBitmap(drawable)
        val bg = ImageUtils.fastBlur(ImageUtils.compressBySampleSize(drawable, 4), 0.2f, 12f)
        setBackground(ImageUtils.bitmap2Drawable(bg))
    }

    fun showPauseBtn() {
        binding.btnPlay.setImageResource(com.github.tvbox.osc.R.drawable.mobile_pause_btn)
        binding.iconPlay.setImageResource(com.github.tvbox.osc.R.drawable.mobile_pause_btn)
        mIsPlaying = true
        danmuView.resume()
    }

    fun showPlayBtn() {
        binding.btnPlay.setImageResource(com.github.tvbox.osc.R.drawable.mobile_play_btn)
        binding.iconPlay.setImageResource(com.github.tvbox.osc.R.drawable.mobile_play_btn)
        mIsPlaying = false
        danmuView.pause()
    }

    /**
     * The tag marks that this check has already run, so only a 0 by 0 size before it is set shows
     * the cover; later calls reach the else branch, which clears a visible cover.
     */
    fun showScreenSize(width: String?, height: String) {
        if ((context as? FragmentActivity)?.isFinishing == true || (context as? FragmentActivity)?.isDestroyed == true) return
        binding.screenSize.text = "[$width" + "X$height]"
        if (width == "0" && height == "0" && binding.mp3Bg.tag == null) {
            binding.mp3Bg.visibility = VISIBLE
            if (App.getInstance().vodInfo != null && binding.mp3Bg.drawable == null) {
                // Without a poster, a fixed default image fills the view and the background is
                // cleared; the return comes before the tag is set, so the next 0 by 0 call checks
                // again.
                if (App.getInstance().vodInfo?.pic.isNullOrEmpty()) {
                    binding.mp3Bg.layoutParams = FrameLayout.LayoutParams(-1, -1)
                    val logoUrl =
                        "https://static.example/mp3_bg.webp"
                    ImageUtil.loadUrl("", logoUrl, binding.mp3Bg)
                    setBackground(null)
                    return
                } else {
                    binding.mp3Bg.layoutParams = FrameLayout.LayoutParams(-2, -2).apply {
                        gravity = Gravity.CENTER
                    }
                    val pic = App.getInstance().vodInfo!!.pic
                    if ((context as? FragmentActivity)?.isFinishing == true || (context as? FragmentActivity)?.isDestroyed == true) return
                    // Returning true from onResourceReady stops Glide from setting the image
                    // itself, leaving showMp3Bg to size it and set the blurred background;
                    // returning false on failure lets Glide handle the error as usual.
                    Glide.with(binding.mp3Bg).asBitmap().load(pic).listener(
                            object : RequestListener<Bitmap> {
                                override fun onLoadFailed(
                                    e: GlideException?, model: Any?, target: Target<Bitmap>,
                                    isFirstResource: Boolean
                                ): Boolean {
                                    return false
                                }

                                override fun onResourceReady(
                                    resource: Bitmap, model: Any, target: Target<Bitmap>?, dataSource: DataSource,
                                    isFirstResource: Boolean
                                ): Boolean {
                                    showMp3Bg(resource)
                                    return true
                                }
                            },
                        ).into(binding.mp3Bg)
                }
            }
        } else if (binding.mp3Bg.visibility == VISIBLE) {
            binding.mp3Bg.setImageDrawable(null)
            binding.mp3Bg.visibility = GONE
            setBackgroundColor(Color.TRANSPARENT)
        }
        binding.mp3Bg.tag = 1
    }

    override fun showStatusText(loadingText: String?) {
        binding.statusText.text = loadingText
        setViewVisible(binding.statusText)
    }

    override fun startFullScreen(needSetActivityLandscape: Boolean): Boolean {
        // The clock is shown in full screen according to video_show_time, and stopFullScreen hides
        // it again.
        setViewVisibleOrGone(
            binding.time, getBoolean("video_show_time", true)
        )
        return super.startFullScreen(needSetActivityLandscape)
    }

    /**
     * The only entry point here that asks the base to force landscape.
     */
    fun startFullScreenByUser() {
        startFullScreen(true)
        showFullWindowStyle()
    }

    override fun startProgress() {
        super.startProgress()
        // Re-arms the outro skip for the new run of progress updates.
        skipEnd = true
    }

    override fun stopFullScreen(): Boolean {
        setViewGone(binding.time)
        return super.stopFullScreen()
    }

    /**
     * Hides the full-screen-only controls, sets player state 12, then leaves full screen.
     */
    fun stopFullScreenByUser() {
        setViewGone(binding.logicBtnContainer.logicBtnContainer)
        setViewGone(binding.ivBattery)
        setViewGone(binding.iconDlna)
        setViewGone(binding.iconDlna)
        setPlayerState(12)
        stopFullScreen()
    }

    /**
     * Danmaku follows a slide seek only while playing and for positions above 0.
     */
    override fun stopSlide(position: Long) {
        super.stopSlide(position)
        if (position <= 0) return
        if (mIsPlaying) {
            danmuView.seekTo(position)
        }
    }

    fun updateConfigViews() {
        updateLogicBtnController()
        updateDanmuSwitchIco()
    }

    fun updateCountDownTime(mTime: Long?) {
        // -1 shows a fixed label instead of a countdown, and null is formatted as 0.
        if (mTime == -1L) {
            binding.countDown.text = "0点关闭"
        } else {
            binding.countDown.text = TimeFormat.formatDuration(mTime ?: 0)
        }
    }

    /**
     * The outro label is rebuilt from vodDuration minus endTime in ms: 2,700,000 minus 120 × 1000
     * gives 2,580,000. It needs both values above 0, and vodDuration is set only in state 3.
     */
    fun updateLogicBtnController() {
        binding.logicBtnContainer.player.text =
            PlayerHelper.getPlayerName(VodPlayerManager.getInstance().playerType)
        if (VodPlayerManager.getInstance().endTime > 0 && VodPlayerManager.getInstance().vodDuration > 0
        ) {
            binding.logicBtnContainer.endTime.text =
                "片尾 ${PlayerUtils.stringForTime((VodPlayerManager.getInstance().vodDuration - VodPlayerManager.getInstance().endTime * 1000).toInt())}"
        }
        if (VodPlayerManager.getInstance().startTime > 0) {
            binding.logicBtnContainer.startTime.text =
                "片头 ${PlayerUtils.stringForTime(VodPlayerManager.getInstance().startTime * 1000)}"
        }
    }

    /**
     * Implemented by the host screen; getPlaySpeed defaults to 1, which is the speed restored
     * after speed-up when it is not overridden.
     */
    interface VodControlListener {

        fun onPlayError()
        fun onPrevEpisode()
        fun onNextEpisode(rmProgress: Boolean)
        fun getPlaySpeed(): Float {
            return 1f
        }
    }

    class BatteryReceiver(val batteryIcon: ImageView) :
        BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val bundle = intent.extras ?: return
            val level = bundle.getInt("level")
            val max = bundle.getInt("scale")
            // The icon level is the percentage: level 45 with scale 100 gives 45.
            batteryIcon.drawable.level = level * 100 / max
        }
    }

    /**
     * Holds the track helper through a weak reference so retained dialogs do not keep it alive; if
     * it has been collected, no track changes, but the position is still saved.
     */
    class DialogTrackSelectListener(
        playerTrackUti: PlayerTrackUti
    ) : MobileAudioTrackDialog.TrackInfoSelect {
        val playerTrackRef = WeakReference(playerTrackUti)
        override fun onTrackSelected(selectTrack: TrackInfoBean, position: Int) {
            playerTrackRef.get()?.changeTrack2(selectTrack)
            // The dialog's position is stored under the audio or subtitle key and later read back
            // as an index into that filtered track list.
            VodPlayerManager.getInstance().playConfig?.put(
                if (selectTrack.isAudioTrack) {
                    AUDIO_TRACK
                } else SUBTITLE_TRACK,
                position
            )
            VodPlayerManager.getInstance().updatePlayConfig()
        }

        /**
         * Loads the chosen subtitle file through the track helper, then posts event 18.
         */
        override fun onPathSelected(path: String?) {
            playerTrackRef.get()?.setLocalSubtitle(path)
            EventBus.getDefault().post(MobileEvent(18, ""))
        }
    }
}
