/*
 * Drives playback of one video entry. It takes either an id and source key or a whole VodInfo from
 * the intent, loads the detail through SourceViewModel, and builds the play-flag list and the
 * episode pager. For the chosen episode it requests a play result and routes it to direct play, a
 * parse job, a proxy path or an external player. Episode, flag and config state is shared through
 * vodInfo, the VodPlayerManager singleton and mVodPlayerCfg, which realPlay reads on every call.
 * MobileEvent messages, registered in onStart and unregistered in finish, let dialogs and the
 * controller switch episodes, players, scale, casting and floating mode. Playback errors are
 * handled by autoChange, which tries a player swap, then the next parse entry, then the next play
 * flag.
 */
package com.github.tvbox.osc.ui.activity.mobile

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.app.PictureInPictureParams
import android.app.RemoteAction
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.Icon
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Rational
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.transition.ChangeBounds
import androidx.transition.Transition
import androidx.transition.TransitionManager
import com.android.cast.dlna.dmc.DLNACastManager
import com.android.cast.dlna.dmc.control.DeviceControl
import com.android.cast.dlna.dmc.control.OnDeviceControlListener
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.CleanUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ViewUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.github.tvbox.osc.R
import com.github.tvbox.osc.api.ApiConfig
import com.github.tvbox.osc.base.App
import com.github.tvbox.osc.bean.AbsXml
import com.github.tvbox.osc.bean.CastBean
import com.github.tvbox.osc.bean.Movie
import com.github.tvbox.osc.bean.SourceBean
import com.github.tvbox.osc.bean.VodInfo
import com.github.tvbox.osc.bean.VodPlayerManager
import com.github.tvbox.osc.cache.CacheManager
import com.github.tvbox.osc.cache.RoomDataManger
import com.github.tvbox.osc.danmu.Parser
import com.github.tvbox.osc.databinding.MobilePlayActivityBinding
import com.github.tvbox.osc.ext.setViewGone
import com.github.tvbox.osc.ext.setViewVisible
import com.github.tvbox.osc.screen.MobileMutiscreenListDialog
import com.github.tvbox.osc.service.PlaybackService
import com.github.tvbox.osc.thunder.Thunder
import com.github.tvbox.osc.ui.activity.mobile.adapter.MobilePlayFlagAdapter
import com.github.tvbox.osc.ui.activity.mobile.adapter.MobileQualityAdapter
import com.github.tvbox.osc.ui.activity.mobile.adapter.MobileSeriesFragmentAdapter
import com.github.tvbox.osc.ui.activity.mobile.bean.CastDevice
import com.github.tvbox.osc.ui.activity.mobile.bean.QualityUrlBean
import com.github.tvbox.osc.ui.activity.mobile.controller.MobileVodController
import com.github.tvbox.osc.ui.activity.mobile.dialog.MobileParseDialog
import com.github.tvbox.osc.ui.activity.mobile.dialog.MobileVodSettingDialog
import com.github.tvbox.osc.ui.activity.mobile.dialog.QuickSearchDialog
import com.github.tvbox.osc.ui.activity.mobile.event.MobileEvent
import com.github.tvbox.osc.ui.activity.mobile.fragment.MobileSeriesFragment
import com.github.tvbox.osc.ui.activity.mobile.parse.ParseCallback
import com.github.tvbox.osc.ui.activity.mobile.parse.ParseJobNew
import com.github.tvbox.osc.ui.activity.mobile.parse.Result
import com.github.tvbox.osc.ui.activity.mobile.util.SubTitleUtil
import com.github.tvbox.osc.ui.activity.mobile.view.MobileChoosePlayDialog
import com.github.tvbox.osc.ui.activity.mobile.view.MobileIntroductionPopUpForPad
import com.github.tvbox.osc.util.DefaultConfig
import com.github.tvbox.osc.util.FloatViewUtil
import com.github.tvbox.osc.util.IDMDownLoadUtil
import com.github.tvbox.osc.util.MD5
import com.github.tvbox.osc.util.PlayerHelper
import com.github.tvbox.osc.util.StringUtils
import com.github.tvbox.osc.util.VodInfoClassifyUtil
import com.github.tvbox.osc.util.js.JianPian
import com.github.tvbox.osc.viewmodel.SourceViewModel
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.hjq.toast.Toaster
import com.lzf.easyfloat.EasyFloat
import com.movie.libutils.FastKVExt
import com.p2p.P2PClass
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import master.flame.danmaku.danmaku.model.android.DanmakuContext
import np.dcc.protect.EntryPoint
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject
import java.lang.ref.WeakReference
import xyz.doikki.videoplayer.bean.Sub
import xyz.doikki.videoplayer.event.ActionEvent
import xyz.doikki.videoplayer.player.ProgressManager
import xyz.doikki.videoplayer.player.VideoView
import xyz.doikki.videoplayer.util.PlayerTrackUti
import xyz.doikki.videoplayer.util.PlayerUtils
import kotlin.LazyThreadSafetyMode

class MobilePlayActivity : MobileBaseActivity(), ParseCallback {
    lateinit var binding: MobilePlayActivityBinding
    /**
     * Player config as JSON with the keys pl, pr, ijk, sc, sp, st and et, with missing keys filled
     * by initPlayerCfg. realPlay reads "pl" to choose between the built-in player and an external
     * one (values of 10 or more are external). The progress manager reads "st" as start seconds.
     * The same object is published to VodPlayerManager.playConfig.
     */
    private var mVodPlayerCfg: JSONObject? = null
    private var vodInfo: VodInfo? = null
    /**
     * Layout params of the video container, captured in initVideoView before any fullscreen switch
     * and restored when leaving fullscreen.
     */
    private var mOriginParams : ViewGroup.LayoutParams?  = null
    private var pipReceiver: PipBroadcastReceiver? = null
    /**
     * When true, the next realPlay hands the resolved URL to the downloader instead of playing it.
     * It is set by dowloadVideo or by a play result's isDownLoad flag, and cleared in realPlay.
     * changeNextParse refuses to advance while it is set.
     */
    private var isDownLoadVideo = false
    /**
     * Episode index passed to the downloader; after a download realPlay resets it to the current
     * playIndex.
     */
    private var downLoadIndex = 0
    /**
     * Episode groups keyed by their group flag, filled by loadSeries only when the list is split
     * into tabs. Event 14 uses its emptiness to choose between grouped and flat data for the
     * episode dialog.
     */
    private var mClassifyMapData: LinkedHashMap<VodInfo.VodSeriesFlag, List<VodInfo.VodSeries>> = LinkedHashMap()
    /**
     * Keys of mClassifyMapData in insertion order, so a key's index here equals its pager page;
     * changePlayIndex looks up old and new pages in this list.
     */
    private val mClassifyList = mutableListOf<VodInfo.VodSeriesFlag>()
    private lateinit var sourceViewModel: SourceViewModel
    private lateinit var progressManager: ProgressManager
    /**
     * Cache key for playback progress, rebuilt for each episode in tryToPlay and passed to the
     * video view and to getPlay.
     */
    private var progressKey: String? = ""

    /**
     * Fragment of the pager page currently shown, refreshed on tab selection and after each
     * realPlay, and told which episode to highlight; it can be null if the adapter has not
     * registered that page yet.
     */
    private var curSeriesFragment: MobileSeriesFragment? = null
    private var isOnCreate = false
    private var mVodId: String? = null
    private var mSourceKey: String? = null
    private var poster: String? = ""
    /**
     * Becomes true the first time playback reaches state 3; onUserLeaveHint does nothing before
     * that.
     */
    private var canGoFloat = false
    private var deviceControl: DeviceControl? = null
    /**
     * Weak reference, so the quick search dialog is reused while still reachable and created again
     * once it has been collected.
     */
    private var quickSearchDialog: WeakReference<QuickSearchDialog>? = null
    private var searchTitle: String? = null
    private var sourceBean: SourceBean? = null
    /**
     * Registered with observeForever, so it is not bound to the lifecycle; onChanged checks
     * isDestroyed and isFinishing itself.
     */
    private val mPlayResultObserve = PlayResultObserve()
    /**
     * Built on first use from sourceViewModel, so it must not be touched before initViewModel has
     * assigned that field.
     */
    private val jianPian by lazy { JianPian(sourceViewModel) }
    val mMobileVodController by lazy(LazyThreadSafetyMode.NONE) { MobileVodController(this) }
    private var playerType: Int? = 2
    /**
     * Receives this activity as its ParseCallback; initParse adds it as a lifecycle observer.
     */
    private val mParseJob by lazy(LazyThreadSafetyMode.NONE) { ParseJobNew(this) }
    /**
     * Gates automatic recovery from playback errors; both flags are set to false when playback
     * first reaches state 3, so later errors no longer call autoChange.
     */
    private var shouldAutoChange = true
    /**
     * Allows the player swap in autoChange at most once; after that, errors fall through to the
     * parse and play-flag fallbacks.
     */
    private var shouldChangePlayer = true
    private val viewPagerAdapter by lazy(LazyThreadSafetyMode.NONE) {
        MobileSeriesFragmentAdapter(supportFragmentManager, 1)
    }
    private val mobilePlayFlagAdapter by lazy(LazyThreadSafetyMode.NONE) { MobilePlayFlagAdapter() }
    private val qualityAdapter by lazy(LazyThreadSafetyMode.NONE) { MobileQualityAdapter() }
    private val subTitleUtil by lazy(LazyThreadSafetyMode.NONE) { SubTitleUtil() }
    /**
     * Read once from the "show_preview" setting. While false, tryToPlay returns at once and the
     * preview panel is shown instead; the preview's play button sets it to true.
     */
    private var isPreview = FastKVExt.getBoolean("show_preview", true)
    private val mNewParams by lazy(LazyThreadSafetyMode.NONE) {
        ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }
    /**
     * Merges the headers of every realPlay call and supplies them to the downloader in
     * dowloadVideo.
     */
    private val playHeaders = HashMap<String, String>()
    private val mFloatViewUtil by lazy { FloatViewUtil() }
    private val danmuConfig by lazy { DanmakuContext.create() }

    /**
     * Escalation order for a failed play. The first failure swaps the player while
     * shouldChangePlayer is still true. Later failures move to the next parse entry while parsing
     * is in use and the current default is not the last one. Otherwise the next play flag is
     * tried. Example: with three parse entries and the default on the first, a second error moves
     * to entry two, a third error moves to entry three, and a fourth error changes the flag.
     */
    private fun autoChange() {
        if (shouldChangePlayer) {
            shouldChangePlayer = false;
            switchPlayer()
            return
        }
        if(VodPlayerManager.instance.useParse && !isFinalParse()) {
            changeNextParse()
            return
        }
        autoChangeNextPlayFlag()
    }

    private fun autoChangeNextPlayFlag() {
        // indexOfFirst returns -1 when no flag is selected, so the next index becomes 0 and the
        // first flag is tried.
        val curPlayFlagPosition = mobilePlayFlagAdapter.items.indexOfFirst { it.selected }
        val nextPlayFlagIndex = curPlayFlagPosition + 1
        // Past the last flag there is nothing left to try, so loading stops and a no-data status
        // is shown.
        if(nextPlayFlagIndex >= mobilePlayFlagAdapter.items.size) {
            mMobileVodController.hideLoading()
            mMobileVodController.showStatusText("暂无播放数据")
            return
        }
        changePlayFlag(nextPlayFlagIndex)
    }

    /**
     * Animates the container's bounds change over 100 ms. beginDelayedTransition must run before
     * the layout params change so that the transition captures the starting bounds.
     */
    private fun changeBoundsAnimation(fullScreen: Boolean) {
        val transition: Transition = ChangeBounds()
        transition.interpolator = LinearInterpolator()
        transition.duration = 100
        TransitionManager.beginDelayedTransition(binding.root, transition)
        if(fullScreen.not()) {
            binding.videoViewContainer.layoutParams = mOriginParams
        } else {
            binding.videoViewContainer.layoutParams = mNewParams
        }
    }

    /**
     * Moves ApiConfig.defaultParse one step along parseBeanList and retries the episode. Example:
     * with the list [A, B, C], a default of B becomes C and play is retried, while a default of C
     * shows the failure text. A default missing from the list gives indexOf -1, so the first entry
     * is chosen. An empty list goes straight to the failure text.
     */
    private fun changeNextParse() {
        if(isDownLoadVideo) {
            Toaster.show("解析失败，无法下载")
            return
        }
        if (!VodPlayerManager.instance.useParse) return
        val defaultParse = ApiConfig.instance.defaultParse

        val parseBeanList = ApiConfig.instance.parseBeanList
        var indexOf = parseBeanList.indexOf(defaultParse)
        if (indexOf < parseBeanList.size - 1) {
            indexOf += 1
            ApiConfig.instance.defaultParse = parseBeanList[indexOf]
            tryToPlay(false)
            Toaster.showShort("解析切换至${ApiConfig.instance.defaultParse?.name}")
            return
        }
        mMobileVodController.showStatusText("视频播放失败，换个视频试试吧~")
        mMobileVodController.hideLoading()
    }

    /**
     * Selects a single flag in the adapter, hides the quality row, stores the flag name in vodInfo
     * and rebuilds the episode pager for that flag. It starts playback only if nothing is playing;
     * a null item leaves playFlag empty.
     */
    private fun changePlayFlag(position: Int = 0) {
        if (position < 0) return
        mobilePlayFlagAdapter.items.forEach { it.selected = false }
        setQualityVisible(false)
        val item = mobilePlayFlagAdapter.getItem(position)
        item?.selected = true
        mobilePlayFlagAdapter.notifyDataSetChanged()
        vodInfo?.let {
            it.playFlag = item?.name ?: ""
            loadSeries(vodInfo?.seriesMap?.get(it.playFlag))
            if (binding.videoView.isPlaying) return
            tryToPlay(false)
        }
    }

    private fun changePlayIndex(mobileEvent: MobileEvent,reset:Boolean) {
        // The payload must be an Int holding the target episode index in getAllSeries; an index at
        // or past the count stops with a last-episode toast.
        val payloadIndex = mobileEvent.payload as Int
        if (payloadIndex >= (vodInfo?.getAllSeries()?.size ?: 0)) {
            Toaster.show("已经是最后一集了")
            return
        }
        val curVodSeries = vodInfo?.getAllSeries()?.get(payloadIndex)
        vodInfo?.curVodSeries = curVodSeries
        // When episodes are split into tabs, the tabs of the old and new episode are compared. A
        // tab change resets the fragment to its default, and the same tab just highlights the new
        // episode. The pager then moves to the new episode's tab.
        if (VodInfoClassifyUtil.needSplit) {
            // An out-of-range stored index falls back to 0, so the lookup of the old episode
            // cannot overrun the list.
            val curVodIndex = if ((vodInfo?.playIndex ?: 0) < (vodInfo?.getAllSeries() ?: listOf()).size)
                vodInfo?.playIndex ?: 0
            else 0
            val oldVodSeries = vodInfo?.getAllSeries()?.get(curVodIndex)
            val newSeriesFlag = curVodSeries?.vodSeriesFlag
            val oldSeriesFlag = oldVodSeries?.vodSeriesFlag
            val oldIndex = mClassifyList.indexOf(oldSeriesFlag)
            val newIndex = mClassifyList.indexOf(newSeriesFlag)

            if (oldIndex != newIndex) {
                curSeriesFragment?.notifyDatasetChange2Default()
            } else {
                curSeriesFragment?.notifyDatasetChange(curVodSeries)
            }
            binding.viewPager.currentItem = newIndex
        } else {
            curSeriesFragment?.notifyDatasetChange(vodInfo?.curVodSeries)
        }
        // playIndex is updated only here, after the tab comparison, because that comparison reads
        // the previous index to find the old episode.
        vodInfo?.playIndex = payloadIndex
        tryToPlay(reset)
    }

    /**
     * Toggles the favourite state in RoomDataManger keyed by mSourceKey. Local videos are refused.
     * The shared isCollect flag changes only when insert succeeds or a source key exists for
     * delete, and the collect button is refreshed from that flag at the end in every branch that
     * gets that far.
     */
    private fun collectVod(vodInfo: VodInfo?) {

        if (vodInfo == null) {
            return;
        }
        if (vodInfo.sourceKey == "local") {
            Toaster.showShort("本地视频暂不支持收藏")
            return
        }

        if (!VodPlayerManager.instance.vodStatus.isCollect) {
            if (mSourceKey?.let { RoomDataManger.insertVodCollect(it, vodInfo) } == true) {
                Toaster.show("收藏成功")
                VodPlayerManager.instance.vodStatus.isCollect=true
            } else {
                Toaster.show("收藏失败")
            }
        } else {
            if (VodPlayerManager.instance.vodStatus.isCollect) {
                val sourceKey = mSourceKey
                if (sourceKey != null) {
                    RoomDataManger.deleteVodCollect(sourceKey, vodInfo.id)
                    Toaster.show("取消收藏成功")
                    VodPlayerManager.instance.vodStatus.isCollect=false
                } else {
                    Toaster.show("取消失败")
                }
            }
        }
        binding.introductionItem.updateCollect(VodPlayerManager.instance.vodStatus.isCollect)

    }

    /**
     * Builds the cast payload from the current vodInfo and calls castTo on the IO dispatcher,
     * keeping the network work off the main thread.
     */
    private fun doCast(event:MobileEvent){
        val castBean=CastBean().createCastBean(vodInfo)
        val device=event.payload as CastDevice
        lifecycleScope.launch(Dispatchers.IO) {
            castTo(device,castBean)
        }
    }

    /**
     * Hands the current play URL, episode index and accumulated headers to the downloader; the
     * flag also makes the next resolved URL go to a download instead of the player.
     */
    private fun dowloadVideo() {
        isDownLoadVideo = true
        IDMDownLoadUtil().downloadSeries(this, binding.videoView.getPlayUrl(), vodInfo?.playIndex,playHeaders)
    }
    /**
     * Sends the user to the home screen first, so the activity is in the background. On Android R
     * or later with FLOAT_STYLE 1, it enters system picture-in-picture with previous, play/pause
     * and next buttons. Otherwise it shows the app's own float window when the overlay permission
     * is granted. If entering picture-in-picture throws, the catch falls back to the same float
     * window path.
     */
    private fun enterPIPModeWithActionBtn() {
        val home = Intent(Intent.ACTION_MAIN)
        home.addCategory(Intent.CATEGORY_HOME)
        home.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(home)
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && FastKVExt.getInt("FLOAT_STYLE",1)==1) {
                val aspectRatio = Rational(16, 9)
                var params = PictureInPictureParams.Builder()
                    .setAspectRatio(aspectRatio)
                    .setActions(arrayListOf(
                        RemoteAction(
                            Icon.createWithResource(
                                this@MobilePlayActivity,
                                R.drawable.exo_icon_previous
                            ),
                            "上一集",
                            "上一集",
                            PendingIntent.getBroadcast(
                                this@MobilePlayActivity, 0,
                                Intent("ACTION_PREVIOUS"), PendingIntent.FLAG_IMMUTABLE
                            )
                        ),
                        RemoteAction(
                            Icon.createWithResource(
                                this@MobilePlayActivity,
                                R.drawable.exo_icon_pause
                            ),
                            "暂停/播放",
                            "暂停或播放",
                            PendingIntent.getBroadcast(
                                this@MobilePlayActivity, 0,
                                Intent("ACTION_PLAY_PAUSE"), PendingIntent.FLAG_IMMUTABLE
                            )
                        ),
                        RemoteAction(
                            Icon.createWithResource(
                                this@MobilePlayActivity,
                                R.drawable.exo_icon_next
                            ),
                            "下一集",
                            "下一集",
                            PendingIntent.getBroadcast(
                                this@MobilePlayActivity, 0,
                                Intent("ACTION_NEXT"), PendingIntent.FLAG_IMMUTABLE
                            )
                        )
                    ))
                enterPictureInPictureMode(params.build())
                // The receiver for the button broadcasts is registered only after entering
                // picture-in-picture; registerPiPreceiver does nothing if one is already
                // registered.
                registerPiPreceiver()
                mMobileVodController.isFloatStyle = true
            } else if (XXPermissions.isGranted(
                    this,
                    "android.permission.SYSTEM_ALERT_WINDOW"
                )
            ) {
                mMobileVodController.showFloatStyle()
                mFloatViewUtil.showFloatView(binding.videoView, vodInfo)
                mMobileVodController.isFloatStyle = true
                mMobileVodController.danmuView.resume()
            }
        }catch (e:Exception){
            if (XXPermissions.isGranted(
                    this,
                    "android.permission.SYSTEM_ALERT_WINDOW"
                )
            ) {
                mMobileVodController.showFloatStyle()
                mFloatViewUtil.showFloatView(binding.videoView, vodInfo)
                mMobileVodController.isFloatStyle = true
                mMobileVodController.danmuView.resume()
            }
        }

    }

    private fun getDataFromIntent(intent: Intent?) {
        if (intent?.getBooleanExtra("isFromFloat", false)==true) {
            vodInfo = intent.getSerializableExtra("vodInfo") as? VodInfo
        } else {
            intent?.extras?.let { argument ->
                mVodId = argument.getString("id")
                if(mVodId?.startsWith("push://") == true) {
                    mVodId = mVodId?.substring(7)
                    mSourceKey = "push_agent"
                } else {
                    mSourceKey = argument.getString("sourceKey")
                }
                vodInfo = argument.getSerializable("vodInfo") as? VodInfo
            }
        }
        sourceBean = ApiConfig.instance.getSource(mSourceKey)
        searchTitle = intent?.getStringExtra("searchTitle")
        poster = intent?.getStringExtra("poster");
    }

    private fun initClickListener() {
        mobilePlayFlagAdapter.setOnItemClickListener { _, _, position -> changePlayFlag(position) }
        mMobileVodController.setControllerListener(object : MobileVodController.VodControlListener {
            // Errors trigger the fallback chain only until the first successful play state.
            override fun onPlayError() {
                if(shouldAutoChange) {
                    autoChange()
                }
            }
            override fun getPlaySpeed(): Float {
                val curSpeed = VodPlayerManager.instance.speed
                mMobileVodController.setPlaySpeed(curSpeed)
                return curSpeed;
            }

            // Goes through changePlayIndex with reset true, which makes tryToPlay clear the cached
            // progress and subtitle entries for that episode.
            override fun onNextEpisode(rmProgress: Boolean) {
                val nextP = (vodInfo?.playIndex ?: 0) + 1
                changePlayIndex(MobileEvent(7, nextP), true)
            }

            override fun onPrevEpisode() {
                // Clamped at 0, so "previous" on the first episode replays episode 0 with its
                // progress cleared.
                var nextP = (vodInfo?.playIndex ?: 0)-1
               if(nextP<0) nextP=0
                changePlayIndex(MobileEvent(7, nextP), true)

            }
        })
        binding.introductionItem.setOnClickListener {
            when (it) {
                "player" -> {
                    // The JianPian session is finished before switching, since that player path
                    // holds its own state until finish is called.
                    if(VodPlayerManager.instance.isJianPian) {
                        jianPian.finish()
                    }
                    switchPlayer()
                    updateVodController()
                }

                "parse" -> {
                    if (!VodPlayerManager.instance.useParse) {
                        ToastUtils.make().show("该视频无需解析")
                    } else {
                        showParseDialog()
                    }
                }
                "collect" -> collectVod(App.instance.currentVodInfo)
                "download" -> {
                    dowloadVideo()
                }
                "quicksearch" -> {
                    // The dialog is created only when the weak reference is empty or has been
                    // collected. Its title prefers the search title from the intent over the video
                    // name.
                    if (quickSearchDialog?.get() == null) {
                        if (searchTitle != null) {
                            quickSearchDialog =
                                WeakReference(QuickSearchDialog.newInstance(searchTitle))
                        } else {
                            quickSearchDialog =
                                WeakReference(QuickSearchDialog.newInstance(vodInfo?.name))
                        }
                    }
                    quickSearchDialog?.get()?.show(supportFragmentManager, "quickSearchDialog")
                }
                "setting" -> {
                    MobileVodSettingDialog().show(supportFragmentManager, "MobileVodSettingDialog")
                }
               else -> {
                    Toaster.show("尚未开发")
                }
            }
        }
        // Single selection: every quality entry is cleared, then the tapped one is marked and
        // played with its own URL, format and headers.
        qualityAdapter.setOnItemClickListener { _, _, position ->
            qualityAdapter.items.forEach { it.itemSelected = false }
            val item = qualityAdapter.getItem(position)
            item?.itemSelected = true
            realPlay(item?.url, item?.format, item?.headers)
            qualityAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Ties the tab strip to the pager and recolours tab text on select and unselect. On select it
     * also updates curSeriesFragment, so episode highlights go to the visible page.
     */
    private fun initMagicIndicator() {
        binding.magicIndicator.setupWithViewPager(binding.viewPager)
        binding.magicIndicator.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                val textView =
                    tab?.customView?.findViewById<TextView>(R.id.name)
                textView?.setTextColor(ColorUtils.getColor(R.color.orange))

                curSeriesFragment =
                    viewPagerAdapter.getRegisteredFragment(tab?.position ?: 0) as? MobileSeriesFragment
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val textView =
                    tab?.customView?.findViewById<TextView>(R.id.name)
                textView?.setTextColor(ColorUtils.getColor(R.color.white))
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
    }

    private fun initParse() {
        lifecycle.addObserver(mParseJob)
    }

    private fun initPlayer() {
        playerType = VodPlayerManager.instance.playerType
        binding.introductionItem.updatePlayer(PlayerHelper.getPlayerName(playerType!!))
    }

    /**
     * Parses the saved per-video config; any failure, including a null or empty string, gives an
     * empty object. Missing keys then get defaults, so values already saved for this video
     * override global settings. "pl" comes from the source's player type unless that is -1, else
     * the stored play_type with 2 as the default. The result is written back to vodInfo, published
     * to VodPlayerManager, and the player name is refreshed.
     */
    private fun initPlayerCfg() {
        mVodPlayerCfg = try {
            JSONObject(vodInfo?.playerCfg ?: "")
        } catch (th: Throwable) {
            JSONObject()
        }
        mVodPlayerCfg?.let {
            if (!it.has("pl")) it.put(
                "pl",
                sourceBean?.playerType?.takeIf { playType -> playType != -1 }
                    ?: FastKVExt.getInt("play_type", 2)
            )
            if (!it.has("pr")) it.put(
                "pr",
                FastKVExt.getInt("play_render", 1)
            )
            if (!it.has("ijk")) it.put(
                "ijk",
                FastKVExt.getString("ijk_codec", "硬解码")
            )
            if (!it.has("sc")) it.put(
                "sc", FastKVExt.getInt("play_scale", 0)
            )
            if (!it.has("sp")) it.put(
                "sp", 1.0
            )
            if (!it.has("st")) it.put(
                "st", 0
            )
            if (!it.has("et")) it.put(
                "et", 0
            )
            vodInfo?.playerCfg = it.toString()
        }
        VodPlayerManager.instance.playConfig = mVodPlayerCfg
        mMobileVodController.updateConfigViews()
        initPlayer()
    }

    private fun initVideoView() {
        binding.videoView.addOnStateChangeListener(object :
            VideoView.OnStateChangeListener {
            override fun onPlayerStateChanged(playerState: Int) {
                // 监听播放器宽高的变化
                when (playerState) {
                    9 -> {
                        val mVideoWidth: Int = binding.videoView.getVideoSize().get(0)
                        val mVideoHeight: Int = binding.videoView.getVideoSize().get(1)
                        mMobileVodController.showScreenSize(
                            mVideoWidth.toString(),
                            mVideoHeight.toString()
                        );
                    }
                }
            }

            override fun onPlayStateChanged(playState: Int) {
                when (playState) {
                    // 准备完成
                    2 -> {
                        // Duration is captured once playback is prepared; the progress manager
                        // needs it to tell whether a saved position lies in the end segment.
                        VodPlayerManager.instance.vodDuration = mMobileVodController.mControlWrapper.getDuration()
                        binding.videoView.setMetadata()
                    }
                    // 播放中状态
                    3 -> {
                        PlaybackService.updatePlayer(binding.videoView.player)
                        ActionEvent.update()
                        canGoFloat=true;
                        // Playback succeeded, so error recovery and the one-off player swap are
                        // turned off from here on.
                        shouldAutoChange = false
                        shouldChangePlayer = false
                    }
                    // 暂停播放状态
                    4 -> {
                        PlaybackService.updatePlayer(binding.videoView.player)
                        ActionEvent.update()
                    }

                    // 播放完成
                    5 -> {
                        // On completion it requests the next index; changePlayIndex shows the
                        // last-episode toast when there is none.
                        changePlayEvent(MobileEvent(7, (vodInfo?.playIndex?:0)+1))
                    }
                }
            }
        });

        // Captured here, before any fullscreen change, so change2OritationScreen can restore the
        // original layout.
        mOriginParams = binding.videoViewContainer.layoutParams

        //Video进度管理
        progressManager = object : ProgressManager() {
            override fun saveProgress(url: String?, progress: Long) {}
            override fun getSavedProgress(url: String?): Long {
                var ms = 0L
                try {
                    ms = 1000L * (mVodPlayerCfg?.getInt("st") ?: 0)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                if (CacheManager.get(MD5.encode(url)) == null) return ms
                val sc = CacheManager.get(MD5.encode(url)) as Long
                try {
                    // 进度已到片尾时清除记录，从头播放
                    if (VodPlayerManager.instance.endTime * 1000 > 0 && sc >= (VodPlayerManager.instance.vodDuration - VodPlayerManager.instance.endTime * 1000)) {
                        CacheManager.delete(MD5.encode(url), 0)
                        return 0;
                    }
                } catch (e: Exception) {
                }
                return sc
            }


        }
        binding.videoView.setProgressManager(progressManager)
    }

    /**
     * Attaches the controller to the video view both ways before initVideoView registers its state
     * listeners. Pull-to-refresh reloads the detail for the current id and source.
     */
    private fun initView() {
        binding.viewPager.adapter = viewPagerAdapter
        binding.chooseFlag.adapter = mobilePlayFlagAdapter
        binding.videoView.setVideoController(mMobileVodController)
        mMobileVodController.attachVideoView(binding.videoView)
        initVideoView()
        initMagicIndicator()
        binding.swipeRefreshLayout.setOnRefreshListener {
            showLoading()
            loadDetail(mVodId, mSourceKey)
        }

        binding.loadingView.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            if (verticalOffset < 0) {
                binding.swipeRefreshLayout.isEnabled = false
            } else if (verticalOffset >= 0) {
                binding.swipeRefreshLayout.isEnabled = true
            }

        })
        binding.quality.adapter = qualityAdapter
    }

    private fun initViewModel() {
        // The detail observer first handles an empty video list by showing the empty state and
        // putting the player in error. Otherwise it takes the first video and replaces vodInfo
        // with the saved record from Room, or a new VodInfo, so the stored flag, index and player
        // config carry over. It then binds the detail, starts play, queries the favourite state
        // and sets the background from the saved picture or the video's own.
        sourceViewModel = ViewModelProvider(this).get(SourceViewModel::class.java)
        sourceViewModel.detailResult.observe(this) { absXml: AbsXml? ->
            binding.swipeRefreshLayout.isRefreshing = false
            if (absXml?.movie?.videoList == null || CollectionUtils.isEmpty(absXml.movie.videoList)) {
                showEmpty()
                binding.videoView.error()
                return@observe
            }
            showSuccess()
            val curVideo: Movie.Video =
                absXml.movie.videoList[0]
            sourceViewModel.getDouBanScore(curVideo.name)
            if (absXml.movie.videoList.size > 0) {
                showSuccess()
                vodInfo = RoomDataManger.getVodInfo(
                    mSourceKey,
                    mVodId
                ) ?: VodInfo()
                loadDetail(curVideo)
                tryToPlay(false)
                showCollectText()
            } else {
                showEmpty()
            }
            val pic = vodInfo?.pic
            showBgImage(if (pic.isNullOrEmpty()) curVideo.pic else vodInfo?.pic)

        }
        // Registered with observeForever, so results are delivered independent of lifecycle state;
        // the observer guards against a finished activity itself.
        sourceViewModel.playResult.observeForever(mPlayResultObserve)

        //豆瓣评分
        sourceViewModel.scoreResult.observe(this) {
            binding.introductionItem.updateScore(it ?: "")
            binding.preview.updateScore(it)
            vodInfo?.douBanScore = it
            EventBus.getDefault().post(MobileEvent(55, ""))
        }

        //解析简片播放地址
        sourceViewModel.jianPianUrlResult.observe(this) {
            realPlay(it, "", hashMapOf())
        }

        // Danmaku is set up only when the parser finds entries. The previous view state is
        // released before prepare, and the playback speed is applied. Resume is posted 100 ms
        // later on the UI thread.
        sourceViewModel.danmuResult.observe(this) {
            val danmuParser = Parser(it)
            if (danmuParser.hasDanmu()) {
                mMobileVodController.setDanMuIconShow(FastKVExt.getBoolean("DAN_MU_SWITCH", true))
                VodPlayerManager.instance.hasDanMu = !it.isNullOrEmpty()
                mMobileVodController.danmuView.release()
                mMobileVodController.danmuView.prepare(danmuParser, danmuConfig)
                mMobileVodController.danmuView.setSpeed(VodPlayerManager.instance.speed)
                ThreadUtils.runOnUiThreadDelayed({ mMobileVodController.danmuView.resume() }, 100)
            }
        }

        // Pressing play on the preview lifts the isPreview gate in tryToPlay and refreshes the
        // introduction panel before playing.
        binding.preview.findViewById<View?>(R.id.vodPlay).setOnClickListener {
            isPreview=true;
            binding.introductionItem.refresh(true)
            tryToPlay(false)
        }
    }
    /**
     * True when the current default is the last entry. With an empty list and a null default, both
     * sides are null, so it also returns true.
     */
    private fun isFinalParse(): Boolean {
        val parseBeanList = ApiConfig.instance.parseBeanList
        val lastParse = parseBeanList.lastOrNull()
        return lastParse == ApiConfig.instance.defaultParse
    }

    /**
     * Applies the intent's poster if one was given, copies the video into vodInfo with this id and
     * source, and publishes it as App.currentVodInfo. It shows the preview while isPreview is
     * false, builds the player config, and opens the introduction popup on a tablet in landscape.
     * It then prepares the flag list and the episodes of the chosen flag.
     */
    private fun loadDetail(curVideo: Movie.Video) {
        if (!TextUtils.isEmpty(this.poster)) {
            curVideo.pic = this.poster
        }
        vodInfo?.setVideo(curVideo)
        vodInfo?.id = mVodId
        vodInfo?.sourceKey = curVideo.sourceKey
        App.instance.currentVodInfo = vodInfo
        if(!isPreview) {
            binding.preview.setData(curVideo)
            setViewVisible(binding.preview)
        }
        binding.introductionItem.bindData(curVideo, isPreview)
        initPlayerCfg()
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE && DeviceUtils.isTablet()) {
            MobileIntroductionPopUpForPad.newInstance()
                .show(supportFragmentManager, "MobileIntroductionPopUpForPad")
        }
        //绑定播放组数据和标题等
        if (!CollectionUtils.isEmpty(vodInfo?.seriesFlags)) {
            setViewVisible(binding.chooseFlag)
            // Episodes are reversed in place when the saved entry asks for reverse sorting, before
            // any flag or index is chosen.
            vodInfo?.takeIf { it.reverseSort }?.reverse()
            //当前播放组无效时默认选第一组
            if ((vodInfo?.playFlag == null && vodInfo?.seriesMap?.isNotEmpty() == true) || (vodInfo?.seriesMap == null || !vodInfo?.seriesMap?.containsKey(
                    vodInfo?.playFlag
                )!!)
            ) vodInfo?.playFlag =
                vodInfo?.seriesMap?.keys?.toTypedArray()?.get(0)
            vodInfo?.seriesFlags?.firstOrNull { it.name == vodInfo?.playFlag }?.selected = true
            mobilePlayFlagAdapter.submitList(vodInfo?.seriesFlags)

            loadSeries(vodInfo?.seriesMap?.get(vodInfo?.playFlag))
        } else setViewGone(binding.chooseFlag)
    }

    /**
     * Only an id starts a request; the result arrives through the detailResult observer set up in
     * initViewModel.
     */
    private fun loadDetail(vid: String?, key: String?) {
        if (vid != null) {
            showLoading()
            sourceViewModel.getDetail(key, vid, false)
        }
    }

    /**
     * updateSplitFlag decides whether the episode list is shown as tabbed groups. In split mode
     * the playing episode is marked, the groups are built and ordered into mClassifyList, and the
     * pager opens on the group whose key is selected, else page 0. Otherwise an out-of-range
     * playIndex resets to 0, so index 5 in a list of 3 plays the first episode, and a single flat
     * page is shown.
     */
    private fun loadSeries(vodInfos: List<VodInfo.VodSeries>?) {
        val result = VodInfoClassifyUtil.updateSplitFlag(vodInfos)
        if (result) {
            if ((vodInfo?.playIndex
                    ?: 0) < (vodInfos?.size ?: 0)
            ) vodInfos?.get(vodInfo?.playIndex ?: 0)?.selected = true
            mClassifyMapData = VodInfoClassifyUtil.groupSeries(vodInfos, vodInfo?.reverseSort?:false)
            mClassifyList.clear()
            var index: Int = 0
            for ((rowIndex, key) in mClassifyMapData.keys.withIndex()) {
                if (key.selected) index = rowIndex
                mClassifyList.add(key)
            }
            // vodInfo keeps its own copy of the group keys, so holders of the VodInfo can read the
            // same grouping.
            vodInfo?.classifyList?.clear()
            vodInfo?.classifyList?.addAll(mClassifyList)
            viewPagerAdapter.setMapData(vodInfo, mClassifyMapData)
            setViewVisible(binding.magicIndicator)
            binding.viewPager.currentItem = index

            // Custom tab views are built after the adapter data is set, because setupWithViewPager
            // creates the tabs from the adapter's pages. Only the starting tab gets the orange
            // text.
            var rowIndex = 0;
            mClassifyMapData.keys.forEach { seriesFlag ->
                val tab = binding.magicIndicator.getTabAt(rowIndex)
                val view = ViewUtils.layoutId2View(R.layout.mobile_common_tab_text)
                val textView = view.findViewById<TextView>(R.id.name)
                textView.text = seriesFlag.name
                textView.setTextColor(Color.WHITE)
                textView.textSize = 12.0f
                tab?.customView = view
                if(index == rowIndex) {
                    textView.setTextColor(ColorUtils.getColor(R.color.orange))
                }
                rowIndex++
            }
        } else {
            if ((vodInfo?.playIndex
                    ?: 0) >= (vodInfos?.size ?: 0)
            ) vodInfo?.playIndex = 0
            vodInfos?.get(vodInfo?.playIndex ?: 0)?.selected = true
            setViewGone(binding.magicIndicator)
            viewPagerAdapter.setData(vodInfo, vodInfos)
        }

    }

    /**
     * Turns a play result JSON into playback. A null result moves on to the next flag, and a
     * non-empty errMsg is shown as the status. Otherwise the download flags and danmaku request
     * are handled, the URL is normalised and subtitles are loaded. The result is then either sent
     * to the parse job or played directly. Any exception while handling it ends in a no-data
     * status.
     */
    inner class PlayResultObserve : Observer<JSONObject?> {

        override fun onChanged(info: JSONObject?) {
            if (isDestroyed || isFinishing) return
            if (info == null) {
                autoChangeNextPlayFlag()
                return
            }
            try {
                val errMsg = info.optString("errMsg")
                if (StringUtils.isEmpty(errMsg)) {
                    isDownLoadVideo = info.optBoolean("isDownLoad")
                    downLoadIndex = info.optInt("downLoadIndex")
                    if (!isDownLoadVideo) {
                        sourceViewModel.getDanMuData(info.optString("danmaku"))
                    }

                    // 统一处理播放参数
                    val playHeaders = hashMapOf<String, String>()
                    val result = Result.parse(info.toString())
                    val parseFlag = "1" == result.parseFlag()
                    result.headers()?.let { playHeaders.putAll(it) }
                    val jxFlag = "1" == result.jxFlag()
                    var originUrl = result.playUrl() ?: ""
                    var url = ""
                    val vipFlag = result.vipFlag() ?: ""
                    var format = result.format() ?: ""
                    val originatoUrl = info.optString("url")
                    if (!originatoUrl.isNullOrEmpty()) {
                        if (StringUtils.isJsonStringArray(originatoUrl)) {
                            val quarkDataList: List<String> =
                                GsonUtils.fromJson(
                                    info.optString("url"),
                                    GsonUtils.getListType(String::class.java)
                                )
                            showQualityUrlList(quarkDataList, format, playHeaders)
                            val formatInfo = qualityAdapter.items.firstOrNull { it.itemSelected }
                            originUrl = formatInfo?.url ?: ""
                            setQualityVisible(true)
                        } else {
                            url = originatoUrl
                        }
                    }
                    mMobileVodController.playerTrackUtil.loadSubtitles(
                        GsonUtils.fromJson(
                            info.optString("subs"),
                            GsonUtils.getListType(Sub::class.java)
                        )
                    )

                    // 根据结果选择不同的播放方式
                    if (parseFlag || jxFlag) {
                        // 1. 解析路径
                        val needParse =
                            if (originUrl.isEmpty()) ApiConfig.instance.vipParseFlags else null
                        val shouldParse =
                            (needParse?.contains(vipFlag) ?: false) || jxFlag
                        VodPlayerManager.instance.useParse = (
                            shouldParse && CollectionUtils.isEmpty(
                                ApiConfig.instance.parseBeanList
                            ).not()
                        )
                        // 启动解析任务
                        mParseJob.start(
                            result,
                            shouldParse,
                            this@MobilePlayActivity
                        )
                    } else {
                        // 2. 直接播放路径
                        VodPlayerManager.instance.useParse = false
                        // The two URL parts are joined as they are.
                        realPlay("$originUrl$url", format, playHeaders)
                    }
                    binding.introductionItem.setParseVisible(VodPlayerManager.instance.useParse)
                } else {
                    mMobileVodController.hideLoading()
                    mMobileVodController.showStatusText(errMsg)
                }
            } catch (th: Throwable) {
                mMobileVodController.hideLoading()
                mMobileVodController.showStatusText("暂无播放数据")
            }
        }
    }

    /**
     * Works only when the current episode can be found under the current flag; otherwise it
     * returns silently. The external player gets the video and episode name as its title, and a
     * toast reports whether it could be launched.
     */
    private fun playByExternalPlayer(
        playerType: Int,
        url: String?,
        playSubtitle: String?,
        headers: HashMap<String, String>?
    ) {
        val playHistory = vodInfo?.let { it ->
            vodInfo?.seriesMap?.get(it.playFlag)?.let { list -> list[it.playIndex] }
        }?.run { this } ?: return
        val b: Boolean = PlayerHelper.runExternalPlayer(
            playerType,
            this@MobilePlayActivity,
            url,
            "${vodInfo?.name} ${playHistory.name}",
            playSubtitle,
            headers
        )
        val playerName = PlayerHelper.getPlayerName(playerType)
        if (b) {
            Toaster.show("调用外部播放器${playerName}进行播放");
        } else {
            Toaster.show("${playerName}播放器调用失败");
        }
    }

    /**
     * For an episode of that kind, the first 9 characters of its URL are dropped and the rest is
     * decoded by jianPian. The playable URL comes back through jianPianUrlResult, which calls
     * realPlay.
     */
    private fun playJp(vs: VodInfo.VodSeries?): Boolean {
        if (vs != null && vs.isJianPian()) {
            binding.introductionItem.updatePlayer(PlayerHelper.getPlayerName(VodPlayerManager.instance.playerType!!))
            jianPian.JPUrlDec(vs.url?.substring(9))
            return true
        }
        return false
    }

    /**
     * Builds a minimal Movie.Video from the handed-over VodInfo, so loadDetail can fill the screen
     * without a network request.
     */
    private fun playLocalVideo() {
        showSuccess()
        val curVideo = Movie.Video()
        curVideo.id = vodInfo?.id
        curVideo.sourceKey = vodInfo?.sourceKey
        curVideo.name = vodInfo?.name
        loadDetail(curVideo)
        tryToPlay(false)
    }

    /**
     * The result is also stored in VodPlayerManager.isThunder, which realPlay reads to turn off
     * video caching. The callback may arrive off the main thread. A null or empty URL ends loading
     * on the UI thread, and any other URL goes to realPlay, which moves to the UI thread itself.
     */
    private fun playThunderUrl(vs: VodInfo.VodSeries?): Boolean {
        val play = vs != null && vs.isThunderUrl()
        VodPlayerManager.instance.isThunder = play
        if (play) {
            try {
                Thunder.instance.startThunder(vs?.url,  object : Thunder.ThunderCallback {
                   override fun play(url: String?) {
                        if (url?.isEmpty() != false) ThreadUtils.runOnUiThread {
                            mMobileVodController.showStatusText(url)
                            mMobileVodController.hideLoading()
                        } else realPlay(url, "", null)
                    }

                    override fun onError(code: Int, info: String?) {
                    }

                    override fun onUrls(urlMap: MutableMap<Int, String>?) {

                    }

                })
            } catch (e: Exception) {
                mMobileVodController.hideLoading()
                mMobileVodController.showStatusText(e.message)
            }
        }
        return play
    }

    /**
     * Everything runs on the UI thread because callers include parse, Thunder and ViewModel
     * callbacks. A pending download consumes the URL instead of playing it. Otherwise the previous
     * player is released, and "pl" of 10 or more goes to an external player. Other values apply
     * the config and progress key; the format is set only for type 2, and caching follows the URL
     * rules below.
     */
    private fun realPlay(url: String?, format: String? = "", headers: HashMap<String, String>?) {
        runOnUiThread {
            stopParse()
            playHeaders.putAll(headers ?: emptyMap<String,String>())
            if (isDownLoadVideo) {
                isDownLoadVideo = false
                IDMDownLoadUtil().downloadSeries(this, url, downLoadIndex, headers)
                downLoadIndex = vodInfo?.playIndex ?: 0
                return@runOnUiThread
            }
            val mVideoView = binding.videoView
            mVideoView.release()
            val playType = mVodPlayerCfg?.optInt("pl") ?: 2
            if (playType >= 10) {
                playByExternalPlayer(playType, url, "", headers)
            } else {
                PlayerHelper.updateCfg(mVideoView, mVodPlayerCfg, false)
                mVideoView.setProgressKey(progressKey)
                if (!format.isNullOrEmpty() && (playType == 2)) {
                    binding.videoView.setVideoFormat(format)
                }
                val isQuark =
                    url?.contains("quark", true) == true || url?.contains("driveuc", true)==true
                val playConfig = VodPlayerManager.instance
                val enableCacheVideo =
                    !(playConfig.isJianPian || playConfig.isThunder) && url?.startsWith("http://127.0.0.1") == false && !isQuark && url?.contains("m3u") == true
                mVideoView.setUrl(url, headers, enableCacheVideo)
                mVideoView.setSpeed(playConfig.speed);
                mVideoView.start();
            }
            // The subtitle helper is attached to the current player instance in both branches,
            // after the new player has been set up.
            subTitleUtil.attachPlayer(binding.videoView.player,mMobileVodController.subTitleView)
            curSeriesFragment =
                viewPagerAdapter.getRegisteredFragment(binding.viewPager.currentItem) as? MobileSeriesFragment
        }

    }

    /**
     * Registers at most one receiver for the three picture-in-picture button actions;
     * unregisterPIPReceiver clears the field so it can be registered again.
     */
    private fun registerPiPreceiver() {
        if (pipReceiver == null) {
            val filter = IntentFilter().apply {
                addAction("ACTION_PREVIOUS")
                addAction("ACTION_PLAY_PAUSE")
                addAction("ACTION_NEXT")
            }
            pipReceiver = PipBroadcastReceiver()
            registerReceiver(pipReceiver, filter)
        }
    }

    private fun setQualityVisible(visible: Boolean) {
        binding.qualityText.visibility = if (visible) View.VISIBLE else View.GONE
        binding.quality.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Loads the picture as a bitmap. It is downsampled by 4 and blurred, then a blank bitmap is
     * drawn over it at alpha 100, and the result becomes the window background. The blank bitmap's
     * sides are at least 1080 and 1920, or the screen width if larger. If any step throws, the
     * unprocessed bitmap is used.
     */
    private fun showBgImage(pic: String?) {
        if (pic.isNullOrEmpty()) return
        Glide.with(binding.bgImage).asBitmap().load(DefaultConfig.resolveImageUrl(pic))
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: com.bumptech.glide.request.transition.Transition<in Bitmap>?
                ) {
                    try {
                        var loadingBmp: Bitmap = resource
                        //模糊处理
                        loadingBmp = ImageUtils.compressBySampleSize(loadingBmp, 4);
                        loadingBmp = ImageUtils.fastBlur(loadingBmp, 0.2f, 12.0f)

                        val bitmapDrawable = ImageUtils.addImageWatermark(
                            loadingBmp,
                            Bitmap.createBitmap(1080.coerceAtLeast(ScreenUtils.getScreenWidth()), 1920.coerceAtLeast(ScreenUtils.getScreenWidth()), Bitmap.Config.RGB_565), 0, 0, 100
                        )
                        this@MobilePlayActivity.window.setBackgroundDrawable(BitmapDrawable(resources, bitmapDrawable))
                    } catch (th: Exception) {
                        this@MobilePlayActivity.window.setBackgroundDrawable(BitmapDrawable(resources, resource))
                    }
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
    }

    /**
     * The favourite lookup runs on an IO thread; onSuccess runs on the main thread and treats a
     * null result as not collected.
     */
    private fun showCollectText() {
        ThreadUtils.executeByIo(object : ThreadUtils.SimpleTask<Boolean?>() {
            override fun doInBackground(): Boolean {
                return if (RoomDataManger.isVodCollect(
                        mSourceKey,
                        vodInfo?.id
                    )
                ) true else false
            }

            override fun onSuccess(isExist: Boolean?) {
                VodPlayerManager.instance.vodStatus.isCollect = (isExist?:false)
                binding.introductionItem.updateCollect(VodPlayerManager.instance.vodStatus.isCollect)
            }
        })
    }

    private fun showParseDialog() {
        if (VodPlayerManager.instance.useParse) {
            MobileParseDialog().show(supportFragmentManager, "MobileParseDialog")
        } else {
            Toaster.show("该视频无需解析");
        }
    }

    /**
     * The list alternates quality name and URL, so element i is the name and i+1 the URL. Example:
     * ["1080P","u1","720P","u2"] gives (1080P,u1) and (720P,u2). On reload the earlier selection
     * is kept by matching quality names; on the first load the first entry is selected.
     */
    private fun showQualityUrlList(qualityUrlList: List<String>, format: String?, headers: HashMap<String, String>?) {
        val quarkDataList = mutableListOf<QualityUrlBean>()
        for (i in 0 until qualityUrlList.size step 2) {
            quarkDataList.add(QualityUrlBean().apply {
                url = qualityUrlList[i + 1]
                quality = qualityUrlList[i]
                this.headers.putAll(headers ?: emptyMap<String,String>())
                this.format = format ?: ""
            })
        }
        
        if(qualityAdapter.items.isNotEmpty()) {
            val oldMap = qualityAdapter.items.map {
                it.quality to it
            }.toMap()
            quarkDataList.forEach { it ->
                if(oldMap[it.quality] != null) {
                    val oldQuality = oldMap[it.quality]
                    it.itemSelected = oldQuality?.itemSelected ?: false
                }
            }
        } else {
            quarkDataList.first().itemSelected = true
        }
        qualityAdapter.submitList(quarkDataList)
    }

    /**
     * The chosen device is wrapped in event 35 and handed to pauseAndDlan.
     */
    private fun showTouPingDailog() {
        val dialog = MobileMutiscreenListDialog.newInstance()
        dialog.setOnSelectListener(object : MobileMutiscreenListDialog.OnSelectListener {
            override fun onSelect(result: CastDevice?) {
               pauseAndDlan(MobileEvent(35,result))
            }
        })
        dialog.show(supportFragmentManager, MobileMutiscreenListDialog::class.java.simpleName)
    }

    private fun stopParse() {
    }

    /**
     * Turned off entirely when AUTO_CHAGE_PLAYER is false, which also blocks the "player" button.
     * Type 2 becomes 1, and any other value becomes 2. The new type is written into "pl" before
     * retrying, so realPlay picks it up.
     */
    private fun switchPlayer() {
        if(FastKVExt.getBoolean("AUTO_CHAGE_PLAYER",true).not()) return
        playerType = if(playerType == 2) 1 else 2
        binding.introductionItem.updatePlayer(PlayerHelper.getPlayerName(playerType!!))
        mVodPlayerCfg?.put("pl", playerType);
        tryToPlay(false)
    }

    private fun unregisterPIPReceiver() {
        if (pipReceiver != null) {
            unregisterReceiver(pipReceiver)
            pipReceiver = null
        }
    }

    /**
     * Writes the current config back to vodInfo for non-local videos. The play record is stored
     * only when playback was allowed, that is when isPreview is true.
     */
    private fun updatePlayConfig() {
        val playConfig: JSONObject? = VodPlayerManager.instance.playConfig
        playConfig?.let {
            if (vodInfo?.sourceKey != "local") {
                vodInfo?.playerCfg = it.toString()
                if(isPreview.not()) return
                RoomDataManger.insertVodRecord(
                    mSourceKey, vodInfo
                )
            }
        }
    }

    private fun updateVodController() {
        mMobileVodController.updateLogicBtnController()
    }

    /**
     * 全屏
     */
    fun change2FullScreen() {
        // Both the animated change and the direct assignment set mNewParams before the bars are
        // hidden.
        changeBoundsAnimation(true)
        binding.videoViewContainer.layoutParams = mNewParams
        hideBars()
    }

    /**
     * 非全屏
     */
    fun change2OritationScreen() {
        changeBoundsAnimation(false)
        binding.videoViewContainer.layoutParams = mOriginParams
        showBars()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun changePlayEvent(mobileEvent: MobileEvent) {
        mMobileVodController.updateConfigViews()
        when (mobileEvent.eventType) {
            // 切换剧集
            7 -> {
                // Companion subtitle configs belong to the old episode and are cleared before
                // switching.
                PlayerTrackUti.getCompanionSubtitleConfigs().clear()
                changePlayIndex(mobileEvent,false)
            }
            // 切换播放器
            10 -> {
               if(VodPlayerManager.instance.isJianPian) {
                    jianPian.finish()
               }
                binding.introductionItem.updatePlayer(PlayerHelper.getPlayerName(VodPlayerManager.instance.playerType!!))
                tryToPlay(false)
            }
            // 画面比例
            11 -> {
                binding.videoView.setScreenScaleType(VodPlayerManager.instance.playScale)
            }
            // 投屏设备选择
            12 -> {
                showTouPingDailog()
            }
            // 切换播放组
            13 -> {
                changePlayFlag(mobileEvent.payload as Int)
                // After the flag changes, the rebuilt grouping is posted as event 34 when the new
                // flag's episodes are split, or event 36 when they are not.
                if(VodInfoClassifyUtil.updateSplitFlag( vodInfo?.seriesMap?.get(vodInfo?.playFlag))) {
                    EventBus.getDefault()
                        .post(MobileEvent(34, Pair(vodInfo, mClassifyMapData)))
                }else {
                    EventBus.getDefault().post(
                        MobileEvent(
                            36,
                            Pair(vodInfo, mClassifyMapData)
                        )
                    )
                }
            }
            // 全部剧集
            14 -> {
                val dialog=MobileChoosePlayDialog()
                if(mClassifyMapData.isNotEmpty()) {
                    dialog.setMapData(vodInfo,mClassifyMapData)
                } else {
                    dialog.setData(vodInfo)
                }
                dialog.show(supportFragmentManager,"")
            }
            // 播放速度
            15 -> {
                // The payload is read through toString, so a number or a numeric string both work.
                val speed = mobileEvent.payload.toString().toFloat()
                mMobileVodController.setPlaySpeed(speed)
            }
            // 设置片头或片尾
            16 -> {
                val isStart=mobileEvent.payload as Boolean
                // No duration means nothing is loaded, so neither mark can be set.
                if(binding.videoView.duration==0L) return
                if (isStart) {
                     VodPlayerManager.instance.startTime = (
                        PlayerUtils.getSeconds(binding.videoView.currentPosition.toInt())
                    )
                } else {
                    val cur=binding.videoView.currentPosition
                    // An end mark in the first half is rejected. For example, at position
                    // 1,000,000 of 2,400,000 ms it is refused; at 2,310,000 the remaining 90,000
                    // ms is stored as endTime.
                    if(cur < binding.videoView.duration/2 ) {
                        Toaster.showShort("不是合理的片尾时间，请重新选择")
                        return
                    }
                    VodPlayerManager.instance.endTime = (
                        PlayerUtils.getSeconds(
                            (binding.videoView.duration - binding.videoView.currentPosition).toInt()
                        )
                    )
                }
            }
            // Event 17 retries with reset, clearing cached progress and subtitle entries; 18
            // retries and keeps them.
            17 -> tryToPlay(true)
            18 -> tryToPlay(false)
            // 复制播放地址
            20 -> {
                ClipboardUtils.copyText(binding.videoView.getPlayUrl())
                Toaster.show("线路复制成功");
            }
            21 -> collectVod(App.instance.currentVodInfo)
            22, 23, 24 -> {
                binding.videoView.release()
                tryToPlay(false)
            }
            // 播放/暂停
            26 -> {
                if(binding.videoView.isPlaying) binding.videoView.pause()
                else binding.videoView.resume()
            }
            // 悬浮播放
            30 -> {
                // System picture-in-picture needs no extra permission; the other path requests the
                // overlay permission first and enters floating mode only if it is granted.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && FastKVExt.getInt("FLOAT_STYLE",1) == 1) {
                    binding.videoView.setTag("pipModel")
                    enterPIPModeWithActionBtn()
                } else {
                    XXPermissions.with(this).permission(
                        "android.permission.SYSTEM_ALERT_WINDOW"
                    ).request(object : OnPermissionCallback{
                        override fun onGranted(
                            permissions: MutableList<String>,
                            allGranted: Boolean
                        ) {
                            if(allGranted) {
                                binding.videoView.setTag("pipModel")
                                enterPIPModeWithActionBtn()
                                moveTaskToBack(true)
                            } else {
                                Toaster.show("需要悬浮窗权限才能进行悬浮")
                            }

                        }

                        override fun onDenied(
                            permissions: MutableList<String>,
                            doNotAskAgain: Boolean
                        ) {
                            Toaster.show("需要悬浮窗权限才能进行悬浮")
                            super.onDenied(permissions, doNotAskAgain)
                        }
                    })

                }
            }
            // 投屏
            35 -> {
                pauseAndDlan(mobileEvent)
            }
            49 -> {
                binding.videoView.pause()
            }
            // 倒计时
            53 -> {
                mMobileVodController.updateCountDownTime(mobileEvent.payload as? Long)
            }
            54 -> {
                dowloadVideo()
            }
        }
    }

    /**
     * Saves the config before tearing down. It cancels Thunder, drops the state listeners, leaves
     * the bus, finishes JianPian, empties the P2P cache directory, releases danmaku and resets the
     * shared player manager and current video.
     */
    override fun finish() {
        updatePlayConfig()
        Thunder.instance.cancel(true)
        binding.videoView.clearOnStateChangeListeners()
        EventBus.getDefault().unregister(this)
        jianPian.finish()
        CleanUtils.cleanCustomDir(P2PClass.cachePath)
        mMobileVodController.danmuView.release()
        VodPlayerManager.instance.destroy()
        App.instance.currentVodInfo=null
        super.finish()
    }

    /**
     * Flag set from outside through setOnCreate; this class only stores it.
     */
    fun isOnCreate(): Boolean {
        return isOnCreate
    }

    override fun needChangeWallPaperWhenResume(): Boolean {
        return false
    }
    /**
     * In fullscreen, back is handled by the controller; otherwise the activity finishes and its
     * cleanup in finish runs.
     */
    override fun onBackPressed() {
        if (binding.videoView.isFullScreen) {
            mMobileVodController.onBackPressed()
        } else {
            finish()
        }
    }


    /**
     * The order matters: intent data must be read before views and observers are set up, and
     * initViewModel must register the result observers before any detail or play request is made.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MobilePlayActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setLoadSir(binding.loadingLayout)
        getDataFromIntent(intent)
        initView()
        initViewModel()
        initClickListener()
        initParse()
        // A video handed over whole (local file, float window) plays at once; an id loads its detail.
        if (vodInfo != null) playLocalVideo() else loadDetail(mVodId, mSourceKey)
    }

    /**
     * Releases danmaku, the controller listeners, the picture-in-picture receiver, the background
     * playback service and the video view, and clears the companion subtitle configs.
     */
    override fun onDestroy() {
        super.onDestroy();
        mMobileVodController.danmuView.release()
        mMobileVodController.destroyListener()
        unregisterPIPReceiver()
        PlaybackService.stop()
        binding.videoView.forceRelease()
        PlayerTrackUti.getCompanionSubtitleConfigs().clear()
        
    }
    
    /**
     * In picture-in-picture, this instance finishes and the new intent is started 10 ms later.
     * Otherwise the intent fields are always refreshed, but the current video is released and a
     * new detail loaded only when loadNewVod is true.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if(isInPictureInPictureMode) {
            finish()
            Handler(Looper.getMainLooper()).postDelayed({
                startActivity(intent)
            }, 10)
            return
        }
        getDataFromIntent(intent)
        val loadNewVod = intent?.extras?.getBoolean("loadNewVod")
        if (loadNewVod == true) {
            binding.videoView.release()
            loadDetail(mVodId, mSourceKey)
        }

    }

    /**
     * A failed parse uses the same fallback chain as a playback error.
     */
    override fun onParseError() {
        autoChange()
    }

    /**
     * A successful parse plays at once, with the parser's headers copied into a HashMap and no
     * format.
     */
    override fun onParseSuccess(headers: MutableMap<String, String>?, url: String?, from: String?) {
        realPlay(url, "", HashMap(headers ?: emptyMap<String,String>()))
    }

    /**
     * Saves the config unless finishing, since finish saves it too. Audio playback or a disabled
     * video view hands the player to the background service and keeps it running. In
     * picture-in-picture, or right after choosing floating mode, playback and danmaku keep running
     * and the marker tag is cleared. Otherwise only danmaku is paused.
     */
    override fun onPause() {
        super.onPause()
        if (isFinishing.not()) {
            updatePlayConfig()
        }
        if (mMobileVodController.isDisableVideo || binding.videoView.checkIsAudioUrl()) {
           PlaybackService.start(binding.videoView.player)
            binding.videoView.resume()
            return
        }
        if(isInPictureInPictureMode) {
            binding.videoView.setTag("")
            binding.videoView.resume()
            mMobileVodController.danmuView.resume()
            return
        }
        if(binding.videoView.getTag() == "pipModel") {
            binding.videoView.setTag("")
            binding.videoView.resume()
            mMobileVodController.danmuView.resume()
        } else {
            mMobileVodController.danmuView.pause()
        }
    }

    @SuppressLint("MissingSuperCall")
    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode)
        // With video disabled, floating state is left unchanged. Entering picture-in-picture hides
        // the bar; leaving it pauses playback.
        if (mMobileVodController.isDisableVideo) return
        mMobileVodController.isFloatStyle = isInPictureInPictureMode
        if (isInPictureInPictureMode) {
            setViewGone(binding.bar)
        } else {
          binding.videoView.pause()
        }
    }

    /**
     * In audio mode it re-enables video and stops there. If the video view sits in the float
     * window's card, it moves back into the container, the float window is dismissed and floating
     * state is cleared. Outside floating mode the bar returns and the receiver is removed.
     */
    override fun onResume() {
        super.onResume()
        if (mMobileVodController.isDisableVideo || binding.videoView.checkIsAudioUrl()) {
            mMobileVodController.setVideoDisable(false)
            return
        }
        mMobileVodController.isFloatStyle = isInPictureInPictureMode
        if (binding.videoView.parent is ViewGroup && (binding.videoView.parent as ViewGroup).id == R.id.cardview) {
            (binding.videoView.parent as ViewGroup).removeView(binding.videoView)
            binding.videoView.layoutParams = mNewParams
            binding.videoViewContainer.addView(binding.videoView)
            EasyFloat.dismiss("float_view")
            binding.videoView.setTag("")
            mMobileVodController.isFloatStyle = false
            unregisterPIPReceiver()
        }
        if (!mMobileVodController.isFloatStyle) {
            setViewVisible(binding.bar)
            unregisterPIPReceiver()
        }
        mMobileVodController.danmuView.resume()

    }

    /**
     * Registration is checked first because onStart runs on every return to the foreground.
     */
    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Goes floating on leaving the app only after playback has started. Audio, disabled-video and
     * download cases are excluded, and the download flag is cleared here. The float_switch setting
     * must be on, with either the overlay permission or Android R or later.
     */
    override fun onUserLeaveHint() {
        super.onUserLeaveHint()
        if(canGoFloat.not()) return
        if (mMobileVodController.isDisableVideo || binding.videoView.checkIsAudioUrl() || isDownLoadVideo) {
            isDownLoadVideo = false
            return
        }
        if (FastKVExt.getBoolean("float_switch",true) && (XXPermissions.isGranted(
                this,
                "android.permission.SYSTEM_ALERT_WINDOW"
            ) || Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)) {
            enterPIPModeWithActionBtn()

        }
    }

      /**
       * Acts only on event 35 with a CastDevice payload, and needs a loaded video URL. Playback
       * pauses first. A local IP device goes through doCast; otherwise a DLNA device is connected
       * and given the URL with the play note as title.
       */
      fun pauseAndDlan(event:MobileEvent) {
        if (event.eventType != 35) return
        val device = event.payload as CastDevice
        if (this.vodInfo != null && !TextUtils.isEmpty(binding.videoView.getPlayUrl())) {
            binding.videoView.pause()
            if (device.isLocalIPCast) {
                doCast(event);
                return
            }
            device.clingDevice?.let { it ->
                val control = DLNACastManager.connectDevice(it, object : OnDeviceControlListener {})
                deviceControl = control
                control?.setAVTransportURI(binding.videoView.getPlayUrl(), App.instance.currentVodInfo?.playNote ?: "")
            }
            return
        }
        Toaster.showShort("视频url还未加载，请稍后再试");
    }

    fun setOnCreate(onCreate: Boolean) {
        isOnCreate = onCreate
    }

    override fun showNavi(): Boolean {
        return true
    }

    /**
     * Blocked while the preview is shown. It looks up the episode at playIndex under playFlag and
     * silently stops if the index is out of range. It then sets the title and releases the player.
     * Next it builds the subtitle cache key and the progress key. Thunder and JianPian episodes
     * use their own paths, an empty source key plays the episode URL directly, and anything else
     * requests a play result, which PlayResultObserve handles.
     */
    fun tryToPlay(reset:Boolean){
        if(isPreview.not()) return
       setViewGone(binding.preview)
        try {
            vodInfo?.let { vi->
                val playIndex = vi.playIndex
                if (playIndex >= (vi.seriesMap?.get(vodInfo?.playFlag) ?: listOf()).size) return@let
                val vs = vi.seriesMap?.get(vodInfo?.playFlag)?.get(vi.playIndex)
                vodInfo?.curVodSeries = vs
                val playNote = vi.name + vs?.name
                vi.playNote = playNote
                mMobileVodController.setTitle(playNote)
                binding.videoView.release()
                val subtitleCacheKey =
                    "${vi.sourceKey}-${vi.id}-${vi.playFlag}-${vi.playIndex}-${vs?.name}-subt"
                // With HISTORY_MERGE on, the key is name plus index, so "Show" episode 3 gives
                // "Show3" on every source; otherwise source, id, flag, index and note are all part
                // of it.
                progressKey =
                    if (FastKVExt.getBoolean("HISTORY_MERGE", true))
                        vi.name+vi.playIndex
                    else vi.sourceKey + vi.id + vi.playFlag + vi.playIndex + vi.playNote

                // Reset deletes the cached progress, subtitle entry and URL-keyed position for
                // this episode, so playback starts from the "st" offset.
                if(reset) {
                    CacheManager.delete(MD5.encode(progressKey), 0)
                    CacheManager.delete(MD5.encode(subtitleCacheKey), 0)
                    CacheManager.delete(MD5.encode(vs?.url), 0)
                }

                //不依赖源：使用代理播放
                if (playThunderUrl(vs)) return@let
                if (playJp(vs)) return@let

                //无源时直接播放
                if(TextUtils.isEmpty(mSourceKey)) {
                    realPlay(vs?.url, "", hashMapOf())
                    return@let
                }
                sourceViewModel.getPlay( mSourceKey, vi.playFlag, progressKey ?: "", vs?.url, subtitleCacheKey)

            }
        }catch (e:Exception) {
            Toaster.show(e.message)
        }

    }

    companion object {
        init {
            EntryPoint.stub(5)
        }

        /**
         * Passes the whole VodInfo, so onCreate plays it through playLocalVideo without a detail
         * request.
         */
        fun startActivityWithVodInfo(context: Context?, vodInfo: VodInfo) {
            var intent = Intent(context, MobilePlayActivity::class.java)
            var bundle = Bundle()
            bundle.putSerializable("vodInfo", vodInfo)
            intent.putExtras(bundle)
            ActivityUtils.startActivity(intent)
        }

    /**
     * Passes only an id and source key, so onCreate loads the detail through the ViewModel.
     */
    fun startActivity(context: Context?, id: String?, sourceKey: String?) {
        val intent = Intent(context, MobilePlayActivity::class.java)
        val bundle = Bundle()
            bundle.putString("id", id)
            bundle.putString("sourceKey", sourceKey)
        intent.putExtras(bundle)
        ActivityUtils.startActivity(intent)
        }

    }

}
