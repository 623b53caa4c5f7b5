/*
 * Runs a mobile live-TV screen with a channel-group list, a channel list and a list of alternative
 * stream URLs next to a video player, and plays the chosen stream. onResume calls
 * initLiveChannelList once, which resolves the live source address and fetches it with OkGo. The
 * response goes to LiveViewModel: its group LiveData fills the group adapter and restores the
 * saved group and channel, and its result LiveData hands each stream URL to the VideoView. The
 * selection is kept both in the items' isSelected flags and in mLastGroupSelectedPos and
 * mLastChannelSelectedItem, which click handlers, EventBus events, the playback-error fallback and
 * the picture-in-picture code all update. Last channel, last group and favourites are written with
 * FastKVExt.putObject and read back with Hawk.get under the same keys.
 */
package com.github.tvbox.osc.ui.activity.mobile

import android.app.PendingIntent
import android.app.PictureInPictureParams
import android.app.RemoteAction
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.graphics.drawable.Icon
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.util.Base64
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.activityViewModels

import com.android.cast.dlna.dmc.DLNACastManager
import com.android.cast.dlna.dmc.control.DeviceControl
import com.android.cast.dlna.dmc.control.OnDeviceControlListener
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.Utils
import com.github.tvbox.osc.R
import com.github.tvbox.osc.api.ApiConfig
import com.github.tvbox.osc.base.App
import com.github.tvbox.osc.bean.LiveChannelGroup
import com.github.tvbox.osc.bean.LiveChannelItem
import com.github.tvbox.osc.bean.LivePlayerManager
import com.github.tvbox.osc.bean.LiveSourceBean
import com.github.tvbox.osc.databinding.MobileLiveFragmentBinding
import com.github.tvbox.osc.ext.firstMatching
import com.github.tvbox.osc.ui.activity.mobile.adapter.MobileChannelGroupAdapter
import com.github.tvbox.osc.ui.activity.mobile.adapter.MobileChannelNameAdapter
import com.github.tvbox.osc.ui.activity.mobile.adapter.MobileLiveUrlAdapter
import com.github.tvbox.osc.ui.activity.mobile.bean.MobileBaseBean
import com.github.tvbox.osc.ui.activity.mobile.controller.MobileLiveController
import com.github.tvbox.osc.ui.activity.mobile.dialog.MobileChooseLiveChannelDialog
import com.github.tvbox.osc.ui.activity.mobile.dialog.MobileLiveSettingDialog
import com.github.tvbox.osc.ui.activity.mobile.dialog.MobileLiveSourceManagerDialog
import com.github.tvbox.osc.ui.activity.mobile.dialog.MobilePassWordDialog
import com.github.tvbox.osc.ui.activity.mobile.event.MobileEvent
import com.github.tvbox.osc.ui.activity.mobile.ui.WrapLinearLayoutManager
import com.github.tvbox.osc.ui.activity.mobile.util.OkGoCacheUtil
import com.github.tvbox.osc.util.AES
import com.github.tvbox.osc.util.FastClickCheckUtil
import com.github.tvbox.osc.util.PlayerHelper
import com.github.tvbox.osc.viewmodel.LiveViewModel
import com.hjq.toast.Toaster
import com.lzy.okgo.OkGo
import com.lzy.okgo.cache.CacheMode
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import com.movie.libutils.FastKVExt
import com.movie.libutils.FastKVExtNew
import com.movie.libutils.ImageUtil
import com.orhanobut.hawk.Hawk

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.net.URLEncoder
import java.nio.charset.StandardCharsets

import org.fourthline.cling.model.meta.Device
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.json.JSONException
import org.json.JSONObject

import xyz.doikki.videoplayer.player.VideoView

/**
 * Extends MobileBaseFragment, which supplies binding, the loading, empty and success states, and
 * isLoadData/setLoadData used below.
 */
class MobileLiveFragment :
    MobileBaseFragment<MobileLiveFragmentBinding>() {
    companion object {
        /**
         * EPG servers in order of use. The list lives in the companion object, so every fragment
         * instance shares it, and it only shrinks: the first entry becomes the current address at
         * class load, and loadEpgInfo's error path removes the rest one by one.
         */
        private val epgStringAddressList = arrayListOf(
            "https://epg.112114.eu.org/",
            "https://diyp2.112114.xyz/",
            "https://diyp.112114.xyz/",
            "https://epg.112114.xyz/"
        )
        /**
         * Takes the first address out of the list, leaving three fallbacks.
         */
        private var EPGurl = epgStringAddressList.removeAt(0)

        /**
         * The last group password entered correctly. It is shared by all instances and never
         * cleared here, so once set it unlocks any group with the same password without a prompt.
         */
        private var mGroupPassWord = ""

        fun getEPGurl(): String {
            return EPGurl
        }

        fun getMGroupPassWord(): String {
            return mGroupPassWord
        }

        fun setMGroupPassWord(passWord: String) {
            mGroupPassWord = passWord
        }

        fun setEPGurl(EPGurl: String) {
            this.EPGurl = EPGurl
        }

        /**
         * Reads the raw md5 resource line by line and joins the lines without separators. It
         * splits the text on "==" and drops trailing empty parts, so "a==b==" gives ["a", "b"]. On
         * an IOException it returns an empty array. tryToLoadChanelGroupChanelsData reads elements
         * 0 and 1, so the resource must yield at least two parts.
         */
        fun loadMd5Parts(): Array<String> {
            var content = ""
            try {
                val inputStream =
                    Utils.getApp().getResources().openRawResource(R.raw.md5)
                val inputStreamReader =
                    InputStreamReader(inputStream, StandardCharsets.UTF_8)
                val bufferedReader = BufferedReader(inputStreamReader)
                val stringBuilder = StringBuilder()
                var line: String?
                while (bufferedReader.readLine().also { line = it } != null) {
                    stringBuilder.append(line)
                }
                content = stringBuilder.toString()
                val parts = content.split("==".toRegex())
                return parts.dropLastWhile { it.isEmpty() }.toTypedArray()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            return emptyList<String>().toTypedArray()
        }


        fun newInstance() = MobileLiveFragment()
    }

    private val mobileChannelGroupAdapter by lazy(LazyThreadSafetyMode.NONE) { MobileChannelGroupAdapter() }
    private val mobileChannelNameAdapter by lazy(LazyThreadSafetyMode.NONE) { MobileChannelNameAdapter() }
    private val mobileLiveUrlAdapter by lazy(LazyThreadSafetyMode.NONE) { MobileLiveUrlAdapter() }
    private val mLivePlayerManager by lazy(LazyThreadSafetyMode.NONE) { LivePlayerManager() }
    /**
     * Flat list of every channel in groups without a password, rebuilt on each group update.
     * Events 46 and 47 step through it, so locked groups are never reached that way.
     */
    private val allChannels by lazy(LazyThreadSafetyMode.NONE) { ArrayList<LiveChannelItem>() }
    private val mobileLiveController by lazy(LazyThreadSafetyMode.NONE) { MobileLiveController(requireContext()) }
    /**
     * Control handle for the DLNA device most recently cast to by pauseAndDlan.
     */
    private var deviceControl: DeviceControl? = null
    /**
     * The channel currently playing. The error fallback, URL clicks and the next/previous events
     * update its sourceIndex and its selected flag.
     */
    private var mLastChannelSelectedItem: LiveChannelItem? = null
    private val timeFormat = TimeUtils.getSafeDateFormat("yyyy-MM-dd")
    /**
     * Layout params captured in initVideoView. updatePortraitParam restores them after full screen
     * has swapped in mNewParams.
     */
    private var mOriginParams: ViewGroup.LayoutParams? = null
    private val mNewParams by lazy(LazyThreadSafetyMode.NONE) {
        ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }
    private val mLiveViewModel: LiveViewModel by activityViewModels()
    /**
     * Adapter position of the selected group. -1 means none, and both loading paths ignore -1.
     */
    private var mLastGroupSelectedPos = -1
    /**
     * Kept so the confirm callback in tryToLoadChanelGroupChanelsData can dismiss the dialog after
     * a correct password.
     */
    internal var mobilePassWordDialog: MobilePassWordDialog? = null


    /**
     * Null whenever no picture-in-picture receiver is registered. registerPiPreceiver and
     * unregisterPIPReceiver test it to avoid double registration.
     */
    private var pipReceiver: PipBroadcastReceiver? = null


    /**
     * Leaves full screen in the controller first, then puts back the portrait layout, bars and
     * padding.
     */
    private fun change2OritationScreen() {
        mobileLiveController.stopFullScreenByUser()
        updatePortraitParam()
    }

    /**
     * Resolves the live source address and starts fetching it. If ApiConfig has no address yet, it
     * selects the stored current source and reads the address again. If it is still empty, the
     * empty state and a toast appear and no listener is installed. On success it labels the line
     * button and wires the three list adapters.
     */
    private fun initLiveChannelList() {
        var liveChannelUrl = ApiConfig.getInstance().liveChannelUrl

        binding.liveLines.text = "配置直播地址"

        if (liveChannelUrl.isEmpty()) {
            val apiConfig = ApiConfig.getInstance()
            FastKVExtNew.ensureInit()
            // With no stored source the argument is null, and whatever selectLiveUrlAndLoad does
            // with it decides whether the second check below passes.
            apiConfig.selectLiveUrlAndLoad(Hawk.get("live_source_url_current", null))
            liveChannelUrl = apiConfig.liveChannelUrl
        }

        if (liveChannelUrl.isEmpty()) {
            showEmpty()
            Toast.makeText(App.getInstance(), "频道列表为空", Toast.LENGTH_SHORT).show()
            return
        }

        loadProxyLives(liveChannelUrl)

        // Shows the stored source's name. If the stored object is not a MobileBaseBean, the safe
        // cast gives null and the label text becomes null.
        binding.liveLines.text = let {
            FastKVExtNew.ensureInit()
            Hawk.get("live_source_url_current", LiveSourceBean()) as? MobileBaseBean

        }?.name

        mobileChannelGroupAdapter.setOnItemClickListener { _, _, position ->
            tryToLoadChanelGroupChanelsData(position)
        }

        mobileChannelNameAdapter.setOnItemClickListener { _, _, position ->
            tryToPlayChannelItem(position)
        }

        mobileChannelNameAdapter.setOnItemLongClickListener { _, _, position ->
            saveChannel(position)
            true
        }

        // Marks only the clicked URL as selected and records its index on the playing channel.
        // Posting the URL makes the result observer restart the player. Saving the channel keeps
        // sourceIndex, so a later restore plays this same source.
        mobileLiveUrlAdapter.setOnItemClickListener { _, _, position ->
            mobileLiveUrlAdapter.items.forEach {
                it.isSelected = false
            }
            mobileLiveUrlAdapter.getItem(position)?.isSelected = true
            mLastChannelSelectedItem?.sourceIndex = position
            mLiveViewModel.result?.postValue(mobileLiveUrlAdapter.getItem(position)?.url)
            mobileLiveUrlAdapter.notifyDataSetChanged()
            mLastChannelSelectedItem?.let {
                FastKVExt.putObject("last_live_channel", it)
            }
        }
    }

    /**
     * Wires the controller to the VideoView and captures the original layout params before any
     * full-screen swap. The state listener drives the controller's UI and the automatic source
     * fallback.
     */
    private fun initVideoView() {
        val videoView = binding.videoView
        videoView.setVideoController(mobileLiveController)
        mOriginParams = videoView.layoutParams
        videoView.addOnStateChangeListener(object : VideoView.SimpleOnStateChangeListener() {
            override fun onPlayStateChanged(playState: Int) {
                mobileLiveController.setPlayState(playState)
                mobileLiveController.showNetSpeed(false)
                when (playState) {
                    // Moves on to the next URL of the current channel. Example: with sourceIndex 0
                    // and 3 URLs, currentPos is 1 and 1 <= 2, so URL 1 plays; with sourceIndex 2,
                    // currentPos is 3 and only the failure text shows. With no current channel,
                    // maxSize is 0 and the text shows. The new index is not persisted here.
                    VideoView.STATE_ERROR -> {
                        val currentPos = (mLastChannelSelectedItem?.sourceIndex ?: 0) + 1
                        val maxSize = mLastChannelSelectedItem?.channelUrls?.size ?: 0

                        if (currentPos <= maxSize - 1) {
                            mLastChannelSelectedItem?.channelUrls?.forEach {
                                it.isSelected = false
                            }
                            mLastChannelSelectedItem?.channelUrls?.getOrNull(currentPos)?.isSelected = true
                            mobileLiveUrlAdapter.notifyDataSetChanged()
                            mLastChannelSelectedItem?.sourceIndex = currentPos
                            mLiveViewModel.result?.postValue(
                                mLastChannelSelectedItem?.channelUrls?.getOrNull(
                                    currentPos
                                )?.url
                            )
                        } else {
                            mobileLiveController.showStatusText("播放失败,请更换频道")
                        }
                    }

                    VideoView.STATE_PLAYING -> {
                        mobileLiveController.startProgress()
                        // 时长超过2分钟才显示进度条
                        mobileLiveController.setSeekBarVisibility(binding.videoView.duration > 2 * 60 * 1000)
                        mobileLiveController.showPauseBtn()
                        // Falls back to "[0X0]" when the player reports no video size.
                        mobileLiveController.showScreenSize(
                            "[" + (binding.videoView.videoSize?.get(
                                0
                            ) ?: 0) + "X" + (binding.videoView.videoSize?.get(1) ?: 0) + "]"
                        )
                        mobileLiveController.hideController()
                    }

                    VideoView.STATE_PAUSED -> {
                        mobileLiveController.stopProgress()
                        mobileLiveController.showPlayBtn()
                    }

                    VideoView.STATE_PREPARING,
                    VideoView.STATE_BUFFERING -> {
                        mobileLiveController.showLoading()
                        if (playState == VideoView.STATE_PREPARING) {
                            mobileLiveController.showStatusText("开始缓冲,请稍等~")
                        }
                    }
                }
            }
        })

        // The full-screen toggle from the controller is routed to this fragment's own layout
        // switches, so bars and padding change together with the player.
        mobileLiveController.attachVideoView(videoView)
        mobileLiveController.setControllerListener(object :
            MobileLiveController.LiveControlListener {
            override fun onFullScreenChange(needFullScreen: Boolean) {
                if (needFullScreen) {
                    change2FullScreen()
                } else {
                    change2OritationScreen()
                }
            }
        })
    }

    /**
     * Sets up two observers on the activity-scoped LiveViewModel. The group observer marks data as
     * loaded so onResume stops reloading, fills the lists and restores the saved selection. The
     * result observer plays whatever URL is posted.
     */
    private fun initViewModel() {
        mLiveViewModel.liveChannelGroupLiveData?.observe(this) { liveChannelGroups ->
            setLoadData(true)
            mobileChannelGroupAdapter.submitList(liveChannelGroups)

            allChannels.clear()
            liveChannelGroups.filter {
                it.groupPassword.isNullOrEmpty()
            }.forEach { allChannels.addAll(it.liveChannels) }

            // Finds the saved group by name and uses its groupIndex field as the adapter position.
            val position = liveChannelGroups.firstMatching {
                FastKVExtNew.ensureInit()
                it.groupName == Hawk.get("live_channel_group", "")
            }
            mLastGroupSelectedPos = position?.groupIndex ?: -1
            showSuccess()

            // With no saved group, opens the default group. If no group is marked default, indexOf
            // yields -1 and tryToLoadChanelGroupChanelsData returns without doing anything.
            if (mLastGroupSelectedPos == -1) {
                tryToLoadChanelGroupChanelsData(
                    liveChannelGroups.indexOf(
                        liveChannelGroups.firstMatching {
                            it.isGroupDefault
                        }
                    )
                )
            } else {
                // Opens the saved group, which may first show a password dialog. The saved channel
                // is then matched by name plus either its number or its URL list.
                tryToLoadChanelGroupChanelsData(mLastGroupSelectedPos)
                val mLastChannelSelected =
                    FastKVExtNew.ensureInit().let {
                        Hawk.get(
                            "last_live_channel",
                            LiveChannelItem()
                        )
                    }
                // If the group waits behind a password dialog, the name adapter does not hold its
                // channels yet. indexOf then gives -1 and tryToPlayChannelItem returns without
                // playing.
                val tempItem = liveChannelGroups[mLastGroupSelectedPos].liveChannels.firstMatching {
                    it.channelName == mLastChannelSelected.channelName &&
                            (it.channelNum == mLastChannelSelected.channelNum || it.channelUrls == mLastChannelSelected.channelUrls)
                }

                // Copies the saved source index and marks only that URL as selected, so
                // tryToPlayChannelItem's search for a selected URL picks it.
                tempItem?.sourceIndex = mLastChannelSelected.sourceIndex
                tempItem?.channelUrls?.forEachIndexed { index, item ->
                    item.isSelected = index == (tempItem.sourceIndex)
                }
                tempItem?.let {
                    tryToPlayChannelItem(mobileChannelNameAdapter.items.indexOf(it))
                }
            }
        }

        // Releases the current stream before setting the new URL. Every posted value restarts
        // playback, even when it is the same URL.
        mLiveViewModel.result?.observe(this) {
            val videoView = binding.videoView
            videoView.release()
            videoView.setUrl(it.toString())
            videoView.start()
        }
    }

    /**
     * Asks the current EPG server for today's programme of a channel. The query has ch, the name
     * encoded with the platform default charset, and date in yyyy-MM-dd. The request is tagged
     * "epgAddress".
     */
    private fun loadEpgInfo(channelName: String?) {
        val epgUrl = EPGurl +
                "?ch=" +
                URLEncoder.encode(channelName) +
                "&date=" +
                timeFormat?.format(TimeUtils.getNowDate())

        OkGo.get<String>(epgUrl).tag("epgAddress")
            .execute(object : StringCallback() {
                override fun onError(response: Response<String>) {
                    super.onError(response)

                    // 当前 EPG 地址失败时换用下一个备用地址
                    if (epgStringAddressList.isNotEmpty()) {
                        setEPGurl(epgStringAddressList.removeAt(0))
                        loadEpgInfo(channelName)
                    }
                }

                override fun onSuccess(response: Response<String>) {
                    try {
                        // Needs "epg_data" in the body. If no entry's start hour matches, both
                        // labels keep their earlier text. A malformed body is caught and also
                        // leaves them unchanged.
                        if (response.body().contains("epg_data")) {
                            val epgArray = JSONObject(response.body()).optJSONArray("epg_data")

                            epgArray?.let {
                                for (i in 0 until it.length()) {
                                    val epgListObj = it.getJSONObject(i)
                                    val start = epgListObj.optString("start")
                                    val end = epgListObj.optString("end")
                                    val title = epgListObj.optString("title")
                                    // Only the hour is compared. The first entry whose start hour
                                    // equals the current hour counts as now-playing, and the entry
                                    // after it as upcoming. If that entry is the last one, there
                                    // is no upcoming entry and the second label is cleared.
                                    if (TimeUtils.string2Date(start, "HH:mm")
                                            .getHours() == TimeUtils.string2Date(
                                            TimeUtils.getNowString(TimeUtils.getSafeDateFormat("HH:mm")),
                                            "HH:mm"
                                        )
                                            .getHours()
                                    ) {
                                        val epgListObj2 = (epgArray.optJSONObject(i + 1))
                                        val start2 = epgListObj2?.optString("start")
                                        val end2 = epgListObj2?.optString("end")
                                        val title2 = epgListObj2?.optString("title")

                                        binding.epg2.text = if (epgListObj2 != null) "${start2}-${end2} $title2" else ""
                                        binding.epg1.text = "${start}-${end} $title"

                                        break
                                    }
                                }

                            }

                        }

                    } catch (th: JSONException) {
                    }
                }
            })

    }

    /**
     * Selects a group in the UI and shows its channels. Both notifications pass a non-null payload
     * instead of asking for a full item change. The previous group is cleared only if it differs
     * from this one and still fits the adapter's current list. The group name is saved for the
     * next launch.
     */
    internal fun loadGroupChanelReal(groupChannel: LiveChannelGroup?, position: Int) {
        groupChannel?.isSelected = true
        mobileChannelGroupAdapter.notifyItemChanged(position, mutableListOf(1))
        if (mLastGroupSelectedPos != -1 && mLastGroupSelectedPos != position &&
            mLastGroupSelectedPos <= mobileChannelGroupAdapter.items.size - 1
        ) {
            mobileChannelGroupAdapter.getItem(mLastGroupSelectedPos)?.isSelected = false
            mobileChannelGroupAdapter.notifyItemChanged(mLastGroupSelectedPos, mutableListOf(1))
        }

        binding.chanelGroupList.post {
            binding.chanelGroupList.scrollToPosition(mobileChannelGroupAdapter.items.indexOf(groupChannel))
        }
        binding.chanelNameList.scrollToPosition(0)
        mLastGroupSelectedPos = position
        FastKVExt.putObject("live_channel_group", groupChannel?.groupName)
        mobileChannelNameAdapter.submitList(groupChannel?.liveChannels)

        binding.chanelNameList.post {
            // indexOfFirst gives -1 when no channel in the group is selected. The ?: 0 only covers
            // a null group.
            binding.chanelNameList.scrollToPosition(groupChannel?.liveChannels?.indexOfFirst {
                it.isSelected
            } ?: 0)
        }
    }

    /**
     * Works out the real list address and fetches it. A non-empty ext query parameter replaces the
     * address: it is Base64-decoded to UTF-8 if ApiConfig detects Base64 (using the flags given),
     * and otherwise used as is. Without ext the address is kept. A parse failure, such as a URI
     * without query support, shows a toast and returns.
     */
    private fun loadProxyLives(tmpUrl: String?) {
        if (tmpUrl.isNullOrEmpty()) return

        var url: String = tmpUrl

        LogUtils.d("live110->", "shjash ->$url")

        try {
            val uri = Uri.parse(url)
            val extUrl = uri.getQueryParameter("ext")

            url = when {
                ApiConfig.getInstance().isBase64Url(extUrl) -> {
                    val plainBytes = Base64.decode(extUrl, 10)
                    String(plainBytes, StandardCharsets.UTF_8)
                }

                !extUrl.isNullOrEmpty() -> {
                    extUrl
                }

                else -> {
                    url
                }
            }

        } catch (th: Throwable) {
            showSuccess()
            Toast.makeText(App.getInstance(), "频道列表为空", Toast.LENGTH_SHORT).show()
            return
        }

        // Addresses with ApiConfig's URL prefix are first turned into real URLs by
        // resolvePrefixedUrl.
        if (url.startsWith(ApiConfig.getUrlPrefix())) {
            url = ApiConfig.resolvePrefixedUrl(url)
        }

        OkGo.get<String>(url).apply {
            val tempUrl = url
            // Unless the address has the no-cache prefix, the response is cached under the URL
            // itself. IF_NONE_CACHE_REQUEST then serves a stored copy when one exists and goes to
            // the network only when none does.
            if (!tempUrl.startsWith(ApiConfig.getNoCacheUrlPrefix())) {
                this.cacheKey(tempUrl).cacheMode(CacheMode.IF_NONE_CACHE_REQUEST)
                    .cacheTime(OkGoCacheUtil.getCacheExpireTime())
            }

        }.execute(object : com.lzy.okgo.callback.StringCallback() {
            override fun onError(response: Response<String>) {
                Toaster.show("直播地址加载失败" + response.getException().message)
                showEmpty()
                super.onError(response)
            }

            override fun onSuccess(response: Response<String>) {
                mLiveViewModel.getLiveChanelGroup(response)
            }

            // A cached body feeds the ViewModel exactly like a network one, so the group observer
            // runs for either.
            override fun onCacheSuccess(response: Response<String>) {
                super.onCacheSuccess(response)
                mLiveViewModel.getLiveChanelGroup(response)
            }
        })
    }

    /**
     * Casts the event payload to a DLNA Device, so events of this type must carry one. It refuses
     * to cast until the player has a URL. Disconnecting before connecting starts a fresh control
     * session, and local playback is paused once the URI is sent.
     */
    private fun pauseAndDlan(mobileEvent: MobileEvent) {
        val device: Device<*, *, *> = mobileEvent.payload as Device<*, *, *>

        if (TextUtils.isEmpty(binding.videoView.playUrl)) {
            Toaster.showShort("视频url还未加载，请稍后再试")
            return
        }
        DLNACastManager.disconnectDevice(device)
        deviceControl = DLNACastManager.connectDevice(device, object : OnDeviceControlListener {})
        deviceControl?.setAVTransportURI(binding.videoView.playUrl.toString(), mobileLiveController.getTitle())
        binding.videoView.pause()
    }

    /**
     * Applies the player settings stored for this channel to the VideoView before requesting its
     * URL. The URL itself arrives later through the result LiveData observed in initViewModel.
     */
    private fun playChannel(liveChannelItem: LiveChannelItem?) {
        mLivePlayerManager.getLiveChannelPlayer(binding.videoView, liveChannelItem?.channelName)
        mLiveViewModel.getUrl(liveChannelItem)
        mobileLiveController.setTitle(liveChannelItem?.channelName)
    }

    /**
     * Registers at most once. The two actions are the ones enterPip puts in its PendingIntents.
     */
    private fun registerPiPreceiver() {
        if (pipReceiver == null) {
            val intentFilter = IntentFilter().apply {
                addAction("LIVE_ACTION_PREVIOUS")
                addAction("LIVE_ACTION_NEXT")
            }

            pipReceiver = PipBroadcastReceiver()
            activity?.registerReceiver(pipReceiver, intentFilter)
        }
    }

    /**
     * Removes only when the position is valid in both the stored favourites and the adapter. This
     * assumes both lists are in the same order; otherwise nothing changes.
     */
    private fun removeChannel(
        collectedGroupNative: LiveChannelGroup,
        position: Int,
        channelItem: LiveChannelItem?
    ) {
        if (position <= collectedGroupNative.liveChannels.size - 1 &&
            position <= mobileChannelNameAdapter.items.size - 1
        ) {
            collectedGroupNative.liveChannels.removeAt(position)
            Toaster.showShort("移除${channelItem?.channelName}成功")
            mobileChannelNameAdapter.removeAt(position)
        }
    }

    /**
     * Clears the pressed item's selected flag before it is stored, so the favourite is saved
     * unselected. Presence is tested with contains, so it follows LiveChannelItem's equality. The
     * whole favourites group is written back at the end in every branch.
     */
    private fun saveChannel(position: Int) {
        val currentGroup =
            mobileChannelGroupAdapter.items.firstMatching { it.isSelected }
        val currentChannelItem = mobileChannelNameAdapter.getItem(position)
        currentChannelItem?.isSelected = false

        val collectedGroupNative = FastKVExtNew.ensureInit().let {
            Hawk.get(
                "live_chanele_collectd",
                LiveChannelGroup()
            )
        }
        val collectedGroupInRecycler =
            mobileChannelGroupAdapter.items.firstMatching { it.isCollected }

        // Long-press toggles a favourite. Inside the collected group it always removes. Elsewhere
        // it adds the channel if it is absent, and also appends it to the collected group on
        // screen; if present, it removes it from both.
        if (currentGroup?.isCollected == true) {
            removeChannel(collectedGroupNative, position, currentChannelItem)
        } else {
            if (!collectedGroupNative.liveChannels.contains(currentChannelItem)) {
                collectedGroupNative.liveChannels.add(currentChannelItem)
                if (collectedGroupInRecycler != null) {
                    if (!collectedGroupInRecycler.liveChannels.contains(currentChannelItem)) {
                        collectedGroupInRecycler.liveChannels.add(currentChannelItem)
                        mobileChannelGroupAdapter.notifyItemChanged(mobileChannelGroupAdapter.items.indexOf(collectedGroupInRecycler))
                    }
                }
                Toaster.show("收藏${currentChannelItem?.channelName}成功")
            } else {
                collectedGroupNative.liveChannels.remove(currentChannelItem)
                collectedGroupInRecycler?.liveChannels?.remove(currentChannelItem)
                Toaster.showShort("移除${currentChannelItem?.channelName}成功")
            }

        }
        FastKVExt.putObject("live_chanele_collectd", collectedGroupNative)
    }

    /**
     * The reference is kept only when an activity is attached. A wrong password does nothing, so
     * the dialog stays open until a match or until it is closed.
     */
    private fun showPassWordDialog(onConfirm: (String) -> Unit) {
        val passWordDialog = MobilePassWordDialog.newInstance()
        passWordDialog.setOnConfirmListener { onConfirm(it) }
        activity?.supportFragmentManager?.let {
            passWordDialog.show(it, MobilePassWordDialog::class.java.simpleName)
            mobilePassWordDialog = passWordDialog
        }
    }

    /**
     * Opens a group directly if it has no password, if the session password equals the group's, or
     * if the session password equals the value decrypted from the first two md5 resource parts.
     * The resource is read and decrypted each time this runs. Otherwise a dialog opens; a matching
     * entry is remembered for later groups and opens this one.
     */
    private fun tryToLoadChanelGroupChanelsData(position: Int) {
        if (position == -1) {
            return
        }

        val channelGroupItem = mobileChannelGroupAdapter.getItem(position)

        if (!channelGroupItem?.groupPassword.isNullOrEmpty() &&
            mGroupPassWord != channelGroupItem?.groupPassword &&
            mGroupPassWord != AES.decrypt(loadMd5Parts()[0], loadMd5Parts()[1])
        ) {
            showPassWordDialog { passWord ->
                if (passWord == channelGroupItem?.groupPassword) {
                    mGroupPassWord = passWord
                    mobilePassWordDialog?.dismiss()
                    loadGroupChanelReal(channelGroupItem, position)
                }
            }
        } else {
            loadGroupChanelReal(channelGroupItem, position)
        }
    }

    /**
     * Plays the channel at an adapter position. Tapping the channel that is already selected does
     * nothing. The previous channel is deselected through its index in the current list, which is
     * -1 if it belongs to another group.
     */
    private fun tryToPlayChannelItem(position: Int) {
        if (position == -1) {
            return
        }
        val findItem = mobileChannelNameAdapter.getItem(position)
        if (findItem?.isSelected == true) {
            return
        }
        findItem?.isSelected = true
        mobileChannelNameAdapter.notifyItemChanged(position, mutableListOf(1))
        mLastChannelSelectedItem?.let {
            it.isSelected = false
            mobileChannelNameAdapter.notifyItemChanged(
                mobileChannelNameAdapter.items.indexOf(
                    mLastChannelSelectedItem
                ), mutableListOf(1)
            )
        }

        mLastChannelSelectedItem = findItem
        binding.title.text = findItem?.channelName
        val logo = findItem?.channelLogo
        if (logo.isNullOrEmpty()) {
            // Without a logo, the name with hyphens and spaces removed fills the {name}
            // placeholder of the logo pattern, so "CCTV-1 HD" becomes "CCTV1HD".
            val pattern = ApiConfig.getLiveLogoPattern()
            val name = findItem?.channelName?.replace("-", "")?.replace(" ", "") ?: ""
            val inputName = pattern.replace("{name}", name)
            ImageUtil.loadLiveIcon(inputName, binding.channelLogo)
        } else {
            ImageUtil.loadLiveIcon(findItem?.channelLogo, binding.channelLogo)
        }

        playChannel(findItem)
        // Keeps a URL already marked selected, otherwise selects the first one, so the URL list
        // always shows a highlighted source when URLs exist.
        val channelUrl = findItem?.channelUrls?.firstMatching {
            it.isSelected
        } ?: findItem?.channelUrls?.firstOrNull()
        channelUrl?.isSelected = true
        mobileLiveUrlAdapter.submitList(findItem?.channelUrls)
        binding.channelUrls.post {
            binding.channelUrls.scrollToPosition(
                findItem?.channelUrls
                    ?.indexOfFirst {
                        it.isSelected
                    } ?: 0
            )
        }
        loadEpgInfo(findItem?.channelName)
        FastKVExt.putObject("last_live_channel", findItem)//save config
    }

    private fun unregisterPIPReceiver() {
        if (pipReceiver != null) {
            activity?.unregisterReceiver(pipReceiver)
            pipReceiver = null
        }
    }

    /**
     * The reverse of updatePortraitParam: it switches to match-parent params, hides the bottom bar
     * when hosted by MobileHomeActivity and the system bars via MobileBaseActivity, and removes
     * the top padding.
     */
    fun change2FullScreen() {
        binding.videoView.layoutParams = mNewParams
        mobileLiveController.startFullScreen()
        (activity as? MobileHomeActivity)?.hideBottomBar()
        (activity as? MobileBaseActivity)?.run {
            hideBars()
        }
        binding.root.setPadding(0, 0, 0, 0)
    }

    /**
     * Does nothing below Android 11 (API level R). Both PendingIntents use request code 0, but
     * their actions differ, so the system keeps them as separate intents. The first action sends
     * LIVE_ACTION_PREVIOUS and the second LIVE_ACTION_NEXT, which the receiver registered on
     * entering picture-in-picture gets.
     */
    fun enterPip() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {

            val nextIntent: Intent = Intent("LIVE_ACTION_PREVIOUS")
            val preIntent: PendingIntent = PendingIntent.getBroadcast(
                context,
                0,
                nextIntent,
                PendingIntent.FLAG_IMMUTABLE
            )

            val previousIntent: Intent = Intent("LIVE_ACTION_NEXT")
            val nextIntentPending: PendingIntent = PendingIntent.getBroadcast(
                context,
                0,
                previousIntent,
                PendingIntent.FLAG_IMMUTABLE
            )


            val actions = arrayOf(
                RemoteAction(
                    Icon.createWithResource(
                        context,
                        R.drawable.exo_icon_previous
                    ),
                    "上一集",
                    "上一集",
                    preIntent,
                ),
                RemoteAction(
                    Icon.createWithResource(
                        context,
                        R.drawable.exo_icon_next,
                    ),
                    "下一集",
                    "下一集",
                    nextIntentPending,
                )
            )
            PictureInPictureParams.Builder().apply {
                setActions(
                    actions.toList(),
                )
                activity?.let {
                    val pipParams = build()
                    it.enterPictureInPictureMode(pipParams)
                }
            }
        }
    }

    /**
     * Registers for EventBus (unregistered in onDestroyView) and attaches layout managers and
     * adapters before initVideoView and initViewModel use them. Screen rotation is enabled only on
     * tablets whose PAD_SETTING is 0. Adding the VideoView as a lifecycle observer hands it the
     * fragment's lifecycle events.
     */
    override fun init() {
        EventBus.getDefault().register(this)
        setLoadSir(binding.loadingView)
        binding.chanelGroupList.layoutManager = WrapLinearLayoutManager(context)
        binding.chanelNameList.layoutManager = WrapLinearLayoutManager(context)
        binding.channelUrls.layoutManager = WrapLinearLayoutManager(context)

        binding.chanelGroupList.adapter = mobileChannelGroupAdapter
        binding.chanelNameList.adapter = mobileChannelNameAdapter
        binding.channelUrls.adapter = mobileLiveUrlAdapter

        initVideoView()
        initViewModel()
        mobileLiveController.hideController()
        mobileLiveController.hideLoading()
        val orientationFlag = FastKVExt.getInt("PAD_SETTING", 0)
        mobileLiveController.setEnableOrientation(DeviceUtils.isTablet() && orientationFlag == 0)
        mLivePlayerManager.init(binding.videoView)
        lifecycle.addObserver(binding.videoView)
        binding.liveSetting.setOnClickListener {
            FastClickCheckUtil.check(it)
            MobileLiveSettingDialog(mLivePlayerManager).show(activity?.supportFragmentManager!!, "")
        }

        // In the source manager, tapping a name passes the line label so the dialog can update it,
        // and the delete button removes that line.
        binding.liveLines.setOnClickListener {
            MobileLiveSourceManagerDialog().apply {
                setOnItemChildClickListener { adapter, view, position ->
                    when (view.id) {
                        R.id.name -> {
                            this.updateData(position, this@MobileLiveFragment.binding.liveLines)
                        }

                        R.id.delete -> {
                            this.removeLiveLine(position)
                        }
                    }
                }
            }.show(
                activity?.supportFragmentManager!!, MobileLiveSourceManagerDialog::class.java
                    .simpleName
            )
        }

        binding.epg1.setOnClickListener {
            Toaster.show(binding.epg1.text)
        }

        binding.epg2.setOnClickListener {
            Toaster.show(binding.epg2.text)
        }
    }

    /**
     * In full screen, back returns to the normal layout and is consumed instead of reaching the
     * base class.
     */
    override fun onBackClick(): Boolean {
        if ((binding.videoView.isFullScreen)) {
            change2OritationScreen()
            return true
        }

        return super.onBackClick()
    }

    override fun onCreateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = MobileLiveFragmentBinding.inflate(layoutInflater, container, false)

    /**
     * Ignored unless PAD_SETTING is 0. Landscape goes full screen and portrait restores the normal
     * layout; any other orientation changes nothing.
     */
    fun onCustomConfigurationChanged(newConfig: Configuration) {
        val orientationFlag = FastKVExt.getInt("PAD_SETTING", 0)
        if (orientationFlag != 0) {
            return
        }
        val orientation = newConfig.orientation
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) { //横屏
            change2FullScreen()
        } else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            //竖屏
            change2OritationScreen()
        }
    }

    /**
     * Shows the player's TCP speed and reposts itself every 1000 ms on the main thread. onPause
     * and onDestroyView remove it to stop the chain.
     */
    private val netSpeedRunnable = object : Runnable {
        override fun run() {
            mobileLiveController.setNetSpeedText(PlayerHelper.formatSpeed(binding.videoView.tcpSpeed))
            ThreadUtils.runOnUiThreadDelayed(this, 1000)
        }
    }

    override fun onDestroyView() {
        binding.videoView.clearOnStateChangeListeners()
        ThreadUtils.getMainHandler().removeCallbacks(netSpeedRunnable)
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    /**
     * No threadMode is given, so EventBus calls this on the posting thread. Every branch touches
     * views, so events must be posted from the main thread. Casts of payload to Int throw if a
     * sender passes another type.
     */
    @Subscribe
    fun onMobileLiveChange(mobileEvent: MobileEvent) {
        when (mobileEvent.eventType) {
            // Releases the stream, switches the player type to the payload value and asks for the
            // URL again, so the same channel restarts on the new player.
            3 -> {
                binding.videoView.release()
                mLivePlayerManager.changeLivePlayerType(
                    binding.videoView,
                    mobileEvent.payload as Int,
                    mLastChannelSelectedItem?.channelName
                )
                mLiveViewModel?.getUrl(mLastChannelSelectedItem)
            }

            2 -> {
                mLivePlayerManager.changeLivePlayerScale(
                    binding.videoView,
                    mobileEvent.payload as Int,
                    mLastChannelSelectedItem?.channelName
                )
            }

            47 -> {
                if (allChannels.isEmpty()) return
                mLastChannelSelectedItem?.isSelected = false
                // This steps to the next channel, capped at the last one. A channel missing from
                // allChannels gives indexOf -1, so this jumps to the first channel. When
                // allChannels is empty nothing happens. Only the selected flags change here; the
                // list adapters are not refreshed.
                mLastChannelSelectedItem =
                    allChannels[(allChannels.indexOf(mLastChannelSelectedItem) + 1).coerceAtMost(
                        allChannels.size - 1
                    )].apply {
                        isSelected = true
                    }
                loadEpgInfo(mLastChannelSelectedItem?.channelName)
                FastKVExt.putObject(
                    "last_live_channel",
                    mLastChannelSelectedItem
                )//save config
                playChannel(mLastChannelSelectedItem)
            }

            // Steps back one channel, not below the first. A channel missing from allChannels
            // gives -1 - 1 = -2, which becomes 0. As with 47, only selected flags change and the
            // adapters are not refreshed.
            46 -> {
                if (allChannels.isEmpty()) return
                mLastChannelSelectedItem?.isSelected = false
                mLastChannelSelectedItem =
                    allChannels[(allChannels.indexOf(mLastChannelSelectedItem) - 1).coerceAtLeast(0)].apply {
                        isSelected = true
                    }
                loadEpgInfo(mLastChannelSelectedItem?.channelName)
                FastKVExt.putObject(
                    "last_live_channel",
                    mLastChannelSelectedItem
                )//save config
                playChannel(mLastChannelSelectedItem)
            }

            39 -> {
                tryToLoadChanelGroupChanelsData(mobileEvent.payload as Int)
            }

            38 -> {
                tryToPlayChannelItem(mobileEvent.payload as Int)
            }

            // Full reload: it clears ApiConfig's group list, both list adapters and the selection
            // state, then fetches the channel list again. The URL adapter keeps its old items
            // until a channel is played.
            1 -> {
                showLoading()
                ApiConfig.getInstance().getChannelGroupList().clear()
                mobileChannelNameAdapter.submitList(ArrayList())
                mobileChannelGroupAdapter.submitList(ArrayList())
                mLastGroupSelectedPos = -1
                mLastChannelSelectedItem = null
                initLiveChannelList()
            }

            41 -> {
                // The dialog gets a copy of the current group list, so later changes to the
                // adapter do not change its list.
                val fragment = MobileChooseLiveChannelDialog.newInstance(
                    ArrayList(
                        mobileChannelGroupAdapter.items
                    )
                )

                fragment.show(childFragmentManager, "")
            }

            // Casts to a DLNA device only when MobileHomeActivity is on top. Inside run,
            // pauseAndDlan still resolves to this fragment's method.
            35 -> {
                (ActivityUtils.getTopActivity() as? MobileHomeActivity)?.run {
                    pauseAndDlan(mobileEvent)
                }
            }

            else -> {
            }
        }
    }

    override fun onPause() {
        super.onPause()
        ThreadUtils.getMainHandler().removeCallbacks(netSpeedRunnable)
    }

    /**
     * PictureInPictureMode 状态变更回调
     *
     * @param isInPictureInPictureMode pip 是否进入了
     * @param newConfig                revised config
     */
    fun onPictureInPictureModeChanged(
        isInPictureInPictureMode: Boolean,
        newConfig: Configuration?
    ) {
        // On entry it removes the padding, resumes playback and listens for the picture-in-picture
        // actions. On exit, the next/previous events may have moved to a channel in another group
        // without refreshing the lists, so the group that contains the current channel is selected
        // again. If none contains it and mLastGroupSelectedPos is -1, the index lookup throws and
        // the catch leaves the lists as they were.
        if (isInPictureInPictureMode) {
            binding.root.setPadding(0, 0, 0, 0)
            binding.videoView.resume()
            registerPiPreceiver()
        } else {
            binding.root.setPadding(
                0,
                SizeUtils.dp2px(37f),
                0,
                0
            )
            unregisterPIPReceiver()
            try {
                val tempGroup = mobileChannelGroupAdapter.items.firstOrNull {
                    it.liveChannels.contains(mLastChannelSelectedItem)
                } ?: mobileChannelGroupAdapter.items[mLastGroupSelectedPos]

                mobileChannelGroupAdapter.items.forEach {
                    it.isSelected = false
                }
                tempGroup.isSelected = true
                mLastGroupSelectedPos = mobileChannelGroupAdapter.items.indexOf(tempGroup)
                mobileChannelGroupAdapter.notifyDataSetChanged()
                mobileChannelNameAdapter.submitList(tempGroup.liveChannels)
                binding.chanelGroupList.scrollToPosition(mobileChannelGroupAdapter.items.indexOf(tempGroup))
                binding.chanelNameList.scrollToPosition(mobileChannelNameAdapter.items.indexOf(mLastChannelSelectedItem))
            } catch (e: Exception) {

            }
        }
    }

    /**
     * Removes any pending speed update before starting one, so only one repeating chain runs. The
     * list loads only until the group observer has called setLoadData(true).
     */
    override fun onResume() {
        super.onResume()

        ThreadUtils.getMainHandler().removeCallbacks(netSpeedRunnable)
        ThreadUtils.runOnUiThread(netSpeedRunnable)

        if (isLoadData) {
            return
        }
        showLoading()
        initLiveChannelList()
    }

    /**
     * Restores the params captured in initVideoView, shows the bars again and sets back the 37 dp
     * top padding also used on leaving picture-in-picture.
     */
    fun updatePortraitParam() {
        binding.videoView.layoutParams = mOriginParams
        (activity as? MobileHomeActivity)?.showBottomBar()
        (activity as? MobileBaseActivity)?.run {
            showBars()
        }
        binding.root.setPadding(0, SizeUtils.dp2px(37f), 0, 0)
    }
}
