package com.github.tvbox.osc.ui.activity.mobile

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import apkfx.Loader
import apkfx.hidden.Hidden0

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BrightnessUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.FragmentUtils
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.github.tvbox.osc.R
import com.github.tvbox.osc.databinding.MobileHomeActivityBinding
import com.github.tvbox.osc.ui.activity.mobile.adapter.MobileVpAdapter
import com.github.tvbox.osc.ui.activity.mobile.event.MobileEvent
import com.github.tvbox.osc.ui.activity.mobile.fragment.djx.DJXHolder
import com.github.tvbox.osc.ui.activity.mobile.util.DjxManager
import com.github.tvbox.osc.util.BackupUtil
import com.github.tvbox.osc.util.IDMDownLoadUtil
import com.github.tvbox.osc.util.MobileAdsUtil
import com.github.tvbox.osc.viewmodel.SourceViewModel
import com.draradex.weblibrary.event.SniffEvent
import com.hjq.toast.Toaster
import com.lzy.okgo.OkGo
import com.movie.libutils.FastKVExt
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MobileHomeActivity : MobileBaseActivity() {
    private lateinit var sourceViewModel: SourceViewModel
    private var mExitTime: Long = 0
    internal val mobileAdsUtil by lazy {
        MobileAdsUtil()
    }
    internal var binding: MobileHomeActivityBinding? = null
    internal var mLastSelectedTab: View? = null
    /**
     * Read once when the activity is built; tab clicks compare the window brightness against it.
     */
    internal val defaultBrightnees = BrightnessUtils.getBrightness()

    /**
     * NONE skips locking, so the adapter must first be touched on the main thread only.
     */
    private val mAdapter: MobileVpAdapter by lazy(mode = LazyThreadSafetyMode.NONE) {
        MobileVpAdapter(supportFragmentManager, lifecycle)
    }
    /**
     * Starts empty; ExternalPathLauncher acts only once this holds a path starting with "http".
     */
    internal var externalPath: String? = ""

    internal val updateUrls = mutableListOf("/", "/", "/", "/", "/")

    internal val noticeUrl = "/"

    /**
     * Bound to the main looper, so the polling runnable always runs on the UI thread.
     */
    private val handler2 = Handler(Looper.getMainLooper())

    // Polls every 100 ms until the ad SDK is ready, then initialises the DJX holder once
    private val runnable2: Runnable = object : Runnable {
        override fun run() {
            if (TTAdSdk.isSdkReady()) {
                DJXHolder.startSdk { }
                // Clears any other pending post of this runnable, so no second polling chain keeps
                // running after init. If the SDK never becomes ready, polling never stops.
                handler2.removeCallbacks(this)
            } else {
                handler2.postDelayed(this, 100L)
            }
        }
    }

    private fun getLiveFragment(): MobileLiveFragment {
        return supportFragmentManager.fragments.filterIsInstance<MobileLiveFragment>().first()
    }

    // The live page is a fragment of this activity only on phones; tablets open MobileLiveActivity.
    private fun isLivePageShown() = binding?.activityViewPager2?.currentItem == 1 && !DeviceUtils.isTablet()

    internal fun handleEvent(event: SniffEvent) {
        // Type 1 plays the sniffed link, type 2 hands it to the downloader.
        if (event.type == 1) {
            val intent = Intent(this, MobilePlayActivity::class.java)
            intent.putExtra("id", event.url)
            intent.putExtra("sourceKey", "push_agent")
            intent.putExtra("searchTitle", event.title)
            ActivityUtils.startActivity(intent)
        } else if (event.type == 2) {
            IDMDownLoadUtil().downloadSeries(this, event.url, 0, event.headers)
        }
    }

    private fun initAd() {
        DjxManager.initDjx(this)
        handler2.post(runnable2)
    }

    private fun initTabs() {
        binding?.mobileHomeTab?.run {
            listOf(tabHome, tabLive, tabGame, tabHistory, tabSetting, tabVideoContainer).forEach {
                it.setOnClickListener(TabClickListener(it, this@MobileHomeActivity))
                it.setOnLongClickListener { view -> onTabLongPress(this@MobileHomeActivity, view) }
            }
            tabHome.isSelected = true
            mLastSelectedTab = tabHome
        }
    }

    private fun initView() {
        binding = MobileHomeActivityBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        initViewPager()
        initTabs()
    }

    private fun initViewModel() {
        sourceViewModel = ViewModelProvider(this)[SourceViewModel::class.java]
    }

    private fun initViewPager() {
        binding?.activityViewPager2?.run {
            // Pages change through the bottom tabs only, so the selected tab always names the page.
            isUserInputEnabled = false
            adapter = mAdapter
            // A page once made stays: ViewPager2 keeps only two off-screen pages, and a home page it
            // drops comes back from saved state without its videos.
            (getChildAt(0) as RecyclerView).setItemViewCacheSize(mAdapter.itemCount)
        }
    }

    private fun parseIntent(intent: Intent?) {
        externalPath = intent?.dataString ?: intent?.getStringExtra(Intent.EXTRA_TEXT) ?: ""
        ExternalPathLauncher(this).invoke(externalPath ?: "")
    }

    private fun showNotificationDialog() {
        // "Don't show for 7 days" stores NOTIFICATION_TIME.
        if (System.currentTimeMillis() - FastKVExt.getLong("NOTIFICATION_TIME", 0L) < SEVEN_DAYS) return
        OkGo.get<String>(noticeUrl).tag(this).execute(NotificationCallback(this))
    }

    private fun updateUrl(forceUpdate: Boolean, url: String) {
        OkGo.get<String>(url).tag(this).execute(UpdateUrlCallback(this, forceUpdate))
    }

    /**
     * The user's own update check: asks the first update address and shows the answer even within
     * the 7 quiet days.
     */
    fun checkUpdate(mobileEvent: MobileEvent) {
        updateUrls.firstOrNull()?.let { updateUrl(true, it) } ?: Toaster.show("检查更新失败")
    }

    fun hideBottomBar() {
        binding?.mobileHomeTab?.root?.visibility = View.GONE
    }

    override fun onBackPressed() {
        // The current page may take the back press first (leave full screen, close a folder).
        if (FragmentUtils.dispatchBackPress(supportFragmentManager)) return
        if (System.currentTimeMillis() - mExitTime > 2000) {
            Toaster.show("再按一次退出程序")
            mExitTime = System.currentTimeMillis()
        } else {
            if (FastKVExt.getBoolean("IS_EXIT_APP_BACKUP", false)) BackupUtil.backup(false)
            finish()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (isLivePageShown()) getLiveFragment().onCustomConfigurationChanged(newConfig)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (onCreateCheck(this)) return
        initView()
        initViewModel()
        EventBus.getDefault().register(this)
        initAd()
        parseIntent(intent)
        // The notice and the update check wait until the first screen is idle.
        Looper.myQueue().addIdleHandler { onFirstIdle(this) }
    }

    public override fun onDestroy() {
        super.onDestroy()
        handler2.removeCallbacks(runnable2)
        OkGo.getInstance().cancelTag(this)
        mobileAdsUtil.release()
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
    }

    public override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        parseIntent(intent)
    }

    public override fun onPause() {
        super.onPause()
    }

    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean, newConfig: Configuration) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
        if (!isLivePageShown()) return
        if (isInPictureInPictureMode) hideBottomBar() else showBottomBar()
        getLiveFragment().onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveSniffEvent(event: SniffEvent) {
        // Playing or downloading a sniffed link costs one reward ad.
        if (event.type == 1 || event.type == 2) {
            mobileAdsUtil.showRewardAd(this, SniffAdHandler(this, event))
        }
    }

    public override fun onResume() {
        super.onResume()
    }

    public override fun onUserLeaveHint() {
        super.onUserLeaveHint()
        // Leaving the app while the live page shows keeps it playing in a floating window.
        if (isLivePageShown()) getLiveFragment().enterPip()
    }

    fun showBottomBar() {
        binding?.mobileHomeTab?.root?.visibility = View.VISIBLE
    }

    companion object {
        // Registers the native implementations of this class
        init {
            Loader.registerNativesForClass(32, MobileHomeActivity::class.java)
            Hidden0.special_clinit_32_00(MobileHomeActivity::class.java)
        }

        private const val SEVEN_DAYS = 7 * 24 * 60 * 60 * 1000L

        /**
         * Idle handler of the first screen: shows the notice and checks for an update once, then
         * removes itself.
         */
        @JvmStatic
        fun onFirstIdle(activity: MobileHomeActivity): Boolean {
            activity.showNotificationDialog()
            // Within 7 days of "don't remind" the start skips the update check.
            if (System.currentTimeMillis() - FastKVExt.getLong("updateTime", 0L) >= SEVEN_DAYS) {
                activity.updateUrls.firstOrNull()?.let { activity.updateUrl(false, it) }
            }
            return false
        }

        @JvmStatic
        fun onTabLongPress(activity: MobileHomeActivity, view: View): Boolean {
            return onTabLongClick(activity, view)
        }

        /**
         * A long press on the home tab reloads the home page (event 5), on the short-video tab the
         * feed (event 42).
         */
        @JvmStatic
        private fun onTabLongClick(activity: MobileHomeActivity, view: View): Boolean {
            when (view.id) {
                R.id.tab_home -> EventBus.getDefault().post(MobileEvent(5, ""))
                R.id.tab_game -> EventBus.getDefault().post(MobileEvent(42, ""))
                else -> return false
            }
            return true
        }

        /**
         * A launcher tap while the app already runs brings the running task forward instead of
         * starting a second home screen.
         */
        @JvmStatic
        private fun onCreateCheck(activity: MobileHomeActivity): Boolean {
            val intent = activity.intent
            if (!activity.isTaskRoot && intent.hasCategory(Intent.CATEGORY_LAUNCHER) && intent.action == Intent.ACTION_MAIN) {
                activity.finish()
                return true
            }
            return false
        }
    }

}
